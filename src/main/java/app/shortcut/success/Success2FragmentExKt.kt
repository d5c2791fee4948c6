/*
 * Extension functions wire Success2Fragment to its view model: observeData routes theme and
 * install-result LiveData to handlers, and setupRecyclerView lays shortcuts out in a four-column
 * grid. Both updateShortcuts and updateShortcutAt sort the result's shortcuts by key before
 * submitting them to the adapter, so list order follows natural key order.
 */
package app.shortcut.success

import androidx.recyclerview.widget.GridLayoutManager
import app.util.fragmentLifecycleScopeIO
import app.util.setHalfSpacing
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.sdp.SdpDimens
import kotlin.time.Duration.Companion.seconds

internal fun Success2Fragment.observeData() {
    viewModel.theme.observe(viewLifecycleOwner) {
        onThemeChanged(it)
    }
    viewModel.installResult.observe(viewLifecycleOwner) {
        updateShortcuts(it)
    }
}

internal fun Success2Fragment.onThemeChanged(theme: Theme?) {

}

/**
 * A null pair, which is the LiveData's initial value, is ignored.
 */
internal fun Success2Fragment.updateShortcuts(item: Pair<Theme?, InstallResult>?) {
    if (item == null) return
    binding.setInstallResult(item.second)
    val wrappers = item.second.shortcuts.toSortedMap().values
    adapter.submitList(wrappers.toList())
}

internal fun Success2Fragment.setupRecyclerView() = binding.recyclerView.apply {
    setHasFixedSize(true)
    layoutManager = GridLayoutManager(context,4)
    adapter = this@setupRecyclerView.adapter
    setHalfSpacing(SdpDimens._10sdp)
}

/**
 * Debounces: each call cancels the previous job, so only the last result within one second reaches
 * the list and the binding.
 */
internal fun Success2Fragment.updateShortcutAt(result: InstallResult) {
    if(!isHostAttached()) return
    // Drop any pending refresh before scheduling a new one
    job?.cancel()
    job = fragmentLifecycleScopeIO {
        delay(1.seconds)
        val wrappers = result.shortcuts.toSortedMap().values
        withContext(Dispatchers.Main) {
            adapter.submitList(wrappers.toList())
            binding.setInstallResult(result)
        }
    }
}
