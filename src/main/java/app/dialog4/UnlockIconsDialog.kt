/*
 * Shows a centered unlock offer 86% of the screen wide, with a header image, a close control and
 * an unlock button whose taps go to callbacks set by the caller. bindUnlockText displays the
 * dialog and fills both texts, and showLoadedState then swaps the progress bar for the button
 * text.
 */
package app.dialog4

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.util.hide
import app.util.loadImage
import app.util.setOnClick
import app.util.show
import com.obrinex.iconchanger.theme.widget.R
import databinding.DialogUnlockIconsBinding as LayoutDialogUnlockIconsBinding
import ui.base.FullScreenDialog

class UnlockIconsDialog(activity: AppCompatActivity) :
    FullScreenDialog<LayoutDialogUnlockIconsBinding>(
        activity,
        LayoutDialogUnlockIconsBinding::inflate
    ) {

    var onCloseClick: (() -> Unit)? = null
    var onUnlockClick: (() -> Unit)? = null

    /**
     * Displays the dialog first, then formats the same value into the subtitle and count strings.
     */
    fun bindUnlockText(unlockIconsForFree: String) {
        super.display()
        binding.subtitleText.text = context.getString(
            R.string.msg_unlock_icons_for_free,
            unlockIconsForFree
        )
        binding.countText.text = context.getString(R.string.text_unlock_x_icons, unlockIconsForFree)
    }

    fun showLoadedState() {
        binding.progressBar.hide()
        binding.layoutTextButton.show()
    }

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * For example, a 1080 px screen gives 928.8, truncated to 928 px.
     */
    override fun getWindowWidth(): Int = (context.resources.displayMetrics.widthPixels * 0.86f).toInt()

    override fun setupViews() {
        binding.ivHeaderImage.loadImage(R.drawable.ic_header_dialog_unlock_icons)
        // The callbacks are read on each tap, so a null callback makes the tap do nothing.
        binding.ivClose.setOnClick { onCloseClick?.invoke() }

        binding.layoutButton.setOnClick { onUnlockClick?.invoke() }
    }
}
