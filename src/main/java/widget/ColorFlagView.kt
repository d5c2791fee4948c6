package widget

import android.content.Context
import com.obrinex.iconchanger.theme.widget.R
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.flag.FlagView

/**
 * The bubble over the colour picker's selector (ColorPickerDialog): it shows the colour under it.
 */
class ColorFlagView(context: Context) : FlagView(context, R.layout.custom_colorpickerview_flag_bubble) {

    override fun onRefresh(colorEnvelope: ColorEnvelope) {
        getChildAt(0)?.setBackgroundColor(colorEnvelope.color)
    }

    override fun onFlipped(isFlipped: Boolean?) = Unit
}
