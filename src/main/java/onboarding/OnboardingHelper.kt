package onboarding

/** Injected by OnboardingHahaActivity, which calls no member of it. */
class OnboardingHelper
