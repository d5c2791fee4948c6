package onboarding

import androidx.lifecycle.ViewModel

/**
 * The onboarding screens' view model: the result and error callbacks that the screen sets and
 * clears when it is destroyed (BaseOnboardingActivity.onDestroy).
 */
class OnboardingViewModel : ViewModel() {
    var onResult: ((Boolean) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
}
