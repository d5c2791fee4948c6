/*
 * Shows the icon packs of one category, passed as JSON in the arguments. The first resume wires
 * observers and the recycler, and every later resume re-parses the category and loads it. Tapping
 * a pack logs it, hands it to the shared NetworkViewModel, stores it with the ICON_PACK install
 * type in a coroutine and then calls openInstallIfNeeded. Dialog callbacks and regained
 * connectivity trigger refreshData, and loading is cancelled when the view is destroyed.
 */
package app.icon.page

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.R
import databinding.RecyclerScreenBinding
import app.flag.BoolValue
import app.iconlist.IconPackAdapter
import network.saveIconPack
import network.saveInstallType
import util.NetworkUtils
import util.launchInScope
import app.widget.callback.InstallActionListener
import analytics.AnalyticsHelper
import app.widget.template2.NetworkViewModel
import ui.base.BindingFragment
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import assets.AssetOfflineManager
import cr.a2_2
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import com.google.gson.GsonBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IconPageFragment :
    BindingFragment<RecyclerScreenBinding>(),
    IconPackAdapter.OnIconPackActionListener,
    InstallActionListener {

    val viewModel by inject<IconPackAdapter>()
    val iconPackViewModel by sharedViewModel<NetworkViewModel>()
    val settings by inject<AssetOfflineManager>()
    var category: Category? = null
    /**
     * Created lazily on first use and bound to the main looper, so posted work runs on the UI
     * thread.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    var pendingAd: a2_2? = null
    /**
     * Gates onInternetStateChanged: regained connectivity refreshes data only while this is true.
     */
    var isAppSelected = false

    override fun getLayoutRes(): Int = R.layout.fragment_icon_page

    override fun onFirstResume() {
        observePageState()
        setupRecycler()
    }

    override fun onResumeSetup() {
        // A missing or unparsable argument leaves category null and loads nothing, because
        // runCatching turns a Gson failure into null. Category id -20 goes through
        // loadCategoryOnConnectivity and all others go through loadCategory.
        category = arguments?.getString("category_data_bundle")
            ?.let { json ->
                runCatching { GsonBuilder().create().fromJson(json, Category::class.java) }.getOrNull()
            }?.also { cat ->
                if (cat.id == -20L) {
                    loadCategoryOnConnectivity(cat)
                } else {
                    loadCategory(cat)
                }
            }
    }

    override fun onConnectionChanged() {
        viewModel.load()
    }

    /**
     * Tracking runs only when a category is set. The pack is given to the shared view model before
     * the coroutine starts. The saves are skipped if the context is gone or canCheckConnection()
     * is false, but openInstallIfNeeded runs either way.
     */
    override fun onPackClicked(iconPack: IconPack) {
        AnalyticsHelper.instance.logEvent("ICScr_IconPack_Clicked")
        category?.let { cat ->
            trackIconSelected(cat, iconPack)
        }
        iconPackViewModel.putIconDownload(iconPack)

        launchInScope {
            // The context is read once into a local so it cannot turn null between the check and
            // the save calls.
            val safeContext = context
            if (safeContext != null && canCheckConnection()) {
                safeContext.saveIconPack(iconPack)
                safeContext.saveInstallType(InstallType.ICON_PACK)
            }
            openInstallIfNeeded()
        }
    }

    /**
     * Despite the name, this opens CustomIconActivity, and only while a context exists and
     * canCheckConnection() holds.
     */
    override fun onRetryClicked() {
        AnalyticsHelper.instance.logEvent("IconScr_DIY_Clicked")
        context?.let { safeContext ->
            if (canCheckConnection()) {
                startActivity(Intent(safeContext, CustomIconActivity::class.java))
            }
        }
    }

    fun onInternetStateChanged(internetState: BoolValue) {
        // A refresh happens only when connectivity returns after a first-page error. Losing the
        // connection does nothing.
        if (canCheckConnection() && isAppSelected) {
            if (internetState.value) {
                refreshData()
            }
        }
    }

    override fun onCancel() {
        AnalyticsHelper.instance.logEvent("MainScr_Oops_Reload_Clicked")
        refreshData()
    }

    override fun onConfirm() {
        AnalyticsHelper.instance.logEvent("MainScr_NoInternet_Reload_Clicked")
        // Connectivity is checked first: online reloads the data, offline shows the no-internet
        // message instead.
        NetworkUtils.checkConnection(this) { hasInternet ->
            if (hasInternet) {
                refreshData()
            } else {
                NetworkUtils.showNoInternet(context)
            }
        }
    }

    override fun onDestroyView() {
        // Loading is cancelled before the base class tears down the view.
        cancelLoading()
        super.onDestroyView()
    }
}
