package util

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView

/**
 * Lets go of the banner the view shows (aisearch: when the search is cleared): the ad views are
 * removed, so the next search shows a fresh banner.
 */
fun CustomBannersView.release() {
    removeAllViews()
}
