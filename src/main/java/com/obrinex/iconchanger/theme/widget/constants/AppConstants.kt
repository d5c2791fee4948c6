package com.obrinex.iconchanger.theme.widget.constants

object AppConstants {

    // The widget content types this app can draw, sent as content_types[] so the content server
    // lists only those.
    fun listContentType(): Array<String> = arrayOf("IMAGE", "DATE", "CALENDAR", "DATE_TIME", "TIME_KEEPER")

    // Stock apps whose icons come first in a pack, by package name; a lower number sorts earlier.
    // Packages not listed here get 999 from the caller.
    fun listPackageDefault(): Map<String, Int> = mapOf(
        "com.google.android.dialer" to 0,
        "com.google.android.apps.messaging" to 1,
        "com.android.chrome" to 2,
        "com.google.android.GoogleCamera" to 3,
        "com.google.android.apps.photos" to 4,
        "com.google.android.gm" to 5,
        "com.android.vending" to 6,
        "com.google.android.youtube" to 7,
        "com.google.android.apps.maps" to 8,
        "com.android.settings" to 9,
    )
}
