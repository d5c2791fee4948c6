/*
 * A success screen that shares SuccessViewModel with its activity and gets a ShortcutAdapter from
 * Koin; when the lifecycle is ready it calls setupRecyclerView and then observeData, in that
 * order.
 */
package app.shortcut.success

import app.shortcut.ui.ShortcutAdapter
import databinding.FragmentSuccessBinding2 as FragmentSuccess2Binding
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.base.BaseBindingFragment

class Success2Fragment :
    BaseBindingFragment<FragmentSuccess2Binding>(FragmentSuccess2Binding::inflate) {
    var job: Job? = null

    // view model and adapter
    val viewModel: SuccessViewModel by sharedViewModel()
    val adapter: ShortcutAdapter by inject()

    override fun onLifecycleReady() {
        setupRecyclerView()
        observeData()
    }

}
