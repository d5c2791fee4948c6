/*
 * Holds integer resource identifiers for animation resources, one static field per animation, for
 * code that looks animations up by id. The fields are public and not final, so any code can
 * reassign one and every later lookup then reads the new value.
 */
package app.resources;

public final class AnimRes {
    public static int button_shine = 2130771994;
    public static int fade_out_dialog = 2130772001;
    public static int fade_up_dialog = 2130772002;
    public static int item_animation_fall_down = 2130772004;
    public static int item_scale_fade_in = 2130772005;
    public static int item_slide_up_fade_in = 2130772006;
    public static int layout_animation = 2130772007;
    public static int scale_out = 2130772023;
    public static int scale_out_dialog = 2130772024;
    public static int scale_slide_down_dialog = 2130772025;
    public static int scale_slide_up_dialog = 2130772026;
    public static int scale_up_dialog = 2130772027;
    public static int slide_in_bottom = 2130772028;
    public static int slide_in_left = 2130772029;
    public static int slide_out_down = 2130772030;
    public static int slide_up = 2130772031;
    public static int slide_up_dialog = 2130772032;
}
