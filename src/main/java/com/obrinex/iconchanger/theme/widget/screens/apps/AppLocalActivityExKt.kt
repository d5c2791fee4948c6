/*
 * Wires AppLocalActivity's list, search box and view-model observers. Each edit of the search
 * field calls viewModel.search with the full text. The initial list and the search results both go
 * to the adapter and update the total count.
 */
package com.obrinex.iconchanger.theme.widget.screens.apps

import android.text.Editable
import android.text.TextWatcher
import app.util.gone
import com.obrinex.iconchanger.theme.widget.extensions.spacingCustomBottom
import app.util.visible
import com.intuit.sdp.R

fun AppLocalActivity.setUpRecyclerView() {
	getBinding().recyclerView.apply {
		setHasFixedSize(true)
		adapter = appLocalAdapter
		spacingCustomBottom(R.dimen._6sdp)
	}
	// The activity handles item clicks itself.
	appLocalAdapter.listener = this
}

fun AppLocalActivity.search(txt: String) {
	viewModel.search(txt)
}

fun AppLocalActivity.registerCallbacks() {
	getBinding().setListener(this)
	getBinding().edtSearch.addTextChangedListener(object : TextWatcher {

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

		}

		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

		}

		override fun afterTextChanged(s: Editable?) {
			search(s.toString())
		}
	})
	viewModel.liveAppLocalInfoList.observe(this) {
		// An empty list skips the adapter and the group, but still hides the progress bar and
		// shows a total of 0.
		if (it.isNotEmpty()) {
			appLocalAdapter.addData(it)
			getBinding().group.visible()
		}
		getBinding().progressBar.gone()
		getBinding().tvSumSizeApp.text =
			getString(com.obrinex.iconchanger.theme.widget.R.string.total_app) + " " + it.size
	}
	viewModel.liveSearch.observe(this) {
		getBinding().tvSumSizeApp.text =
			getString(com.obrinex.iconchanger.theme.widget.R.string.total_app) + " " + it.size
		appLocalAdapter.addData(it)
	}
}
