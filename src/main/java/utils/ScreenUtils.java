package utils;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {}

    /** The system's navigation bar height in pixels, or 0 where the system names none. */
    public static int getBottomBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
