/*
 * Holds named integer identifiers for drawables as public static int fields of DrawableResources,
 * read directly by name, with no methods or other state. Values rise strictly in field order,
 * which is the alphabetical order of the names. They range from 2131230985 to 2131231961, above
 * every value in ColorResources, so identifiers from the two classes never collide. The fields are
 * static and not final: all code shares one copy of each, an assignment anywhere is seen by every
 * later read, and none can be a switch case label.
 */
package app.res;

//Drawable Resources Set
public final class DrawableResources {
    /**
     * The first 79 fields take consecutive values with no gaps. They run from
     * abc_ab_share_pack_mtrl_alpha at 2131230985 to abc_vector_test at 2131231063.
     */
    public static int abc_ab_share_pack_mtrl_alpha =2131230985;
    public static int abc_action_bar_item_background_material =2131230986;
    public static int abc_btn_borderless_material =2131230987;
    public static int abc_btn_check_material =2131230988;
    public static int abc_btn_check_material_anim =2131230989;
    /**
     * Numeric suffixes in names do not map to value offsets. abc_btn_check_to_on_mtrl_000 and _015
     * differ by 15 in name but by 1 in value, 2131230990 and 2131230991.
     */
    public static int abc_btn_check_to_on_mtrl_000 =2131230990;
    public static int abc_btn_check_to_on_mtrl_015 =2131230991;
    public static int abc_btn_colored_material =2131230992;
    public static int abc_btn_default_mtrl_shape =2131230993;
    public static int abc_btn_radio_material =2131230994;
    public static int abc_btn_radio_material_anim =2131230995;
    public static int abc_btn_radio_to_on_mtrl_000 =2131230996;
    public static int abc_btn_radio_to_on_mtrl_015 =2131230997;
    /**
     * Likewise, _00001 and _00012 sit one apart, at 2131230998 and 2131230999.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 =2131230998;
    public static int abc_btn_switch_to_on_mtrl_00012 =2131230999;
    public static int abc_cab_background_internal_bg =2131231000;
    public static int abc_cab_background_top_material =2131231001;
    public static int abc_cab_background_top_mtrl_alpha =2131231002;
    public static int abc_control_background_material =2131231003;
    public static int abc_dialog_material_background =2131231004;
    public static int abc_edit_text_material =2131231005;
    public static int abc_ic_ab_back_material =2131231006;
    public static int abc_ic_arrow_drop_right_black_24dp =2131231007;
    public static int abc_ic_clear_material =2131231008;
    public static int abc_ic_commit_search_api_mtrl_alpha =2131231009;
    public static int abc_ic_go_search_api_material =2131231010;
    public static int abc_ic_menu_copy_mtrl_am_alpha =2131231011;
    public static int abc_ic_menu_cut_mtrl_alpha =2131231012;
    public static int abc_ic_menu_overflow_material =2131231013;
    public static int abc_ic_menu_paste_mtrl_am_alpha =2131231014;
    public static int abc_ic_menu_selectall_mtrl_alpha =2131231015;
    public static int abc_ic_menu_share_mtrl_alpha =2131231016;
    public static int abc_ic_search_api_material =2131231017;
    public static int abc_ic_voice_search_api_material =2131231018;
    public static int abc_item_background_holo_dark =2131231019;
    public static int abc_item_background_holo_light =2131231020;
    public static int abc_list_divider_material =2131231021;
    public static int abc_list_divider_mtrl_alpha =2131231022;
    public static int abc_list_focused_holo =2131231023;
    public static int abc_list_longpressed_holo =2131231024;
    public static int abc_list_pressed_holo_dark =2131231025;
    public static int abc_list_pressed_holo_light =2131231026;
    public static int abc_list_selector_background_transition_holo_dark =2131231027;
    public static int abc_list_selector_background_transition_holo_light =2131231028;
    public static int abc_list_selector_disabled_holo_dark =2131231029;
    public static int abc_list_selector_disabled_holo_light =2131231030;
    public static int abc_list_selector_holo_dark =2131231031;
    public static int abc_list_selector_holo_light =2131231032;
    public static int abc_menu_hardkey_panel_mtrl_mult =2131231033;
    public static int abc_popup_background_mtrl_mult =2131231034;
    public static int abc_ratingbar_indicator_material =2131231035;
    public static int abc_ratingbar_material =2131231036;
    public static int abc_ratingbar_small_material =2131231037;
    public static int abc_scrubber_control_off_mtrl_alpha =2131231038;
    public static int abc_scrubber_control_to_pressed_mtrl_000 =2131231039;
    public static int abc_scrubber_control_to_pressed_mtrl_005 =2131231040;
    public static int abc_scrubber_primary_mtrl_alpha =2131231041;
    public static int abc_scrubber_track_mtrl_alpha =2131231042;
    public static int abc_seekbar_thumb_material =2131231043;
    public static int abc_seekbar_tick_mark_material =2131231044;
    public static int abc_seekbar_track_material =2131231045;
    public static int abc_spinner_mtrl_am_alpha =2131231046;
    public static int abc_spinner_textfield_background_material =2131231047;
    public static int abc_star_black_48dp =2131231048;
    public static int abc_star_half_black_48dp =2131231049;
    public static int abc_switch_thumb_material =2131231050;
    public static int abc_switch_track_mtrl_alpha =2131231051;
    public static int abc_tab_indicator_material =2131231052;
    public static int abc_tab_indicator_mtrl_alpha =2131231053;
    public static int abc_text_cursor_material =2131231054;
    public static int abc_text_select_handle_left_mtrl =2131231055;
    public static int abc_text_select_handle_middle_mtrl =2131231056;
    public static int abc_text_select_handle_right_mtrl =2131231057;
    public static int abc_textfield_activated_mtrl_alpha =2131231058;
    public static int abc_textfield_default_mtrl_alpha =2131231059;
    public static int abc_textfield_search_activated_mtrl_alpha =2131231060;
    public static int abc_textfield_search_default_mtrl_alpha =2131231061;
    public static int abc_textfield_search_material =2131231062;
    public static int abc_vector_test =2131231063;
    /**
     * After abc_vector_test at 2131231063, the next value is 2131231359, a jump of 296. The
     * consecutive run ends here, and offsets between fields cannot be assumed.
     */
    public static int btn_checkbox_checked_mtrl =2131231359;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation =2131231360;
    public static int btn_checkbox_unchecked_mtrl =2131231361;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation =2131231362;
    /**
     * btn_radio_off_mtrl starts at 2131231365, three past the last checkbox entry at 2131231362.
     * The two groups are not adjacent.
     */
    public static int btn_radio_off_mtrl =2131231365;
    public static int btn_radio_off_to_on_mtrl_animation =2131231366;
    public static int btn_radio_on_mtrl =2131231367;
    public static int btn_radio_on_to_off_mtrl_animation =2131231368;
    /**
     * The eight exomedia_ fields run consecutively from 2131231479 to 2131231486. The background
     * entry comes first only because exomedia_controls sorts before exomedia_ic_.
     */
    public static int exomedia_controls_button_background =2131231479;
    public static int exomedia_ic_fast_forward_white =2131231480;
    public static int exomedia_ic_fullscreen_white_24dp =2131231481;
    public static int exomedia_ic_pause_white =2131231482;
    public static int exomedia_ic_play_arrow_white =2131231483;
    public static int exomedia_ic_rewind_white =2131231484;
    public static int exomedia_ic_skip_next_white =2131231485;
    public static int exomedia_ic_skip_previous_white =2131231486;
    public static int notification_action_background =2131231890;
    public static int notification_bg =2131231891;
    public static int notification_bg_low =2131231892;
    public static int notification_bg_low_normal =2131231893;
    public static int notification_bg_low_pressed =2131231894;
    public static int notification_bg_normal =2131231895;
    public static int notification_bg_normal_pressed =2131231896;
    public static int notification_icon_background =2131231897;
    /**
     * notification_template_icon_bg is 2131231899, two past notification_icon_background at
     * 2131231897. Even within one prefix, the values can skip.
     */
    public static int notification_template_icon_bg =2131231899;
    public static int notification_template_icon_low_bg =2131231900;
    public static int notification_tile_bg =2131231901;
    public static int notify_panel_notification_icon_bg =2131231902;
    /**
     * test_level_drawable sits at 2131231959, 57 past notify_panel_notification_icon_bg at
     * 2131231902.
     */
    public static int test_level_drawable =2131231959;
    public static int tooltip_frame_dark =2131231960;
    /**
     * tooltip_frame_light holds the largest value in the class, 2131231961, one above
     * tooltip_frame_dark. It shows the same dark and light adjacency seen in ColorResources.
     */
    public static int tooltip_frame_light =2131231961;
}
