package ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.withResumed
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope
import org.greenrobot.eventbus.EventBus
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.scope.getScopeOrNull
import org.koin.core.scope.Scope

/**
 * The [BaseBindingFragment] to invoke lifecycle callbacks
 *
 * @property binding [ViewDataBinding]
 */
abstract class BaseBindingFragment<B : ViewDataBinding>(
    val binder: (LayoutInflater) -> B
) : Fragment(), AndroidScopeComponent {

    /**
     * The first resume done is used to check whether you have already done First Resume or not.
     *
     */
    var firstResumeDone = false

    /**
     * The resume is used just like [Fragment.onResume] and [Fragment.onPause], when onResume set true, onPause set false
     * for any custom code usage
     *
     */
    var resumed = false

    /**
     * The scope of the fragment that is attached to
     *
     */
    override val scope: Scope by fragmentScope()

    /**
     * The fragment's scope is linked to its activity's, so what the activity's scope defines (its
     * view model, dialogs, helpers) resolves from the fragment too.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().getScopeOrNull()?.let { activityScope ->
            if (activityScope != scope) scope.linkTo(activityScope)
        }
    }

    /**
     * Lazily created binding
     *
     */
    private var bindingDelegate =
        lazy { createBinding() }

    /**
     * direct access to view binding
     *
     */
    val binding: B get() = bindingDelegate.value

    /**
     * Create Binding according to [binder]
     *
     * @return [B]
     */
    private fun createBinding(): B {
        // binding is lazy, so onCreateView's first access is what inflates it, using the
        // fragment's own layoutInflater.
        val inflater = layoutInflater
        return binder(inflater).apply {
            // The owner is the fragment, not viewLifecycleOwner, so LiveData bound in the layout
            // follows the fragment's lifecycle.
            lifecycleOwner = this@BaseBindingFragment
        }
    }

    /**
     * paused
     *
     */
    override fun onPause() {
        // Cleared before super.onPause so code running during pause already sees the fragment as
        // not resumed.
        resumed = false
        super.onPause()
    }

    /**
     * resumed
     *
     */
    override fun onResume() {
        // Set before onFirstResume so the hook sees resumed as true. Both run before
        // super.onResume.
        resumed = true
        // firstResumeDone is never reset, so this fires once per fragment instance, not once per
        // recreated view.
        if (!firstResumeDone) {
            firstResumeDone = true
            onFirstResume()
        }
        super.onResume()
    }

    /**
     * View created
     *
     * @param view [View]
     * @param savedInstanceState [Bundle]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs synchronously, always before onLifecycleReady.
        onViewReady()
        // An attached view needs no listener, and waiting for an attach that already happened
        // would never fire.
        if (view.isAttachedToWindow) {
            // invoke onLifecycleReady once the lifecycle is resumed
            lifecycleScope {
                // withResumed suspends until RESUMED and runs the block at once if already
                // resumed.
                lifecycle.withResumed {
                    onLifecycleReady()
                }
            }
        } else {
            // invoke onLifecycleReady once the view is attached and the lifecycle is resumed
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removed first so that detaching and reattaching the view cannot schedule
                        // a second onLifecycleReady.
                        view.removeOnAttachStateChangeListener(this)
                        lifecycleScope {
                            lifecycle.withResumed {
                                onLifecycleReady()
                            }
                        }
                    }

                    // Detach is ignored.
                    override fun onViewDetachedFromWindow(v: View) {
                    }
                }
            )
        }
    }

    /**
     * Called once, on the first resume of the fragment
     *
     */
    open fun onFirstResume() {

    }

    /**
     * when view is created
     * Do not call this method manually. it gets called from [onViewCreated]
     *
     */
    open fun onViewReady() {

    }

    /**
     * fragment lifecycle was resumed and view was attached to window
     * Do not call this method manually. it gets called once per created view
     *
     */
    abstract fun onLifecycleReady()

    /**
     * whether the activity is not null and the fragment is added
     *
     * @return [Boolean]
     */
    fun isHostAttached(): Boolean {
        return activity != null
                && isAdded
    }

    /**
     * Launch activity
     *
     * @param clazz [Class]
     * @param finish [Boolean]
     * @param intentBlock block applied to the [Intent]
     */
    fun launchActivity(
        clazz: Class<*>,
        finish: Boolean = false,
        intentBlock: ((Intent) -> Unit)? = null
    ) {
        val activity = activity
        // Hosts that are not AppCompatActivity make this a silent no-op.
        if (activity !is AppCompatActivity) {
            return
        }
        if (!isHostAttached()) {
            return
        }
        val activityIntent = Intent(activity, clazz)
        if (intentBlock != null) {
            // Runs before startActivity, so extras set here reach the launched activity.
            intentBlock(activityIntent)
        }
        activity.startActivity(activityIntent)

        // Finish only after starting, so the host is still alive when it launches the new
        // activity.
        if (finish) {
            activity.finish()
        }
    }

    /**
     * Unregister event bus
     *
     */
    fun unregisterEventBus() {

        // Checked first so calling this for a fragment that never registered does nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Returns the root view of the binding
     *
     * @param inflater [LayoutInflater]
     * @param container [ViewGroup]
     * @param savedInstanceState [Bundle]
     * @return [View]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * when destroyed
     *
     */
    override fun onDestroy() {
        // Unregistered before super.onDestroy so no events arrive during teardown.
        unregisterEventBus()
        super.onDestroy()
    }

    /**
     * on destroying of the view
     *
     */
    override fun onDestroyView() {
        // Releases the binding's observers before the view is torn down.
        binding.unbind()
        bindingDelegate = lazy { createBinding() }
        super.onDestroyView()
    }
}
