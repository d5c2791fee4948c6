/*
 * Shows a full-screen report form where the user enters a name and a link, ticks a legal checkbox
 * and sends a report by email. setupViews wires focus, text and click listeners, and each one
 * funnels into updateReportButton, which enables the send control only when the box is ticked and
 * both fields hold text. A valid link is checked only on send: a valid link sends the email,
 * clears the form and closes the dialog, while an invalid link reveals groupButtons. show2 must be
 * used to open the dialog, because it stores the report payload that sendReport needs and resets
 * the form after display.
 */
package app.analytics

import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsHelper
import ui.base.FullScreenDialog
import databinding.LegalDialogBinding
import app.resources.DrawableIds
import app.resources.StringResources
import app.util.hide
import app.util.sendReportEmail
import app.util.setOnClick
import app.util.show

class ReportDialog(activity: AppCompatActivity) :
    FullScreenDialog<LegalDialogBinding>(activity, LegalDialogBinding::inflate) {

    /**
     * Toggled by taps on divider; only updateLegalCheckbox and resetForm read or reset it, and it
     * gates the send control.
     */
    private var legalChecked = false

    override fun setupViews() {
        val text = context.getString(StringResources.msg_legal_1, "legal@app.example")
        // Colours only the first occurrence of the address inside the formatted message, between
        // the span's start and end indexes.
        val spannable = SpannableString(text).apply {
            val legal = "legal@app.example"
            val start = indexOf(legal)
            val end = start + legal.length
            setSpan(
                ForegroundColorSpan(Color.parseColor("#2B64E3")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvCancel.text = spannable
        // LinkMovementMethod lets link spans in this text receive taps.
        binding.tvCancel.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMessage.setOnClick {
            AnalyticsHelper.instance.logEvent("ReportD_Cancel_Clicked")
            close()
        }
        binding.ivIcon.setOnClick {
            AnalyticsHelper.instance.logEvent("ReportD_X_Clicked")
            close()
        }
        // Swaps the field background between focused and unfocused drawables, and logs an event
        // only when the field gains focus.
        binding.etSecondInput.setOnFocusChangeListener { view, hasFocus ->
            val bg = if (hasFocus) {
                AnalyticsHelper.instance.logEvent("ReportD_Name_Clicked")
                DrawableIds.bg_edt_dialog_legal
            } else {
                DrawableIds.bg_edt_1_dialog_legal
            }
            view.setBackgroundResource(bg)
        }
        binding.etFirstInput.setOnFocusChangeListener { view, hasFocus ->
            val bg = if (hasFocus) {
                AnalyticsHelper.instance.logEvent("ReportD_Link_Clicked")
                DrawableIds.bg_edt_dialog_legal
            } else {
                DrawableIds.bg_edt_1_dialog_legal
            }
            view.setBackgroundResource(bg)
        }
        binding.etSecondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Every edit re-evaluates the send control, so clearing the name disables it again.
            override fun afterTextChanged(s: Editable?) {
                updateReportButton()
            }
        })
        binding.etFirstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Hides groupButtons once the link is cleared or becomes a valid URL; an invalid
                // non-empty link leaves it as it was.
                if (isLinkEmpty || isLinkValid) {
                    binding.groupButtons.hide()
                }
                updateReportButton()
            }
        })
        binding.tvSubtitle.setOnClick {
            AnalyticsHelper.instance.logEvent("ReportD_Report_Clicked")
            // Validity is checked only here, since updateReportButton tests only that the link is
            // non-empty.
            if (isLinkValid) {
                sendReport(
                    name = binding.etSecondInput.text.toString(),
                    link = binding.etFirstInput.text.toString()
                )
                // Resetting before close leaves the form blank for the next show2.
                resetForm()
                close()
            } else {
                binding.groupButtons.show()
            }
        }
        binding.divider.setOnClick {
            AnalyticsHelper.instance.logEvent("ReportD_Confirm_Clicked")
            legalChecked = !legalChecked
            updateLegalCheckbox()
        }
    }

    /**
     * Payload passed to show2 and inserted first into the report text; while it is empty,
     * sendReport sends nothing.
     */
    private var reportData: String = ""

    private val isLinkEmpty get() = binding.etFirstInput.text.isNullOrEmpty()

    private val isLinkValid get() = isValidUrl(binding.etFirstInput.text.toString())

    override fun isCancelable() = true
    override fun isCanceledOnTouchOutside() = true
    override fun getGravity() = Gravity.CENTER
    /**
     * Makes the window slightly narrower than the screen, e.g. 1080 px / 1.05 ≈ 1028.6, truncated
     * to 1028.
     */
    override fun getWindowWidth() = (context.resources.displayMetrics.widthPixels / 1.05f).toInt()
    override fun shouldAdjustForKeyboard() = true

    private fun isValidUrl(url: String): Boolean {
        // matches() requires the whole text to fit Patterns.WEB_URL, not just a substring.
        return Patterns.WEB_URL.matcher(url).matches()
    }

    private val isNameEmpty get() = binding.etSecondInput.text.isNullOrEmpty()

    private fun updateReportButton() {
        if (legalChecked && !isNameEmpty && !isLinkEmpty) {
            binding.tvSubtitle.setBackgroundResource(DrawableIds.ripper_cta_report)
            binding.tvSubtitle.isEnabled = true
            return
        }
        binding.tvSubtitle.setBackgroundResource(DrawableIds.bg_cta_report)
        binding.tvSubtitle.isEnabled = false
    }

    private fun updateLegalCheckbox() {
        val drawableId = if (legalChecked) {
            DrawableIds.ic_checkbox_legal_checked
        } else {
            DrawableIds.ic_checkbox_legal_unchecked
        }
        // ivClose shows the checkbox state image.
        binding.ivClose.setImageResource(drawableId)
        updateReportButton()
    }

    private fun sendReport(
        name: String,
        link: String
    ) {
        if (reportData.isEmpty()) {
            return
        }
        val data = context.getString(StringResources.content_report)
        // content_report takes three format arguments in order: payload, name, link.
        val report = String.format(data, reportData, name, link)
        context.sendReportEmail(report)
    }

    private fun resetForm() {
        legalChecked = false
        updateLegalCheckbox()
        binding.groupButtons.hide()
        // updateLegalCheckbox has already disabled the control here; the clears below fire the
        // text watchers, which call updateReportButton again with the box unticked.
        binding.tvSubtitle.setBackgroundResource(DrawableIds.bg_cta_report)
        binding.tvSubtitle.isEnabled = false
        binding.etSecondInput.setText("")
        binding.etFirstInput.setText("")
    }

    fun show2(data: String) {
        AnalyticsHelper.instance.logEvent("ReportD_Show")
        this.reportData = data
        // Display comes first; the form is reset and the name field focused only after it.
        super.display()
        resetForm()
        binding.etSecondInput.requestFocus()
    }
}
