/*
 * Screen that lists installed apps with search and hands the tapped app back to its caller as a
 * JSON result. Each user action posts a tracking event whose name depends on the theme_install
 * extra, then navigates or finishes. The list, search box and observers are wired in extension
 * functions, which onStartAfterResume calls before asking the view model to load the list.
 */
package com.obrinex.iconchanger.theme.widget.screens.apps

import android.content.Intent
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo
import com.obrinex.iconchanger.theme.widget.databinding.ActivityAppsBinding
import com.obrinex.iconchanger.theme.widget.screens.apps.adapter.AppLocalAdapter
import com.obrinex.iconchanger.theme.widget.screens.guide.IconGuideActivity
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppLocalActivity : BaseActivity<ActivityAppsBinding>(), AppLocalActivityListener {

	val viewModel: AppLocalViewModel by viewModel()
	/**
	 * Resolved through scope.get() on first access, which happens in setUpRecyclerView.
	 */
	val appLocalAdapter: AppLocalAdapter by lazy { scope.get() }
	private var themeInstall = false

	override fun onStartAfterResume() {
		// Read before any tracking because every event name below depends on it; a missing extra
		// counts as false.
		themeInstall = intent.getBooleanExtra("theme_install", false)
		if (themeInstall) {
			Tracking.post("InstallScr_IC_EditApp_Show")
		} else {
			Tracking.post("InsICScr_EditApp_Show")
		}
		setUpRecyclerView()
		registerCallbacks()
		viewModel.getAppLocalInfoList()
	}

	override fun getLayoutId() = R.layout.activity_apps
	override fun onBackClicked() {
		if (themeInstall) {
			Tracking.post("InstallScr_IC_EditApp_Back_Clicked")
		} else {
			Tracking.post("InsICScr_EditApp_Back_Clicked")
		}
		finish()
	}

	override fun onGuideClicked() {
		if (themeInstall) {
			Tracking.post("InstallScr_IC_EditApp_Tutorial_Clicked")
		} else {
			Tracking.post("InsICScr_EditApp_Tutorial_Clicked")
		}
		val intent = Intent(this, IconGuideActivity::class.java)
		// The guide opens as a new activity while this screen stays open.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		startActivity(intent)
	}

	override fun onItemAppClicked(appLocalInfo: AppLocalInfo) {
		if (themeInstall) {
			Tracking.post("InstallScr_IC_EditApp_App_Clicked")
		} else {
			Tracking.post("InsICScr_EditApp_App_Clicked")
		}
		val intent = Intent()
		// The caller receives the app as JSON under extra_result_data, together with RESULT_OK.
		intent.putExtra("extra_result_data", Gson().toJson(appLocalInfo))
		setResult(RESULT_OK, intent)
		finish()
	}
}
