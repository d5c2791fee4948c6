package app.shortcut.success

import android.view.View
import databinding.FragmentSuccessBinding as FragmentSuccess1Binding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.base.BaseBindingFragment

class Success1Fragment :
    BaseBindingFragment<FragmentSuccess1Binding>(FragmentSuccess1Binding::inflate) {
    // hold reference to root view
    var rootView: View? = null

    // shortcut icon view ids of the inflated layout, by shortcut index
    val widgetIds: MutableList<Int> = mutableListOf()

    // called with the widget slot index when a slot is clicked
    var onItemClick: ((Int) -> Unit)? = null

    // view model
    val viewModel: SuccessViewModel by sharedViewModel()

    /**
     * Each install result emission rebuilds the whole success layout.
     */
    override fun onLifecycleReady() {
        observeInstallResult()
    }

}
