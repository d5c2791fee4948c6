/*
 * Shows a bottom sheet with an animated star bar whose caption and star image change with the
 * chosen rating. On each show it sets five stars, then calls flipOff a second later. On each
 * dismiss it resets the bar to zero, so getRating returns zero once the sheet is dismissed. Every
 * selection is posted to tracking with its star count as a string.
 */
package com.obrinex.iconchanger.theme.widget.dialog.rate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.databinding.DialogRatingBinding
import com.obrinex.iconchanger.theme.widget.extensions.delay
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.google.android.material.bottomsheet.BottomSheetDialog
import studio.zewei.willy.animationratingbar.RatingBarListener

class DialogRating(val activity: AppCompatActivity) :
    BottomSheetDialog(activity, R.style.BottomSheetDialogTheme) {

    val binding = DialogRatingBinding.inflate(LayoutInflater.from(activity))

    init {
        // The host activity must implement DialogRatingListener, or this cast throws
        // ClassCastException while the dialog is being constructed.
        binding.listener = activity as DialogRatingListener
        initView()
        registerCallbacks()
        setOnDismissListener { resetRating() }
        setOnShowListener {
            // Posting to the bar defers setting five stars until after the show callback returns.
            binding.animationRatingBar.post {
                binding.animationRatingBar.setRating(5f)
                activity.delay(1000) {
                    binding.animationRatingBar.flipOff()
                }
            }
        }
    }

    private fun initView() {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0.6f)
    }

    private fun registerCallbacks() {
        binding.animationRatingBar.setListener(object : RatingBarListener {
            override fun onRateSelected(rateCount: Int) {
                Tracking.postParam("RateScr_Star_Click", "star_number", rateCount.toString())
                // Any count up to 4, such as 3, shows the improvement prompt and the sad star;
                // only 5 or more shows the praise text and the happy star.
                if (rateCount <= 4) {
                    binding.tvContent.text =
                        activity.getString(R.string.let_us_know_where_we_can_improve)
                    binding.tvContent1.text = activity.getString(R.string.send_us_some_feedback)
                    binding.ivStar.setImageResource(R.drawable.ic_star_sad)
                } else {
                    binding.tvContent.text = activity.getString(R.string.amazing)
                    binding.tvContent1.text =
                        activity.getString(R.string.the_best_we_can_get_is_5_stars)
                    binding.ivStar.setImageResource(R.drawable.ic_star_happy)
                }
            }
        })
    }

    private fun resetRating() {
        binding.animationRatingBar.rating = 0f
    }

    fun getRating(): Float {
        return binding.animationRatingBar.rating
    }
}
