package preferences

/** The onboarding variants' injected preferences; they read none of it yet (the app's preferences are app.network2's Context extensions). */
class PreferencesManager
