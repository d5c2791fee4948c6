/*
 * Extension helpers let RalvaLiaFragment drive the host InstallActivity's install dialog. Each
 * helper does nothing unless the fragment is attached to an InstallActivity and
 * canCheckConnection() is true.
 */
package app.ralvalia

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.screens.install.InstallActivity

internal fun RalvaLiaFragment.dismissInstallDialog() {
	val act = activity ?: return
	if (act !is InstallActivity || !canCheckConnection()) return
	act.installDialog().dismiss()
}

internal fun RalvaLiaFragment.showInstallProgress() {
	val act = activity ?: return
	if (act !is InstallActivity || !canCheckConnection()) return
	act.installDialog().showProgress()
}

internal fun RalvaLiaFragment.hideInstallProgress() {
	val act = activity ?: return
	if (act !is InstallActivity || !canCheckConnection()) return
	act.installDialog().hideProgress()
}

internal fun RalvaLiaFragment.applyWidgetToInstall(widget: Widget) {
	val act = activity ?: return
	if (act !is InstallActivity || !canCheckConnection()) return
	// This fragment is registered before the widget is applied, so the dialog's choice or cancel
	// goes to its callbacks.
	act.installDialog().setWidgetChooseListener(this)
	act.installDialog().applyWidget(widget)
}
