/*
 * Wires the onboarding activity's pager with four fixed pages. The page-change callback records
 * the selected page in currentPage, and the auto-slide coroutine reads that value to decide the
 * next page. The coroutine's Job is kept in onboardingPage so that cancelOnboardingAutoSlide can
 * stop it.
 */
package app.onboarding2

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.util.show
import com.obrinex.iconchanger.theme.widget.screens.onboarding.haha.OnboardingHahaActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import onboarding.OnboardingPage1Fragment
import onboarding.OnboardingPage2Fragment
import onboarding.OnboardingPage3Fragment
import onboarding.OnboardingPage4Fragment
import ui.base.FragmentListAdapter

/** The onboarding "Hanh" (OnboardingHahaActivity): the four onboarding pages, dots, skip and next. */
fun OnboardingHahaActivity.initOnboardingViews() {
    binding.buttonSkip.show()
}

fun OnboardingHahaActivity.initOnboardingAdapter() {
    val adapter = FragmentListAdapter(this)
    adapter.setFragments(
        listOf(
            OnboardingPage1Fragment(),
            OnboardingPage2Fragment(),
            OnboardingPage3Fragment(),
            OnboardingPage4Fragment()
        )
    )
    binding.viewPager.adapter = adapter
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // User swipes also update currentPage, so auto-slide continues from whatever page the
            // user reached.
            currentPage = position
        }
    })
}

fun OnboardingHahaActivity.initOnboardingIndicator() {
    binding.dotsIndicator.attachTo(binding.viewPager)
}

/** Turns to the next page every 2 s and stops on the last one. */
fun OnboardingHahaActivity.startOnboardingAutoSlide() {
    // The job runs in lifecycleScope, so it also ends when the activity is destroyed.
    onboardingPage = lifecycleScope.launch {
        // Read once at start: four pages give 3. With no adapter the result is -1 and the loop
        // never runs.
        val lastPage = (binding.viewPager.adapter?.itemCount ?: 0) - 1
        while (currentPage < lastPage) {
            delay(2000L)
            // The loop does not increment currentPage itself. It depends on onPageSelected to move
            // currentPage forward and eventually end the loop.
            binding.viewPager.currentItem = currentPage + 1
        }
    }
}

fun OnboardingHahaActivity.cancelOnboardingAutoSlide() {
    // Does nothing when no slide was started.
    onboardingPage?.cancel()
}
