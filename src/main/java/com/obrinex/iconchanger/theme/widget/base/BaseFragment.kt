/*
 * Base for data-binding fragments that own a Koin fragment scope. The binding is inflated in
 * onCreateView and released in onDestroyView. isActive is true only between those two calls while
 * the fragment is added, and the subclass hook and the contextReady and activityReady helpers all
 * check it. onResume runs a one-time hook and, together with onPause, keeps inForceGround current.
 */
package com.obrinex.iconchanger.theme.widget.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.scope.getScopeOrNull
import org.koin.core.scope.Scope

abstract class BaseFragment<B : ViewDataBinding> : Fragment() , AndroidScopeComponent {
    override val scope: Scope by fragmentScope()
    var firstTrackingScroll: Boolean = false

    val binding: B get() = _binding!!
    private var _binding: B? = null

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun onViewCreated()

    open var inForceGround = false
    private var isPerformOnResumeOnceOnly = false

    open fun performOnResumeOnceOnly() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container; setting lifecycleOwner
        // lets LiveData expressions in the layout update with this fragment.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass hook runs only if the binding exists and the fragment is attached.
        if (isActive)
            onViewCreated()
    }

    /**
     * The scope is created as soon as a property reads it (sharedViewModel, inject), which can be
     * before the fragment has an activity; it is linked to the host activity's scope here, so the
     * definitions of the activity's scope (scope<MainActivity> in the main module) resolve.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().getScopeOrNull()?.let { activityScope ->
            if (activityScope != scope) scope.linkTo(activityScope)
        }
    }

    override fun onResume() {
        // The flag belongs to the instance and is not reset in onDestroyView, so a fragment whose
        // view is recreated runs performOnResumeOnceOnly only on its first resume.
        if (!isPerformOnResumeOnceOnly) {
            isPerformOnResumeOnceOnly = true
            performOnResumeOnceOnly()
        }
        inForceGround = true
        super.onResume()
    }

    override fun onPause() {
        inForceGround = false
        super.onPause()
    }

    override fun onDestroyView() {
        // unbind stops pending binding updates; clearing _binding makes binding throw and isActive
        // false until the view is created again.
        _binding?.unbind()
        _binding = null
        super.onDestroyView()
    }

    val isActive: Boolean
        get() = activity != null && isAdded && _binding != null

    fun isViewReady(): Boolean = isActive

    inline fun contextReady(block: (Context) -> Unit) {
        val context = context ?: return
        if (isActive)
            block(context)
    }

    inline fun <reified T : AppCompatActivity> activityReady(block: T.() -> Unit) {
        val activity = activity ?: return
        // Nothing runs when the host is not a T, for example when it is another activity type.
        if (activity is T) {
            if (isActive)
                block.invoke(activity)
        }
    }
}
