package app.shortcut.success

import androidx.recyclerview.widget.GridLayoutManager
import app.util.fragmentLifecycleScopeIO
import app.util.setHalfSpacing
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import eq.j0_2
import eq.y_2
import kotlinx.coroutines.delay
import ui.sdp.SdpDimens
import kotlin.time.Duration.Companion.seconds

/**
 * Both observers are tied to the view lifecycle, so they stop delivering once the view is
 * destroyed.
 */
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
 * The install result starts as null, so the first emission does nothing until loading finishes.
 */
internal fun Success2Fragment.updateShortcuts(item: Pair<Theme?, InstallResult>?) {
    if (item == null) return
    binding.installResult = item.second
    val wrappers = j0_2.h(item.second.shortcuts).values
    sharedViewModel.setItems(y_2.n0(wrappers))
}

internal fun Success2Fragment.setupRecyclerView() = binding.recyclerView.apply {
    setHasFixedSize(true)
    layoutManager = GridLayoutManager(context,4)
    adapter = sharedViewModel
    setHalfSpacing(SdpDimens._10sdp)
}

internal fun Success2Fragment.updateShortcutAt(result: InstallResult) {
    if(!isHostAttached) return
    // Drop any pending refresh before scheduling a new one
    rootView?.cancel()
    // The job is kept so the next call can cancel it, so only the last result within the
    // one-second delay is applied.
    rootView = fragmentLifecycleScopeIO {
        delay(1.seconds)
        val wrappers = j0_2.h(result.shortcuts).values
        sharedViewModel.setItems(y_2.n0(wrappers))
        binding.installResult = result
    }
}
