/*
 * Loads this onboarding page's artwork once, on first resume, then keeps two views drifting
 * vertically in opposite directions. Each drift is a pair of methods. Each method starts a 1500 ms
 * leg whose end action calls its partner, so the loop runs until canCheckConnection() returns
 * false as a leg is about to start.
 */
package onboarding

import com.obrinex.iconchanger.theme.widget.R
import app.util.loadImage
import databinding.ItemGridBinding
import ui.base.BindingFragment

class OnboardingPage1Fragment : BindingFragment<ItemGridBinding>() {
    override fun getLayoutRes() = R.layout.fragment_page_1

    override fun onFirstResume() {
        requireBinding().imageOne.loadImage(R.drawable.bg_ob1)
        requireBinding().imageFive.loadImage(R.drawable.img_ob_phone1)
        requireBinding().imageFour.loadImage(R.drawable.img_ob1_decor)
        startFloating()
    }

    fun startFloating() {
        moveDecorUp()
        moveLeafDown()
    }

    /**
     * The first leg starts from translationY 0 and moves only 20 px. Every later leg swings
     * between -20 and 20, covering 40 px in the same 1500 ms, so the motion doubles in speed after
     * the first leg.
     */
    fun moveDecorUp() {
        // This check runs before every leg, so one false result ends this loop and leaves imageTwo
        // wherever its last leg put it.
        if (!canCheckConnection())
            return

        requireBinding().imageTwo.animate()
            .translationY(-20f)
            .setDuration(1500L)
            .withEndAction {
                moveDecorDown()
            }
            .start()
    }

    fun moveDecorDown() {
        if (!canCheckConnection())
            return

        requireBinding().imageTwo.animate()
            .translationY(20f)
            .setDuration(1500L)
            .withEndAction {
                moveDecorUp()
            }
            .start()
    }

    fun moveLeafDown() {
        if (!canCheckConnection())
           return

        requireBinding().imageThree.animate()
            .translationY(20f)
            .setDuration(1500L)
            .withEndAction {
                moveLeafUp()
            }
            .start()

    }

    fun moveLeafUp() {
        if (!canCheckConnection())
            return

        requireBinding().imageThree.animate()
            .translationY(-20f)
            .setDuration(1500L)
            .withEndAction {
                moveLeafDown()
            }
            .start()
    }
}
