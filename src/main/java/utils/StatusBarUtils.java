package utils;

import android.content.Context;

public final class StatusBarUtils {
    private StatusBarUtils() {}

    /** The system's status bar height in pixels, or 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
