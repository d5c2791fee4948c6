/*
 * Loads the third onboarding page's artwork on first resume, then floats frontImage and topImage
 * up and down in opposite directions. Each view alternates between two private methods, and each
 * leg's end action starts the reverse leg. Each loop ends only when canCheckConnection() returns
 * false before a leg.
 */
package onboarding

import com.obrinex.iconchanger.theme.widget.R
import app.util.loadImage
import databinding.ImageSetBinding
import ui.base.BindingFragment

class OnboardingPage3Fragment : BindingFragment<ImageSetBinding>() {
    override fun getLayoutRes() = R.layout.fragment_page_3

    override fun onFirstResume() {
        requireBinding().backgroundImage.loadImage(R.drawable.bg_ob3)
        requireBinding().fourthImage.loadImage(R.drawable.img_ob_phone3)
        // topImage both receives its image here and is animated below by the bottom pair of
        // methods.
        requireBinding().topImage.loadImage(R.drawable.img_ob3_ic2)
        startFloating()
    }

    private fun startFloating() {
        moveTopUp()
        moveBottomDown()
    }

    /**
     * Starting from 0, this first leg travels 20 px in 1500 ms. Every later leg goes from -20 to
     * 20 or back, so a full up-and-down cycle takes 3000 ms.
     */
    private fun moveTopUp() {
        if (!canCheckConnection())
            return

        requireBinding().frontImage.animate()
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

        requireBinding().frontImage.animate()
            .translationY(20f)
            .setDuration(1500L)
            .withEndAction {
                moveTopUp()
            }
            .start()
    }

    private fun moveBottomDown() {
        // The check precedes each leg rather than running inside the end action, so the loop also
        // stops before its very first leg if the condition is already false.
        if (!canCheckConnection())
            return

        requireBinding().topImage.animate()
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

        requireBinding().topImage.animate()
            .translationY(-20f)
            .setDuration(1500L)
            .withEndAction {
                moveBottomDown()
            }
            .start()
    }
}
