package ac

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks for an in-app review after icons are installed; the pending request is dropped on release.
 */
class RatingHelper(private val activity: Activity) {
    private var reviewInfo: ReviewInfo? = null
    private var released = false

    fun requestReview() {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (released || !task.isSuccessful) return@addOnCompleteListener
            reviewInfo = task.result
            reviewInfo?.let { manager.launchReviewFlow(activity, it) }
        }
    }

    fun release() {
        released = true
        reviewInfo = null
    }
}
