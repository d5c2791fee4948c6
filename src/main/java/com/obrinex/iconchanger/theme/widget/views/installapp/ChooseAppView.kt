/*
 * Hosts a searchable list of installed apps. initViews sets up the recycler and search box through
 * helper extensions, a close icon that hides the keyboard and then the view, and a help icon that
 * opens the guide screen. Callers push lists in through showInstalledApps and showFilteredApps.
 * Each one replaces the adapter's items and updates the total count. Selections come back through
 * onAppSelected. clearListeners releases the adapter, after which list updates reach no adapter.
 */
package com.obrinex.iconchanger.theme.widget.views.installapp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.obrinex.iconchanger.theme.widget.base.BaseView
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import databinding.SearchBinding
import app.util.hide
import app.util.setDebouncedClick as setSafeOnClick
import app.util.show
import app.installapp.setupRecycler
import app.installapp.setupSearch
import app.installedlist.AppSelectListener
import app.installedlist.InstalledAppAdapter
import keyboard.hideKeyboard
import com.obrinex.iconchanger.theme.widget.R

class ChooseAppView(context: Context, attrs: AttributeSet?) : BaseView<SearchBinding>(context, attrs), AppSelectListener {

    var installAppAdapter: InstalledAppAdapter? = null
    var onSearchTextChanged: ((String) -> Unit)? = null
    var onItemInstalledAppClicked: ((app: InstalledAppInfo) -> Unit)? = null

    @SuppressLint("RestrictedApi")
    override fun initViews() {
        setupRecycler()
        setupSearch()

        binding.ivIcon1.setSafeOnClick {
            hideKeyboard(this)
            hide()
        }

        binding.ivIcon2.setSafeOnClick {
            val intent = Intent(context, IconGuideActivity::class.java)
            // The view's context may not be an Activity, and starting an activity from a
            // non-Activity context needs this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        setSafeOnClick {

        }
    }

    override fun getLayoutId(): Int  = R.layout.choose_apps

    fun setHint(hint: Int) {
        // hint is a string resource id, resolved here to its text.
        binding.etSearch.hint = context.getString(hint)
    }

    @SuppressLint("SetTextI18n")
    fun showFilteredApps(filterList: List<InstalledAppInfo>) {
        // With 12 apps, the label reads the total_app string, then a space, then 12.
        binding.tvTitle3.text = "${context.getString(R.string.total_app)} ${filterList.size}"
        // toMutableList hands the adapter a fresh copy, so the caller's list is not shared with
        // it.
        installAppAdapter?.replaceItems(filterList.toMutableList())
    }

    @SuppressLint("SetTextI18n")
    fun onDataEmpty() {

    }

    fun hideToolbar() {
        binding.groupContent.hide()
    }

    fun clearListeners() {
        installAppAdapter?.clear2()
        installAppAdapter = null
        onSearchTextChanged = null
        onItemInstalledAppClicked = null
    }

    fun clearSearchText() {
        // Skips setText when the field is already empty, which keeps text watchers from firing a
        // needless search.
        if (binding.etSearch.text.toString().isEmpty()) {
            return
        }
        binding.etSearch.setText("")
    }

    @SuppressLint("SetTextI18n")
    fun showInstalledApps(list: List<InstalledAppInfo>) {
        // An empty list changes nothing: the loading view and titles stay as they are. Only a
        // non-empty list fills the adapter and reveals the content.
        if (list.isNotEmpty()) {
            installAppAdapter?.replaceItems(list.toMutableList())
            binding.groupEmpty.show()
            binding.loadingView.hide()
            binding.tvTitle2.hide()
            binding.tvTitle1.hide()
            binding.tvTitle3.text = "${context.getString(R.string.total_app)} ${list.size}"
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onAppSelected(installAppInfo: InstalledAppInfo) {
        // The keyboard is hidden before the callback, so any screen the caller opens does not
        // start with it showing.
        hideKeyboard(this)
        onItemInstalledAppClicked?.invoke(installAppInfo)
    }

    fun setBackground(drawable: Int) {
        // drawable is a drawable resource id, not a Drawable object.
        binding.root.setBackgroundResource(drawable)
    }
}
