/*
 * Binding adapters for icon-pack cards. They fill a constraint Group's image views with the pack's
 * image urls, show the pack's image count, and show its download total.
 */
package com.obrinex.iconchanger.theme.widget.bindings

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.extensions.loadAPI

object ItemIconPackBinding {
    @JvmStatic
    @BindingAdapter(value = ["rootView", "iconPack"], requireAll = false)
    fun loadIconImages(
        group: Group,
        rootView: View?,
        iconPack: IconPack?
    ) {
        // Because requireAll is false, either attribute may be left unset and arrive as null. In
        // that case the adapter returns without loading anything.
        iconPack ?: return
        rootView ?: return

        val data = iconPack.images
        // The i-th referenced id is paired with the i-th image, and the loop stops once the images
        // run out. For example, with 6 referenced views and 4 images, the first four views are
        // loaded and the last two are left untouched.
        for (i in 0 until group.referencedIds.size) {
            if (i >= data.size) return
            val iv = rootView.findViewById<ImageView>(group.referencedIds[i])
            iv.loadAPI(
                url = data[i].url,
                placeHolder = R.drawable.bg_item_icon_pack_placeholder
            )
        }
    }

    @JvmStatic
    @BindingAdapter("loadIconImageSumSize")
    fun loadIconImageSumSize(textView: AppCompatTextView, iconPack: IconPack?) {
        iconPack?.run {
            val size = images.size
            val text = textView.context.getString(R.string.icon).lowercase()
            // The count is joined to the lowercased icon string, so a pack with 12 images shows
            // the count 12 followed by that word.
            textView.text = "$size $text"
        }
    }

    @JvmStatic
    @BindingAdapter("loadTotalView")
    fun loadTotalView(textView: AppCompatTextView, iconPack: IconPack?) {
        iconPack?.run {
            // A download value of -1 is displayed as 1. Any other value is displayed unchanged, so
            // 0 shows as 0.
            textView.text =
                if (download == -1L) "1" else download.toString()
        }
    }


}
