/*
 * Base fragment that inflates a data-binding layout, runs one-time setup on its first resume and
 * tracks the context's isUserPro value across resumes. onAttach records isUserPro as the starting
 * connected value and links the Koin scope to the activity's. onCreateView inflates the binding,
 * and onResume runs first-time hooks before comparing isUserPro against the stored value.
 * onDestroyView drops the binding, and onDestroy closes the scope. The flags are plain fields
 * behind open accessors, so subclasses may redirect them.
 */
package ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.network2.isUserPro
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.scope.getScopeOrNull
import org.koin.core.scope.Scope
import java.util.UUID

abstract class BindingFragment<B : ViewDataBinding> : Fragment(), AndroidScopeComponent {

    /**
     * Null before onCreateView and after onDestroyView; requireBinding throws in those windows.
     */
    var binding: B? = null

    override val scope: Scope by fragmentScope()
    private var loaded: Boolean = false
    private var connected: Boolean = false
    private var dataReady: Boolean = false
    private var initialized: Boolean = false
    private var resumed: Boolean = false
    /**
     * The UUID is created on the first getInstanceId call and then reused. It is not saved to a
     * Bundle, so a recreated fragment gets a new id.
     */
    private val instanceId = lazy { UUID.randomUUID().toString() }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Called once when the fragment is first resumed.
     */
    abstract fun onFirstResume()

    /**
     * Optional: Hook called once, right after onFirstResume().
     * Can be overridden by subclasses.
     */
    open fun onResumeSetup() {}

    /**
     * Optional: Hook for reacting when the value of isUserPro() changes.
     */
    open fun onConnectionChanged() {}

    /** Returns the binding; throws if it is not set. */
    fun requireBinding(): B = binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Seeds the stored value so the first onResume only reports a real change since attach.
        setConnected(context.isUserPro)
        // The fragment's scope is linked to its activity's, so what the activity's scope holds (the
        // activity itself, its dialogs) resolves from the fragment too, as in BaseBindingFragment.
        requireActivity().getScopeOrNull()?.let { activityScope ->
            if (activityScope != scope) scope.linkTo(activityScope)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        requireBinding().setLifecycleOwner(this)
        return requireBinding().root
    }

    override fun onResume() {
        super.onResume()
        setResumed(true)

        // loaded is never reset, so onFirstResume then onResumeSetup run once per instance. A view
        // recreated from the back stack does not rerun them.
        if (!loaded) {
            loaded = true
            setInitialized(true)
            onFirstResume()
            onResumeSetup()
        }

        // Example: attached with isUserPro false, later true. The next resume stores true and
        // calls onConnectionChanged once, and further resumes see no change.
        context?.let { ctx ->
            if (canCheckConnection()) {
                val currentConnected = ctx.isUserPro
                if (currentConnected != isConnected()) {
                    setConnected(currentConnected)
                    onConnectionChanged()
                }
            }
        }
    }

    /**
     * binding is null between onDestroyView and the next onCreateView, so checks are skipped
     * there.
     */
    fun canCheckConnection(): Boolean =
        activity != null && isAdded && binding != null

    override fun onPause() {
        setResumed(false)
        super.onPause()
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // scope comes from the fragmentScope delegate and is closed once the fragment itself is
        // destroyed, after super.onDestroy.
        scope.close()
    }

    open fun setResumed(value: Boolean) {
        this.resumed = value
    }

    fun getInstanceId(): String = instanceId.value
    open fun isInitialized(): Boolean = initialized
    open fun isResumedState(): Boolean = resumed
    open fun isConnected(): Boolean = connected
    open fun setInitialized(value: Boolean) {
        this.initialized = value
    }
    open fun setConnected(value: Boolean) {
        this.connected = value
    }
    open fun isDataReady(): Boolean {
        return dataReady
    }

    open fun setDataReady(ready: Boolean) {
        this.dataReady = ready
    }

    /**
     * The isRegistered checks make both calls idempotent, since EventBus throws on a second
     * registration of the same subscriber.
     */
    fun registerBus(){
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    fun unregisterBus(){
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
