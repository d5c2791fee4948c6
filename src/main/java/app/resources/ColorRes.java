/*
 * Holds integer resource identifiers for color resources as public, non-final static fields that
 * callers pass to color lookups; reassigning one changes the id every later caller reads.
 */
package app.resources;

public final class ColorRes {
    public static int background_tint = 2131099702;
    public static int black = 2131099703;
    public static int content_color = 2131099733;
    public static int ic_launcher_background = 2131099796;
    public static int purple_200 = 2131100633;
    public static int purple_500 = 2131100634;
    public static int purple_700 = 2131100635;
    public static int stroke_tint = 2131100643;
    public static int teal_200 = 2131100650;
    public static int teal_700 = 2131100651;
    public static int text_init = 2131100652;
    public static int white = 2131100671;
}
