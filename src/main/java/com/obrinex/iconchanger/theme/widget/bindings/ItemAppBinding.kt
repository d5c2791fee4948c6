/*
 * Binding adapters for app-list rows. They load a local app's icon by package name or an IconImage
 * from its url, both with the same placeholder, and skip the load when the model is null.
 */
package com.obrinex.iconchanger.theme.widget.bindings

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.extensions.loadAPI
import com.obrinex.iconchanger.theme.widget.extensions.loadAppIcon

object ItemAppBinding {

    @JvmStatic
    @BindingAdapter("bindAppIcon")
    fun bindAppIcon(iv: AppCompatImageView, model: AppLocalInfo?){
        model?.run {
            // The packAgeName field is passed as it stands to loadAppIcon, with bg_placeholder as
            // the fallback drawable.
            iv.loadAppIcon(this.packAgeName, R.drawable.bg_placeholder)
        }
    }

    @JvmStatic
    @BindingAdapter("bindIconImage")
    fun bindIconImage(iv: AppCompatImageView, model: IconImage?){
        model?.run {
            iv.loadAPI(this.url, R.drawable.bg_placeholder)
        }
    }



}
