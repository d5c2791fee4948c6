package onboarding

import app.resources.R
import app.util.loadImage
import databinding.ImageSetBinding
import ui.base.BindingFragment

class OnboardingPage3Fragment : BindingFragment<ImageSetBinding>() {
    override val layoutRes = R.layout.fragment_page_3

    /**
     * Starts the float loops after the images are set.
     */
    override fun onFirstResume() {
        binding.ivBackground.loadImage(R.drawable.bg_ob3)
        binding.ivPhone.loadImage(R.drawable.img_ob_phone3)
        binding.ivIcon2.loadImage(R.drawable.img_ob3_ic2)
        startFloating()
    }

    /**
     * decorImage and ivIcon2 move in opposite directions, between -20 and +20 translation, with
     * 1500 ms per step.
     */
    private fun startFloating() {
        moveTopUp()
        moveBottomDown()
    }

    /**
     * Each end action starts the reverse move. The loop stops once canCheckConnection returns
     * false, which is checked before every step.
     */
    private fun moveTopUp() {
        if (!canCheckConnection())
            return

        binding.decorImage.animate()
            .translationY(-20f)
            .setDuration(1500L)
            .withEndAction {
                moveTopDown()
            }
            .start()
    }

    /**
     * Mirror of moveTopUp. The two call each other alternately.
     */
    private fun moveTopDown() {
        if (!canCheckConnection())
            return

        binding.decorImage.animate()
            .translationY(20f)
            .setDuration(1500L)
            .withEndAction {
                moveTopUp()
            }
            .start()
    }

    /**
     * The same loop for ivIcon2, starting downward.
     */
    private fun moveBottomDown() {
        if (!canCheckConnection())
            return

        binding.ivIcon2.animate()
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

        binding.ivIcon2.animate()
            .translationY(-20f)
            .setDuration(1500L)
            .withEndAction {
                moveBottomDown()
            }
            .start()
    }
}
