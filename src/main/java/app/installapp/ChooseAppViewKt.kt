/*
 * Extension helpers that set up a ChooseAppView: setupSearch forwards each edit of the search
 * field to onSearchTextChanged, and setupRecycler attaches an InstalledAppAdapter and registers
 * the view as its selection listener.
 */
package app.installapp

import android.text.Editable
import android.text.TextWatcher
import app.installedlist.InstalledAppAdapter
import app.util.disableChangeAnimations
import app.util.setPaddingAll
import com.obrinex.iconchanger.theme.widget.views.installapp.ChooseAppView
import ui.sdp.SdpDimens

fun ChooseAppView.setupSearch() {
    binding.etSearch.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Fires after every edit, including clearing the field; a null Editable becomes the
            // string "null".
            onSearchTextChanged?.invoke(s.toString())
        }
    })
}

fun ChooseAppView.setupRecycler() {
    // An existing adapter is reused, so calling this again keeps its items.
    if (installAppAdapter == null) {
        installAppAdapter = InstalledAppAdapter(context)
    }
    binding.recyclerView.apply {
        setHasFixedSize(true)
        adapter = installAppAdapter
        setPaddingAll(SdpDimens._6sdp)
        disableChangeAnimations()
    }
    installAppAdapter?.selectListener = this
}
