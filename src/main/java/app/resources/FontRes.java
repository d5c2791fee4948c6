/*
 * Holds integer resource identifiers for font resources, one public static field per font face or
 * weight, read by code that loads typefaces by id. The fields are not final, so each can be
 * reassigned at runtime.
 */
package app.resources;

public final class FontRes {
    public static int abhaya_libre_extra_bold = 2131296256;
    public static int avenir_bold = 2131296257;
    public static int avenir_book = 2131296258;
    public static int inter_bold = 2131296259;
    public static int playfair_display_black = 2131296260;
    public static int playfairdisplay_bold = 2131296261;
    public static int playfairdisplay_extrabold = 2131296262;
    public static int readex_pro_bold = 2131296263;
    public static int readex_pro_light = 2131296264;
    public static int readex_pro_medium = 2131296265;
    public static int readex_pro_regular = 2131296266;
    public static int roboto_bold = 2131296267;
    public static int roboto_medium = 2131296269;
    public static int roboto_regular = 2131296271;
}
