/*
 * Row holder that binds an ItemInstallAppBinding to an InstalledAppInfo.
 */
package app.installedlist

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import databinding.ItemInstallAppBinding
import ui.base.BindingViewHolder

class AppViewHolder(binding: ItemInstallAppBinding) :
    BindingViewHolder<ItemInstallAppBinding, InstalledAppInfo>(binding)
