package shortcut

/**
 * Progress reported to ShortcutResultListener while ShortcutHelper pins a shortcut.
 */
enum class ShortcutStatus {
    CREATING,
    NOT_SUPPORT
}

typealias ShortcutResult = ShortcutStatus

typealias ShortcutState = ShortcutStatus
