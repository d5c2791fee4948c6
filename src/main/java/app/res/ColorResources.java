/*
 * Holds named integer identifiers for colors as public static int fields of ColorResources.
 * Callers read the fields directly by name, and the class declares no methods. Values rise
 * strictly in field order, and field order is the alphabetical order of the names. The fields are
 * static but not final, so all code shares one copy of each value, and an assignment anywhere is
 * seen by every later read. Because they are not compile-time constants, none can serve as a
 * switch case label.
 */
package app.res;

//Color Resources Set
public final class ColorResources {
    /**
     * Each _dark field is paired with a _light field one higher, here 2131099648 and 2131099649.
     * Nothing in this class chooses between the two; callers name the one they want.
     */
    public static int abc_background_cache_hint_selector_material_dark =2131099648;
    public static int abc_background_cache_hint_selector_material_light =2131099649;
    public static int abc_btn_colored_borderless_text_material =2131099650;
    public static int abc_btn_colored_text_material =2131099651;
    public static int abc_color_highlight_material =2131099652;
    public static int abc_decor_view_status_guard =2131099653;
    public static int abc_decor_view_status_guard_light =2131099654;
    public static int abc_hint_foreground_material_dark =2131099655;
    public static int abc_hint_foreground_material_light =2131099656;
    public static int abc_primary_text_disable_only_material_dark =2131099657;
    public static int abc_primary_text_disable_only_material_light =2131099658;
    public static int abc_primary_text_material_dark =2131099659;
    public static int abc_primary_text_material_light =2131099660;
    /**
     * The base name and its _normal, _pressed and _selected variants take four consecutive values,
     * 2131099661 through 2131099664. They remain four separate identifiers, and reading one never
     * yields another.
     */
    public static int abc_search_url_text =2131099661;
    public static int abc_search_url_text_normal =2131099662;
    public static int abc_search_url_text_pressed =2131099663;
    public static int abc_search_url_text_selected =2131099664;
    public static int abc_secondary_text_material_dark =2131099665;
    public static int abc_secondary_text_material_light =2131099666;
    public static int abc_tint_btn_checkable =2131099667;
    public static int abc_tint_default =2131099668;
    public static int abc_tint_edittext =2131099669;
    public static int abc_tint_seek_thumb =2131099670;
    public static int abc_tint_spinner =2131099671;
    public static int abc_tint_switch_track =2131099672;
    public static int accent_material_dark =2131099673;
    public static int accent_material_light =2131099674;
    public static int androidx_core_ripple_material_light =2131099675;
    public static int androidx_core_secondary_text_default_material_light =2131099676;
    /**
     * Values are not contiguous: androidx_core_secondary_text_default_material_light is 2131099676
     * and this field is 2131099698, a jump of 22. No identifier may be computed by adding an
     * offset to another.
     */
    public static int background_floating_material_dark =2131099698;
    public static int background_floating_material_light =2131099699;
    public static int background_material_dark =2131099700;
    public static int background_material_light =2131099701;
    public static int bright_foreground_disabled_material_dark =2131099704;
    public static int bright_foreground_disabled_material_light =2131099705;
    public static int bright_foreground_inverse_material_dark =2131099706;
    public static int bright_foreground_inverse_material_light =2131099707;
    public static int bright_foreground_material_dark =2131099708;
    public static int bright_foreground_material_light =2131099709;
    public static int button_material_dark =2131099714;
    public static int button_material_light =2131099715;
    public static int dim_foreground_disabled_material_dark =2131099772;
    public static int dim_foreground_disabled_material_light =2131099773;
    public static int dim_foreground_material_dark =2131099774;
    public static int dim_foreground_material_light =2131099775;
    public static int error_color_material_dark =2131099776;
    public static int error_color_material_light =2131099777;
    /**
     * The five exomedia_controls_button_ fields run unbroken from 2131099786 to 2131099790. Each
     * should still be reached by its own name.
     */
    public static int exomedia_controls_button_disabled =2131099786;
    public static int exomedia_controls_button_focused_background =2131099787;
    public static int exomedia_controls_button_foreground =2131099788;
    public static int exomedia_controls_button_normal =2131099789;
    public static int exomedia_controls_button_pressed =2131099790;
    public static int foreground_material_dark =2131099791;
    public static int foreground_material_light =2131099792;
    public static int highlighted_text_material_dark =2131099794;
    public static int highlighted_text_material_light =2131099795;
    public static int material_blue_grey_800 =2131100403;
    public static int material_blue_grey_900 =2131100404;
    public static int material_blue_grey_950 =2131100405;
    public static int material_deep_teal_200 =2131100407;
    public static int material_deep_teal_500 =2131100408;
    public static int material_grey_100 =2131100483;
    public static int material_grey_300 =2131100484;
    /**
     * Order follows the text of the names, not the shade numbers. material_grey_50 gets
     * 2131100485, after material_grey_300 at 2131100484 and before material_grey_600 at
     * 2131100486.
     */
    public static int material_grey_50 =2131100485;
    public static int material_grey_600 =2131100486;
    public static int material_grey_800 =2131100487;
    public static int material_grey_850 =2131100488;
    public static int material_grey_900 =2131100489;
    public static int notification_action_color_filter =2131100622;
    public static int notification_icon_bg_color =2131100623;
    public static int primary_dark_material_dark =2131100625;
    public static int primary_dark_material_light =2131100626;
    public static int primary_material_dark =2131100627;
    public static int primary_material_light =2131100628;
    public static int primary_text_default_material_dark =2131100629;
    public static int primary_text_default_material_light =2131100630;
    public static int primary_text_disabled_material_dark =2131100631;
    public static int primary_text_disabled_material_light =2131100632;
    public static int ripple_material_dark =2131100636;
    public static int ripple_material_light =2131100637;
    public static int secondary_text_default_material_dark =2131100638;
    public static int secondary_text_default_material_light =2131100639;
    public static int secondary_text_disabled_material_dark =2131100640;
    public static int secondary_text_disabled_material_light =2131100641;
    public static int switch_thumb_disabled_material_dark =2131100644;
    public static int switch_thumb_disabled_material_light =2131100645;
    public static int switch_thumb_material_dark =2131100646;
    public static int switch_thumb_material_light =2131100647;
    public static int switch_thumb_normal_material_dark =2131100648;
    public static int switch_thumb_normal_material_light =2131100649;
    /**
     * Every value here lies between 2131099648 and tooltip_background_light at 2131100654. That
     * whole range is below the smallest value in DrawableResources, so no color identifier equals
     * a drawable identifier.
     */
    public static int tooltip_background_dark =2131100653;
    public static int tooltip_background_light =2131100654;
}
