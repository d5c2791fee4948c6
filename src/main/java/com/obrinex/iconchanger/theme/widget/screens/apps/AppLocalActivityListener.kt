/*
 * Callbacks for back, guide and app-item taps, used by the screen's binding and its adapter.
 */
package com.obrinex.iconchanger.theme.widget.screens.apps

import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo

interface AppLocalActivityListener {
	fun onBackClicked()
	fun onGuideClicked()
	fun onItemAppClicked(appLocalInfo: AppLocalInfo)
}
