/*
 * Shows a centred dialog that adjusts for the keyboard, lets the user edit an app name and passes
 * the typed text to a save listener. The caller registers the listener with setOnSaveListener,
 * then calls showWithName. showWithName displays the dialog, fills the field with the current name
 * and focuses it. A text watcher keeps the length counter and the Save button's enabled state in
 * step with the field.
 */
package app.diy2

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsHelper
import databinding.EditAppNameDialogBinding
import ui.base.FullScreenDialog
import app.util.setOnClick

class EditAppNameDialog(activity: AppCompatActivity) :
    FullScreenDialog<EditAppNameDialogBinding>(activity, EditAppNameDialogBinding::inflate) {

    override fun getGravity(): Int = Gravity.CENTER
    override fun shouldAdjustForKeyboard(): Boolean = true

    /**
     * Read only when Save is pressed; if it is null, Save just closes the dialog.
     */
    private var onNameSaved: ((String) -> Unit)? = null

    fun setOnSaveListener(listener: ((String) -> Unit)?) {
        onNameSaved = listener
    }

    /**
     * Divides the screen width by 1.08, leaving a margin at the sides; for example, 1080 px
     * becomes 1000 px.
     */
    override fun getWindowWidth(): Int = (context.resources.displayMetrics.widthPixels / 1.08f).toInt()

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        binding.btCancel.setOnClick {
            AnalyticsHelper.logEvent("ZallaTorScr_IC_EditName_Cancel")
            close()
        }

        binding.btSave.setOnClick {
            AnalyticsHelper.logEvent("ZallaTorScr_IC_EditName_Saved")

            // Read at click time, so the listener gets the field's text exactly as typed,
            // untrimmed.
            val newName = binding.etAppName.text.toString()
            // Runs before close, so the listener sees the new name while the dialog is still open.
            onNameSaved?.invoke(newName)
            close()
        }

        binding.etAppName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 50; for example, twelve characters gives 12/50.
                binding.tvLength.text = "${s.toString().length}/50"
                // An empty field disables Save and dims it to 45% opacity, so an empty name cannot
                // be saved, but a name of only spaces still can.
                if (!s.isNullOrEmpty()) {
                    binding.btSave.alpha = 1f
                    binding.btSave.isEnabled = true
                } else {
                    binding.btSave.isEnabled = false
                    binding.btSave.alpha = 0.45f
                }
            }
        })


    }

    override fun isCancelable(): Boolean = true
    override fun isCanceledOnTouchOutside(): Boolean = true

    fun showWithName(currentAppName: String) {
        super.display()
        AnalyticsHelper.logEvent("ZallaTorScr_IC_EditName_Show")
        binding.etAppName.setText(currentAppName)
        // Moves the cursor to the end of the prefilled name.
        binding.etAppName.setSelection(binding.etAppName.text.toString().length)
        // Posting defers the focus request until the view's message queue runs it, which is after
        // showWithName has returned.
        binding.etAppName.post {
            binding.etAppName.requestFocus()
        }
    }

}
