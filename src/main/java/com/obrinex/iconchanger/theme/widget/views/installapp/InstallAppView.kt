/*
 * Displays a searchable list of installed apps and reports the picked app through host-assigned
 * callbacks, then hides itself. setupListeners hands search and adapter wiring to
 * setupSearchListener and setupAppAdapter, and also binds the back and guide buttons. The host
 * pushes state in through setProgressText while loading, showAppList once apps are ready and
 * updateFilteredList for search results. clearAdapterAndCallbacks releases the adapter and host
 * lambdas.
 */
package com.obrinex.iconchanger.theme.widget.views.installapp

import adapter.InstallAppAdapter
import adapter.InstallAppContract
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import com.obrinex.iconchanger.theme.widget.base.BaseView
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import databinding.ActivityAppsBinding
import extensions.hide
import extensions.setSingleClickListener
import extensions.show
import resources.R
import setup.setupAppAdapter
import setup.setupSearchListener
import utils.KeyboardUtils

class InstallAppView(
    context: Context,
    attrs: AttributeSet?
) : BaseView<ActivityAppsBinding>(context, attrs),
    InstallAppContract {

    // Swallows clicks on the root view.
    private object NoOpClickListener : (View) -> Unit {
        override fun invoke(p1: View) {}
    }

    var onSearchTextChanged: ((String) -> Unit)? = null
    var onItemInstalledAppClicked: ((InstalledAppInfo) -> Unit)? = null
    var installAppAdapter: InstallAppAdapter? = null
    var themeInstall: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_apps
    }

    /**
     * The keyboard is dismissed before the callback runs and the view is hidden after it, so a
     * pick always closes the list.
     */
    override fun notifyAppClicked(installAppInfo: InstalledAppInfo) {
        KeyboardUtils.hideKeyboard(this)
        onItemInstalledAppClicked?.invoke(installAppInfo)
        hide()
    }

    override fun setupListeners() {
        setupSearchListener()
        setupAppAdapter()

        binding.ivBack.setSingleClickListener {
            KeyboardUtils.hideKeyboard(this)
            hide()
        }

        binding.ivGuide.setSingleClickListener {
            val intent = Intent(context, IconGuideActivity::class.java).apply {
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context without this flag throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        setSingleClickListener(NoOpClickListener)
    }

    /**
     * Drops the adapter and host lambdas so this view stops holding them; later clicks and search
     * changes then do nothing.
     */
    fun clearAdapterAndCallbacks() {
        installAppAdapter?.release()
        installAppAdapter = null
        onSearchTextChanged = null
        onItemInstalledAppClicked = null
    }

    fun showAppList(list: MutableList<InstalledAppInfo>) {
        // An empty list keeps the progress bar and text visible and leaves the adapter's data
        // unchanged. For 12 apps, the total reads the total_app string, a space, then 12.
        if (list.isNotEmpty()) {
            installAppAdapter?.setData(list)
            binding.group.show()
            binding.progressBar.hide()
            binding.tvProgress.hide()
            binding.tvTotal.text = context.getString(R.string.total_app) + " " + list.size
        }
    }


    fun setProgressText(progress: String) {
        binding.tvProgress.text = progress
    }

    fun clearSearchText() {
        // Skipping setText when the field is already empty avoids a needless text-change event.
        if (binding.etSearch.text.toString().isEmpty()) return
        binding.etSearch.setText("")
    }

    /**
     * Unlike showAppList, this applies an empty result as well, so the total can read 0.
     */
    fun updateFilteredList(filterList: MutableList<InstalledAppInfo>) {
        binding.tvTotal.text = context.getString(R.string.total_app) + " " + filterList.size
        installAppAdapter?.setData(filterList)
    }

}
