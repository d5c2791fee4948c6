/*
 * Listens for the shortcut-added broadcast and reads the pinned position from the intent. It
 * publishes that position with a pinned flag to ShortcutEventsFlow, then passes the same position
 * to the optional listener on a background IO coroutine. Register against a context before
 * broadcasts arrive; each registration first unregisters, so repeated calls do not stack.
 */
package receiver.shortcut

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shortcut.ShortcutEventsFlow

/**
 * Receives the shortcut-added broadcast and forwards the pinned shortcut position to [listener].
 */
class ShortcutReceiver : BroadcastReceiver() {
    /**
     * Created lazily on the first broadcast; because it uses the IO dispatcher, the listener runs
     * off the main thread.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.IO) }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            when {
                intent.action == "general.intent.action.SHORTCUT_ADDED" -> {
                    // A missing _position extra gives -1, and that value is still pinned and
                    // passed on.
                    val position = intent.getIntExtra("_position", -1)
                    ShortcutEventsFlow.pin(Pair(position, true))
                    scope.launch {
                        listener?.invoke(position)
                    }
                }
            }
        }
    }

    var listener: ((Int) -> Unit)? = null

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerReceiver(context: Context) {
        // runCatching in unregisterReceiver absorbs the exception thrown when the receiver was not
        // yet registered.
        unregisterReceiver(context)
        val filter = IntentFilter("general.intent.action.SHORTCUT_ADDED")
        try {
            ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }
    }

    fun unregisterReceiver(context: Context) {
        runCatching {
            context.unregisterReceiver(this)
        }
    }
}
