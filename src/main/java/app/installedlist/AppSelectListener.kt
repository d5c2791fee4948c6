/*
 * Callback through which a list row reports the installed app the user picked.
 */
package app.installedlist

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo

interface AppSelectListener {
    fun onAppSelected(holder: InstalledAppInfo)
}
