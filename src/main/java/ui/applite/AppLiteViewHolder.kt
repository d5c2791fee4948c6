/*
 * Binds one AppLite into a row view and opens that app's link when the row is tapped.
 */
package ui.applite

import aa.AppLiteClickListener
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.ads.listapplite.EcoAppHeadlineView
import com.obrinex.ads.listapplite.EcoAppIconView
import com.obrinex.ads.listapplite.EcoAppRatingView
import com.obrinex.ads.listapplite.EcoAppSizeView
import da.AppLite
import java.math.BigDecimal
import java.math.RoundingMode
import eco.sdk.R
import v9.ImageLoader
import v9.LinkUtils

class AppLiteViewHolder(itemView: View, listener: AppLiteClickListener?) :
    RecyclerView.ViewHolder(itemView) {

    init {
        // The click handler is set once, when the holder is created, and reads app at tap time, so
        // it follows whichever item was bound last.
        itemView.setOnClickListener {
            openApp()
        }
    }

    var app: AppLite? = null

    fun bind(appLite: AppLite) {
        this.app = appLite
        // Each view is looked up by id and may be missing from the inflated layout; missing views
        // are skipped.
        val ivIcon = itemView.findViewById<EcoAppIconView>(R.id.ivIcon)
        if (ivIcon != null) {
            ImageLoader.loadImage(ivIcon, appLite.icon())
        }
        val tvHeadline = itemView.findViewById<EcoAppHeadlineView>(R.id.tvHeadline)
        if (tvHeadline != null) {
            tvHeadline.text = appLite.headline()
        }

        // The size is shown as the value's string form followed by " MB".
        val size = appLite.size().toString() + " MB"
        val tvSize = itemView.findViewById<EcoAppSizeView>(R.id.tvSize)
        if (tvSize != null) {
            tvSize.text = size
        }
        val tvRate = itemView.findViewById<EcoAppRatingView>(R.id.tvRate)
        if (tvRate != null) {
            tvRate.text = formatRating(appLite.rating())
        }
    }

    /**
     * Rounds away from zero to one decimal place, starting from the Double's string form. For
     * example, 4.21 gives "4.3 ★" and 4.0 gives "4.0 ★".
     */
    fun formatRating(rating: Double): String {
        return BigDecimal(rating.toString())
                .setScale(1, RoundingMode.UP)
                .toString() + " ★"
    }

    private fun openApp() {
        // Does nothing until bind has set app.
        app?.let {
            LinkUtils.openLink(itemView.context, it.link())
        }
    }
}
