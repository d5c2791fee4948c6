/*
 * Loads the second onboarding page's artwork on first resume, then floats img3 and img4 in
 * mirrored vertical loops. In each loop, two private methods hand off to each other through the
 * 1500 ms animation's end action. A loop stops once canCheckConnection() returns false before a
 * leg.
 */
package onboarding

import com.obrinex.iconchanger.theme.widget.R
import app.util.loadImage
import databinding.ImageRowBinding
import ui.base.BindingFragment

class OnboardingPage2Fragment : BindingFragment<ImageRowBinding>() {
    override fun getLayoutRes() = R.layout.fragment_page_2

    override fun onFirstResume() {
        requireBinding().img1.loadImage(R.drawable.bg_ob2)
        requireBinding().img5.loadImage(R.drawable.img_ob_phone2)
        requireBinding().img2.loadImage(R.drawable.img_ob2_decor)
        startFloating()
    }

    /**
     * Both loops start together with equal durations, so after the first 20 px leg, one view sits
     * at -20 and the other at 20 at every turn.
     */
    private fun startFloating() {
        moveTopUp()
        moveBottomDown()
    }

    private fun moveTopUp() {
        // A false result stops only this view's loop; img4's loop checks separately and may still
        // be running.
        if (!canCheckConnection())
            return

        // translationY is set absolutely, so the swing stays between -20 and 20 no matter how many
        // legs have run.
        requireBinding().img3.animate()
            .translationY(-20f)
            .setDuration(1500L)
            .withEndAction {
                moveTopDown()
            }
            .start()
    }

    private fun moveTopDown() {
        if (!canCheckConnection())
            return

        requireBinding().img3.animate()
            .translationY(20f)
            .setDuration(1500L)
            .withEndAction {
                moveTopUp()
            }
            .start()
    }

    private fun moveBottomDown() {
        if (!canCheckConnection())
            return

        requireBinding().img4.animate()
            .translationY(20f)
            .setDuration(1500L)
            .withEndAction {
                moveBottomUp()
            }
            .start()
    }

    private fun moveBottomUp() {
        if (!canCheckConnection())
            return

        requireBinding().img4.animate()
            .translationY(-20f)
            .setDuration(1500L)
            .withEndAction {
                moveBottomDown()
            }
            .start()
    }
}
