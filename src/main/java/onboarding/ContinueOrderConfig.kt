package onboarding

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Remote config "onboarding_continue_order": what the onboarding's continue button applies, a JSON
 * list of OnboardingApplyMode names, e.g. ["APPLY_ICONS"]. A missing or malformed value gives
 * none, and the button only moves on (SKIP).
 */
data class ContinueOrderConfig(val order: List<OnboardingApplyMode> = emptyList()) {

    /** The mode the continue button applies first. */
    fun firstMode(): OnboardingApplyMode = order.firstOrNull() ?: OnboardingApplyMode.SKIP

    companion object {
        fun fromString(json: String): ContinueOrderConfig = try {
            val names: List<String>? = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
            ContinueOrderConfig(names.orEmpty().mapNotNull { name ->
                OnboardingApplyMode.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
            })
        } catch (e: Exception) {
            ContinueOrderConfig()
        }
    }
}
