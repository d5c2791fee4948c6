/*
 * Loads five images for the fourth onboarding page on first resume, then keeps iconFour and
 * iconFive bobbing vertically, mirrored against each other. Each bob is a pair of private methods
 * that restart one another from the animation's end action, with 1500 ms per leg. A loop halts
 * when canCheckConnection() returns false at the start of a leg.
 */
package onboarding

import com.obrinex.iconchanger.theme.widget.R
import app.util.loadImage
import databinding.IconGridBinding2
import ui.base.BindingFragment

class OnboardingPage4Fragment : BindingFragment<IconGridBinding2>() {
    override fun getLayoutRes() = R.layout.fragment_page_4

    override fun onFirstResume() {
        requireBinding().iconOne.loadImage(R.drawable.bg_ob4)
        requireBinding().iconSix.loadImage(R.drawable.img_ob_phone4)
        requireBinding().iconFour.loadImage(R.drawable.img_ob4_ic1)
        requireBinding().iconTwo.loadImage(R.drawable.img_ob4_decor_1)
        requireBinding().iconThree.loadImage(R.drawable.img_ob4_decor_2)
        // iconFour gets an image above and floats. iconFive floats but is given no image in this
        // method, and iconTwo and iconThree receive images but stay still.
        startFloating()
    }

    private fun startFloating() {
        moveTopUp()
        moveBottomDown()
    }

    /**
     * The first leg covers 20 px from rest; every later leg covers 40 px between -20 and 20.
     */
    private fun moveTopUp() {
        if (!canCheckConnection())
            return

        requireBinding().iconFour.animate()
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

        requireBinding().iconFour.animate()
            .translationY(20f)
            .setDuration(1500L)
            .withEndAction {
                moveTopUp()
            }
            .start()
    }

    private fun moveBottomDown() {
        // Each loop re-checks independently, so iconFour and iconFive can stop on different legs.
        if (!canCheckConnection())
            return

        requireBinding().iconFive.animate()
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

        requireBinding().iconFive.animate()
            .translationY(-20f)
            .setDuration(1500L)
            .withEndAction {
                moveBottomDown()
            }
            .start()
    }
}
