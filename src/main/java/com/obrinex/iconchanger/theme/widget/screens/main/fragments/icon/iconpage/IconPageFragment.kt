/*
 * Shows the icon packs of one category, loaded once on first resume from category JSON in the
 * fragment arguments. On each view creation it wires listeners and the list, then reloads after a
 * failed request when online or shows a retry view when offline. A tapped pack is tracked, stored
 * in the activity-shared NetworkViewModel, and opened after showInterIconFragment.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage

import android.os.Handler
import android.os.Looper
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.databinding.FragmentIconPageBinding
import com.obrinex.iconchanger.theme.widget.extensions.isInternetAvailable
import com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.adapter.IconPageAdapter
import com.obrinex.iconchanger.theme.widget.screens.main.showInterIconFragment
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.NetworkViewModel
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.google.gson.GsonBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IconPageFragment : BaseFragment<FragmentIconPageBinding>(),
    IconPageFragmentListener,
    IconPageAdapter.ItemIconPageListener,
    ButtonRetryListener {

    /**
     * Stays null until performOnResumeOnceOnly parses the arguments, and while null a tap skips
     * the per-category tracking event.
     */
    var category: Category? = null
    val iconPageAdapter: IconPageAdapter by inject()

    /**
     * When true, the next onViewCreated with internet available calls refreshData.
     */
    var isErrorGetDataAPI = false
    val networkViewModel: NetworkViewModel by sharedViewModel()
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_icon_page
    }

    override fun onViewCreated() {
        registerListener()
        setUpRecyclerView()
        // Listeners and the list are set up before this check, so they are in place even when the
        // fragment is detached or inactive.
        val context = context ?: return
        if (!isActive) return
        val isInternetAvailable = context.isInternetAvailable()
        // Reload after a failed request, or offer a retry when offline with data not exhausted
        when {
            isInternetAvailable -> {
                if (isErrorGetDataAPI) {
                    refreshData()
                }
            }

            // Offline with isOutData true, neither branch runs and no retry view is shown.
            !isInternetAvailable && isOutData.not() -> {
                showRetryView()
            }
        }
    }

    override fun onDestroyView() {
        cleanUp()
        super.onDestroyView()
    }

    override fun performOnResumeOnceOnly() {
        // A missing string or a Gson parse failure becomes null through getOrNull and returns
        // before any load, and a null id also stops the load.
        category = arguments?.runCatching {
            val categoryJson = getString("category_data_bundle")
            GsonBuilder().create().fromJson(categoryJson, Category::class.java)
        }?.getOrNull() ?: return

        getIconPackByCategoryId(category?.id ?: return)
    }

    var isOutData = false


    override fun onItemIconClicked(iconPack: IconPack) {
        Tracking.post("ICScr_IconPack_Clicked")
        category?.let {
            // Only the ampersand is removed, so "Art & Design" gives "IconScr_Art  Design" with
            // two spaces.
            val nameCategory = "IconScr_${it.name.replace("&", "")}"
            val valueIcon = iconPack.name
            Tracking.postParam(nameCategory, "icon_value", valueIcon)
        }
        // The pack is stored before the activity and isActive checks, so it is kept even when the
        // install screen does not open.
        networkViewModel.putIconDownload(iconPack)
        val activity = activity as? MainActivity ?: return
        if (!isActive) return
        activity.showInterIconFragment { openInstallActivity(iconPack) }
    }

    override fun onRetryClicked() {
        Tracking.post("MainScr_Oops_Reload_Clicked")
        refreshData()
    }

    override fun onNoInternetRetryClicked() {
        Tracking.post("MainScr_NoInternet_Reload_Clicked")
        refreshData()
    }

}
