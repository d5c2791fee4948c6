/*
 * Centered confirm dialog sized to a fraction of the screen width. The owner supplies optional
 * cancel and quit-anyway actions. Cancel runs its action and then closes the dialog.
 */
package app.dialog.quit

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.util.setOnClick
import databinding.DialogDiyConfirmBinding
import ui.base.FullScreenDialog

class QuitConfirmDialog(activity: AppCompatActivity) : FullScreenDialog<DialogDiyConfirmBinding>(activity, DialogDiyConfirmBinding::inflate) {

    override fun getGravity() = Gravity.CENTER

    override fun getWindowWidth(): Int {
        // Width divided by 1.1, e.g. 1080 px gives 981 px.
        return (context.resources.displayMetrics.widthPixels / 1.1F).toInt()
    }

    private var quitAnywayAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    fun setCancelAction(action: (() -> Unit)?) {
        cancelAction = action
    }

    fun setQuitAnywayAction(action: (() -> Unit)?) {
        this.quitAnywayAction = action
    }

    override fun setupViews() {
        binding.btCancel.setOnClick {
            onCancelClicked()
        }
        binding.btQuitAnyWay.setOnClick {
            onQuitAnywayClicked()
        }
    }

    /**
     * The action runs before close, so it sees the dialog still open.
     */
    private fun onCancelClicked() {
        cancelAction?.invoke()
        close()
    }

    /**
     * Only the action runs; the dialog stays open unless that action closes it.
     */
    private fun onQuitAnywayClicked() = quitAnywayAction?.invoke()
}
