/*
 * Binding helpers render one IxreRio entry as a coin image, a day label and a price label. The
 * output depends on the entry's day number and its IxreRioState, and a null entry leaves the views
 * unchanged. Day 5 is handled apart from the others in both the image and the price.
 */
package app.theme.binding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.dao.IxreRio
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.loadImage

import com.obrinex.iconchanger.theme.widget.constants.IxreRioState

object IxreRioBinder {

    @JvmStatic
    fun bindCoinIcon(ivCoin: AppCompatImageView, ixreRio: IxreRio?) {
        ixreRio ?: return
        // Days 1 to 4 show the plain coin until COMPLETED. Day 5 shows the coin box until
        // completed. Days 6 and 7 have fixed images whatever the state. Any other day passes 0 to
        // loadImage.
        val drawableId = when (ixreRio.day) {
            1, 2, 3, 4 -> when (ixreRio.state) {
                IxreRioState.DISABLE, IxreRioState.ENABLE -> DrawableIds.ic_coin
                IxreRioState.COMPLETED -> DrawableIds.ic_coin_complete
            }
            5 -> if (ixreRio.state == IxreRioState.COMPLETED) {
                DrawableIds.ic_coin_complete
            } else {
                DrawableIds.ic_coin_box
            }
            6 -> DrawableIds.ic_coin_day_6
            7 -> DrawableIds.ic_coin_day_7
            else -> 0
        }
        ivCoin.loadImage(drawableId)
    }

    @JvmStatic
    fun bindDayLabel(tvDay: AppCompatTextView, ixreRio: IxreRio?) {
        ixreRio ?: return
        // An ENABLE entry reads as today. Other entries read as the day string, a space and the
        // number, for example "Day 3" if that is the string's text.
        if (ixreRio.state == IxreRioState.ENABLE) {
            tvDay.text = tvDay.context.getString(StringResources.today)
        } else {
            tvDay.text = tvDay.context.getString(StringResources.day) + " " + ixreRio.day
        }
    }

    @JvmStatic
    fun bindPriceLabel(tvPrice: AppCompatTextView, ixreRio: IxreRio?) {
        ixreRio ?: return
        // Day 5 hides its reward as "???" until it is COMPLETED. Other entries show "+" and the
        // coin count, for example "+50".
        if (ixreRio.day == 5 && ixreRio.state != IxreRioState.COMPLETED) {
            tvPrice.text = "???"
        } else {
            tvPrice.text = "+" + ixreRio.coins
        }
    }
}
