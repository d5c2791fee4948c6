/*
 * Binding helpers drive the views of an icon-pack card from an IconPack: offline visibility, one
 * preview image chosen by the view's tag, a crown badge gated by a remote-config flag, and a count
 * label. The image helper reads its slot from the view tag, so each preview view must carry its
 * position as a numeric tag.
 */
package app.theme.binding

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.resources.DrawableIds
import app.resources.StringResources
import app.util.hideView
import app.util.loadImage
import app.util.loadUrlWithPlaceholder
import app.util.showView

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack

import remoteconfig.RemoteConfigReader

import java.util.Locale

object IconPackBinder {

    @JvmStatic
    fun View.bindOfflineVisibility(pack: IconPack?) {
        pack ?: return
        if (pack.isOffline) {
            hideView()
        } else {
            showView()
        }
    }

    @JvmStatic
    fun AppCompatImageView.bindPackImages(pack: IconPack?) {
        var images: List<IconImage> = pack?.images ?: emptyList()
        if (images.isEmpty()) return

        // A missing or non-numeric tag falls back to position 0.
        val position = tag?.toString()?.toIntOrNull() ?: 0
        val index = position.coerceIn(0, images.lastIndex)
        // Coercion changes only out-of-range positions. With 3 images and tag "4", the index
        // becomes 2, which differs from 4, so a flat green color is drawn instead of any image.
        if (index != position) {
            loadImage(Color.GREEN)
        } else {
            loadUrlWithPlaceholder(images[index].url, DrawableIds.bg_child_item_icon_pack_placeholder, 128)
        }
    }

    @JvmStatic
    fun ImageView.bindProCrown(pack: IconPack?) {
        val isRewardEnabled = RemoteConfigReader.hasFlag("enable_crown_pro")
        // A null pack hides the crown, as does a zero coin cost or a disabled flag.
        if (pack != null && pack.coin > 0 && isRewardEnabled) {
            loadImage(DrawableIds.ic_crown_shadow)
            showView()
        } else {
            hideView()
        }
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun AppCompatTextView.bindCountLabel(pack: IconPack?) {
        // A null pack clears the text. An offline pack shows its image count, for example 12,
        // followed by the icons string lowercased with Locale.ROOT. Other packs show
        // viewCountConverter.
        val text = when {
            pack == null -> ""
            pack.isOffline -> "${pack.images.size} ${context.getString(StringResources.icons).lowercase(Locale.ROOT)}"
            else -> pack.viewCountConverter
        }
        setText(text)
    }
}
