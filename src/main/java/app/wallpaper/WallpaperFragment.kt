/*
 * Fragment with FragmentWallpaperBinding that shares InstallV2ViewModel with its host activity and
 * gets its dialogs and WallpaperHelper from Koin.
 */
package app.wallpaper

import app.analytics.ReportDialog
import app.core.Logger
import app.dialog2.LoadingDialog
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import databinding.FragmentWallpaperBinding
import install.ext.InstallV2ViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.base.BaseBindingFragment

class WallpaperFragment : BaseBindingFragment<FragmentWallpaperBinding>(FragmentWallpaperBinding::inflate) {
    val installV2ViewModel by sharedViewModel<InstallV2ViewModel>()
    val loadingDialog: LoadingDialog by inject()
    val wallpaperHelper: WallpaperHelper by inject()
    val reportDialog: ReportDialog by inject()
    var selectedTheme: Theme? = null
    var isLoading: Boolean = false

    /**
     * Observers are registered before the click listeners are set.
     */
    override fun onLifecycleReady() {
        observeApplyResult()
        observeTheme()
        setClickListeners()
    }

    override fun onDestroy() {
        Logger.log("onDestroy()")
        // runCatching means a failure while dismissing the loading dialog cannot stop
        // super.onDestroy from running.
        runCatching { loadingDialog.dismiss() }
        super.onDestroy()
    }
}
