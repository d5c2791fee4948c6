package onboarding

/** Injected by OnboardingHahaActivity, which calls no member of it (its events go through analytics.AnalyticsTracker). */
class OnboardingTracker
