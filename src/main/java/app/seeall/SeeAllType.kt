package app.seeall

/**
 * The main screen tab a "see all" request switches to.
 */
enum class SeeAllType {
    THEMES,
    ICONS,
    WIDGETS
}
