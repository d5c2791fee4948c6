/*
 * Shows a bottom-anchored, wrap-content-height dialog around a ColorPickerView. setupViews
 * attaches a ColorFlagView in ALWAYS mode, seeds the picker with selectedColor and keeps
 * selectedColor updated from the color listener. Done passes the current selectedColor to the
 * callback set through setOnColorSelected, and the close button closes the dialog. Each show and
 * each button click is logged through AnalyticsHelper.
 */
package colorpicker

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsHelper
import app.util.setOnClick
import databinding.ColorPickerDialogBinding as DialogColorPickerBinding
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorListener
import ui.base.FullScreenDialog
import widget.ColorFlagView

class ColorPickerDialog(activity: AppCompatActivity) :
    FullScreenDialog<DialogColorPickerBinding>(activity, ColorPickerInflater) {
    /**
     * Stays null until setOnColorSelected is called; Done then only logs.
     */
    private var onColorSelected: ((Int) -> Unit)? = null
    /**
     * Starting color read by setupViews and applyInitialColor; the listener overwrites it on every
     * pick, so it also holds the last chosen color.
     */
    private var selectedColor: Int = 0xFFBB65FF.toInt()

    object ColorPickerInflater : (LayoutInflater) -> DialogColorPickerBinding {
        override fun invoke(p1: LayoutInflater): DialogColorPickerBinding {
            return DialogColorPickerBinding.inflate(p1)
        }
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun display() {
        super.display()
        AnalyticsHelper.instance.logEvent("ZenvaRixScr_Temp_ColorDrop_Show")
        // Posting queues the call on the view's message loop, so the initial color is set again
        // after pending layout work.
        binding.colorPickerView.post {
            applyInitialColor()
        }
    }

    override fun setupViews() {
        // ColorPickerView
        val flagView = ColorFlagView(context)
        flagView.setFlagMode(
            FlagMode.ALWAYS
        )
        binding.colorPickerView.setFlagView(flagView)
        binding.colorPickerView.setInitialColor(selectedColor)
        binding.colorPickerView.setColorListener(ColorListener { color, _ ->
            selectedColor = color
        })

        binding.valueDialog.setOnClick { view -> onDoneClicked(view) }

        binding.btnClose.setOnClick { view -> onCloseClicked(view) }
    }

    fun onDoneClicked(view: View) {
        AnalyticsHelper.instance.logEvent("ZenvaRixScr_Temp_ColorDrop_Done_Clicked")
        // Does not close the dialog; closing is left to the listener.
        onColorSelected?.invoke(selectedColor)
    }

    fun onCloseClicked(view: View) {
        AnalyticsHelper.instance.logEvent("ZenvaRixScr_Temp_ColorDrop_X_Clicked")
        close()
    }

    fun setOnColorSelected(listener: (Int) -> Unit) {
        onColorSelected = listener
    }

    /**
     * Applies the currently selected color to the picker.
     */
    private fun applyInitialColor() {
        val binding = binding

        binding.colorPickerView.setInitialColor(selectedColor)
    }
}
