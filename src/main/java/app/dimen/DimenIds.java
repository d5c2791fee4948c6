/*
 * Defines 901 named int values as public static fields of one final class that has no methods, so
 * callers read a value by field name and nothing here reads any field back. The values rise
 * strictly in declaration order while the names are laid out in character order, so every value is
 * distinct and each shared name prefix covers one unbroken range of values. After jumps of 14, 10
 * and 54 among the first entries, the last 849 values run from 2131166052 to 2131166900 without a
 * gap. None of the fields is final, so together they are shared mutable state, assigned in textual
 * order when the class is first initialized.
 */
package app.dimen;

/**
 * The class is final, so it cannot be extended; it declares no constructor, so the compiler
 * supplies a public no-argument one, but an instance carries nothing because every field is
 * static. Since no field is final, none is a compile-time constant: javac reads each one at run
 * time instead of inlining it, none can serve as a switch case label, and an assignment from any
 * code changes the value for every later reader in the same class loader.
 */
public final class DimenIds {

    /**
     * Holds the smallest value in the class. Because the values only ascend, a test 2131165925 <=
     * v && v <= 2131166900 accepts every value declared here, but it also accepts numbers that no
     * field holds, so it cannot confirm that a value belongs to a field.
     */
    public static int appcompat_dialog_background_inset = 2131165925;

    /**
     * The value jumps by 14 here (2131165939 - 2131165925), so no field holds the 13 numbers in
     * between; code that reaches one field from another by adding a fixed offset gives a wrong
     * result across this jump.
     */
    public static int clock_face_margin_start = 2131165939;

    /**
     * A second jump, of 10 (2131165949 - 2131165939). From this field through
     * design_textinput_caption_translate_y, the values rise by exactly one per field: 50 fields
     * spanning 2131165949 to 2131165998.
     */
    public static int default_navigation_active_text_size = 2131165949;

    /**
     * Names are ordered character by character, and at the first difference 'a' of active comes
     * before 't' of text, so the active variant gets the lower value, 2131165949, and this plain
     * one follows at 2131165950.
     */
    public static int default_navigation_text_size = 2131165950;

    /**
     * Opens the design_ prefix, 48 fields running from 2131165951 to 2131165998. Because the
     * prefix is contiguous in both names and values, a value v carries this prefix exactly when
     * 2131165951 <= v <= 2131165998.
     */
    public static int design_appbar_elevation = 2131165951;

    /**
     * Opens the 12 design_bottom_navigation_ fields, 2131165952 through 2131165963. The active_
     * variants sort first, so design_bottom_navigation_active_text_size (2131165954) and its plain
     * partner design_bottom_navigation_text_size (2131165963) end up 9 apart rather than adjacent.
     */
    public static int design_bottom_navigation_active_item_max_width = 2131165952;

    public static int design_bottom_navigation_active_item_min_width = 2131165953;

    public static int design_bottom_navigation_active_text_size = 2131165954;

    public static int design_bottom_navigation_elevation = 2131165955;

    public static int design_bottom_navigation_height = 2131165956;

    public static int design_bottom_navigation_icon_size = 2131165957;

    /**
     * The plain width pair sits 6 above the active width pair: 2131165958 - 2131165952 = 6 for max
     * and 2131165959 - 2131165953 = 6 for min. The four fields active_text_size, elevation, height
     * and icon_size sort between the two pairs.
     */
    public static int design_bottom_navigation_item_max_width = 2131165958;

    public static int design_bottom_navigation_item_min_width = 2131165959;

    public static int design_bottom_navigation_label_padding = 2131165960;

    public static int design_bottom_navigation_margin = 2131165961;

    public static int design_bottom_navigation_shadow_height = 2131165962;

    public static int design_bottom_navigation_text_size = 2131165963;

    /**
     * The three design_bottom_sheet_ fields take 2131165964 to 2131165966. The modal elevation
     * follows the plain elevation directly, because elevation_ sorts before peek_ at the first
     * differing character.
     */
    public static int design_bottom_sheet_elevation = 2131165964;

    public static int design_bottom_sheet_modal_elevation = 2131165965;

    public static int design_bottom_sheet_peek_height_min = 2131165966;

    /**
     * Opens the seven design_fab_ fields, 2131165967 to 2131165973. size_mini and size_normal sit
     * next to each other at 2131165970 and 2131165971, because m comes before n.
     */
    public static int design_fab_border_width = 2131165967;

    public static int design_fab_elevation = 2131165968;

    public static int design_fab_image_size = 2131165969;

    public static int design_fab_size_mini = 2131165970;

    public static int design_fab_size_normal = 2131165971;

    public static int design_fab_translation_z_hovered_focused = 2131165972;

    public static int design_fab_translation_z_pressed = 2131165973;

    /**
     * The nine design_navigation_ fields take 2131165974 to 2131165982. The three item_ paddings
     * are adjacent (2131165977 to 2131165979), with horizontal first, then icon, then vertical, in
     * character order rather than by layout axis.
     */
    public static int design_navigation_elevation = 2131165974;

    public static int design_navigation_icon_padding = 2131165975;

    public static int design_navigation_icon_size = 2131165976;

    public static int design_navigation_item_horizontal_padding = 2131165977;

    public static int design_navigation_item_icon_padding = 2131165978;

    public static int design_navigation_item_vertical_padding = 2131165979;

    public static int design_navigation_max_width = 2131165980;

    public static int design_navigation_padding_bottom = 2131165981;

    public static int design_navigation_separator_vertical_padding = 2131165982;

    /**
     * Opens the 11 design_snackbar_ fields, 2131165983 to 2131165993, which end just before the
     * design_tab_ group.
     */
    public static int design_snackbar_action_inline_max_width = 2131165983;

    public static int design_snackbar_action_text_color_alpha = 2131165984;

    public static int design_snackbar_background_corner_radius = 2131165985;

    public static int design_snackbar_elevation = 2131165986;

    public static int design_snackbar_extra_spacing_horizontal = 2131165987;

    public static int design_snackbar_max_width = 2131165988;

    public static int design_snackbar_min_width = 2131165989;

    public static int design_snackbar_padding_horizontal = 2131165990;

    public static int design_snackbar_padding_vertical = 2131165991;

    /**
     * This name extends design_snackbar_padding_vertical, and a name that is a prefix of another
     * sorts first, so this field holds 2131165992, one above the shorter name's 2131165991.
     */
    public static int design_snackbar_padding_vertical_2lines = 2131165992;

    public static int design_snackbar_text_size = 2131165993;

    /**
     * The four design_tab_ fields take 2131165994 to 2131165997. design_tab_text_size_2line
     * follows design_tab_text_size by one for the same prefix rule that places the snackbar 2lines
     * field.
     */
    public static int design_tab_max_width = 2131165994;

    public static int design_tab_scrollable_min_width = 2131165995;

    public static int design_tab_text_size = 2131165996;

    public static int design_tab_text_size_2line = 2131165997;

    /**
     * Holds the largest value among the fields that come before the long unbroken run, 2131165998.
     * The next field jumps by 54.
     */
    public static int design_textinput_caption_translate_y = 2131165998;

    /**
     * Jumps 54 above the previous value (2131166052 - 2131165998). From here to the end of the
     * class, the 849 values rise by one per field, so within this run a field's value equals
     * 2131166052 plus its zero-based position. For example, position 9 is
     * m3_appbar_scrim_height_trigger at 2131166061. The m3_ prefix starting here holds 614 fields,
     * up to 2131166665.
     */
    public static int m3_alert_dialog_action_bottom_padding = 2131166052;

    public static int m3_alert_dialog_action_top_padding = 2131166053;

    public static int m3_alert_dialog_corner_size = 2131166054;

    public static int m3_alert_dialog_elevation = 2131166055;

    public static int m3_alert_dialog_icon_margin = 2131166056;

    public static int m3_alert_dialog_icon_size = 2131166057;

    public static int m3_alert_dialog_title_bottom_margin = 2131166058;

    /**
     * Opens the ten m3_appbar_ fields, 2131166059 to 2131166068. The scrim triggers come before
     * the sizes, because sc sorts before si.
     */
    public static int m3_appbar_expanded_title_margin_bottom = 2131166059;

    public static int m3_appbar_expanded_title_margin_horizontal = 2131166060;

    public static int m3_appbar_scrim_height_trigger = 2131166061;

    public static int m3_appbar_scrim_height_trigger_large = 2131166062;

    public static int m3_appbar_scrim_height_trigger_medium = 2131166063;

    public static int m3_appbar_size_compact = 2131166064;

    public static int m3_appbar_size_large = 2131166065;

    /**
     * The with_subtitle variant sorts right after its shorter base name, so each size and its
     * subtitle form sit next to each other: large at 2131166065 and 2131166066, medium at
     * 2131166067 and 2131166068.
     */
    public static int m3_appbar_size_large_with_subtitle = 2131166066;

    public static int m3_appbar_size_medium = 2131166067;

    public static int m3_appbar_size_medium_with_subtitle = 2131166068;

    /**
     * The seven m3_back_progress_ fields take 2131166069 to 2131166075. The bottom_, main_ and
     * side_ containers follow in character order, with the side grow and shrink values adjacent at
     * 2131166073 and 2131166074.
     */
    public static int m3_back_progress_bottom_container_max_scale_x_distance = 2131166069;

    public static int m3_back_progress_bottom_container_max_scale_y_distance = 2131166070;

    public static int m3_back_progress_main_container_max_translation_y = 2131166071;

    public static int m3_back_progress_main_container_min_edge_gap = 2131166072;

    public static int m3_back_progress_side_container_max_scale_x_distance_grow = 2131166073;

    public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131166074;

    public static int m3_back_progress_side_container_max_scale_y_distance = 2131166075;

    /**
     * Opens the nine m3_badge_ fields, 2131166076 to 2131166084. Each with_text_ field sits
     * exactly 4 above its plain partner. For example, m3_badge_size is 2131166078 and
     * m3_badge_with_text_size is 2131166082. m3_badge_with_text_vertical_padding has no plain
     * partner.
     */
    public static int m3_badge_horizontal_offset = 2131166076;

    public static int m3_badge_offset = 2131166077;

    public static int m3_badge_size = 2131166078;

    public static int m3_badge_vertical_offset = 2131166079;

    public static int m3_badge_with_text_horizontal_offset = 2131166080;

    public static int m3_badge_with_text_offset = 2131166081;

    public static int m3_badge_with_text_size = 2131166082;

    public static int m3_badge_with_text_vertical_offset = 2131166083;

    public static int m3_badge_with_text_vertical_padding = 2131166084;

    /**
     * The seven m3_bottom_nav_ fields take 2131166085 to 2131166091. The active indicator entries
     * come first, then the paddings, and m3_bottom_nav_min_height comes last.
     */
    public static int m3_bottom_nav_item_active_indicator_height = 2131166085;

    public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131166086;

    public static int m3_bottom_nav_item_active_indicator_width = 2131166087;

    public static int m3_bottom_nav_item_expanded_active_indicator_height = 2131166088;

    public static int m3_bottom_nav_item_padding_bottom = 2131166089;

    public static int m3_bottom_nav_item_padding_top = 2131166090;

    public static int m3_bottom_nav_min_height = 2131166091;

    /**
     * The m3_bottom_sheet_ fields, 2131166092 to 2131166094, precede m3_bottomappbar_ because the
     * character '_' sorts before the letter 'a'.
     */
    public static int m3_bottom_sheet_drag_handle_bottom_padding = 2131166092;

    public static int m3_bottom_sheet_elevation = 2131166093;

    public static int m3_bottom_sheet_modal_elevation = 2131166094;

    /**
     * The six m3_bottomappbar_ fields take 2131166095 to 2131166100. The three fab_cradle_ values
     * are consecutive at 2131166095 to 2131166097.
     */
    public static int m3_bottomappbar_fab_cradle_margin = 2131166095;

    public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131166096;

    public static int m3_bottomappbar_fab_cradle_vertical_offset = 2131166097;

    public static int m3_bottomappbar_fab_end_margin = 2131166098;

    public static int m3_bottomappbar_height = 2131166099;

    public static int m3_bottomappbar_horizontal_padding = 2131166100;

    /**
     * Opens the 25 m3_btn_ fields, 2131166101 to 2131166125, ending with the translation_z pair
     * just before the m3_card_ group.
     */
    public static int m3_btn_dialog_btn_min_width = 2131166101;

    public static int m3_btn_dialog_btn_spacing = 2131166102;

    public static int m3_btn_disabled_elevation = 2131166103;

    public static int m3_btn_disabled_translation_z = 2131166104;

    public static int m3_btn_elevated_translation_z_hovered = 2131166105;

    public static int m3_btn_elevation = 2131166106;

    public static int m3_btn_icon_btn_padding_left = 2131166107;

    public static int m3_btn_icon_btn_padding_right = 2131166108;

    public static int m3_btn_icon_only_default_padding = 2131166109;

    public static int m3_btn_icon_only_default_size = 2131166110;

    public static int m3_btn_icon_only_icon_padding = 2131166111;

    public static int m3_btn_icon_only_min_width = 2131166112;

    public static int m3_btn_inset = 2131166113;

    public static int m3_btn_max_width = 2131166114;

    public static int m3_btn_padding_bottom = 2131166115;

    public static int m3_btn_padding_left = 2131166116;

    public static int m3_btn_padding_right = 2131166117;

    public static int m3_btn_padding_top = 2131166118;

    public static int m3_btn_stroke_size = 2131166119;

    public static int m3_btn_text_btn_icon_padding_left = 2131166120;

    public static int m3_btn_text_btn_icon_padding_right = 2131166121;

    public static int m3_btn_text_btn_padding_left = 2131166122;

    public static int m3_btn_text_btn_padding_right = 2131166123;

    public static int m3_btn_translation_z_base = 2131166124;

    public static int m3_btn_translation_z_hovered = 2131166125;

    /**
     * The nine m3_card_ fields take 2131166126 to 2131166134. The elevated_ variants do not sit at
     * one fixed offset from their plain partners: disabled_z is 2131166126 against 2131166128
     * (+2), but hovered_z is 2131166133 against 2131166131 (-2). Compute nothing by stride here.
     */
    public static int m3_card_disabled_z = 2131166126;

    public static int m3_card_dragged_z = 2131166127;

    public static int m3_card_elevated_disabled_z = 2131166128;

    public static int m3_card_elevated_dragged_z = 2131166129;

    public static int m3_card_elevated_elevation = 2131166130;

    public static int m3_card_elevated_hovered_z = 2131166131;

    public static int m3_card_elevation = 2131166132;

    public static int m3_card_hovered_z = 2131166133;

    public static int m3_card_stroke_width = 2131166134;

    /**
     * The six m3_carousel_ fields take 2131166135 to 2131166140. small_item_size_max sorts before
     * small_item_size_min, so max has the lower value, 2131166139.
     */
    public static int m3_carousel_debug_keyline_width = 2131166135;

    public static int m3_carousel_extra_small_item_size = 2131166136;

    public static int m3_carousel_gone_size = 2131166137;

    public static int m3_carousel_small_item_default_corner_size = 2131166138;

    public static int m3_carousel_small_item_size_max = 2131166139;

    public static int m3_carousel_small_item_size_min = 2131166140;

    /**
     * The seven m3_chip_ fields take 2131166141 to 2131166147, just before the m3_comp_ group
     * begins.
     */
    public static int m3_chip_checked_hovered_translation_z = 2131166141;

    public static int m3_chip_corner_size = 2131166142;

    public static int m3_chip_disabled_translation_z = 2131166143;

    public static int m3_chip_dragged_translation_z = 2131166144;

    public static int m3_chip_elevated_elevation = 2131166145;

    public static int m3_chip_hovered_translation_z = 2131166146;

    public static int m3_chip_icon_size = 2131166147;

    /**
     * Opens m3_comp_, the largest prefix group: 350 fields from 2131166148 to 2131166497. Its
     * first seven fields are app_bar_ values, where container_elevation on_scroll (2131166153)
     * sits between the medium_flexible and small container heights.
     */
    public static int m3_comp_app_bar_container_elevation = 2131166148;

    public static int m3_comp_app_bar_large_container_height = 2131166149;

    public static int m3_comp_app_bar_large_flexible_container_height = 2131166150;

    public static int m3_comp_app_bar_medium_container_height = 2131166151;

    public static int m3_comp_app_bar_medium_flexible_container_height = 2131166152;

    public static int m3_comp_app_bar_on_scroll_container_elevation = 2131166153;

    public static int m3_comp_app_bar_small_container_height = 2131166154;

    public static int m3_comp_assist_chip_container_height = 2131166155;

    public static int m3_comp_assist_chip_elevated_container_elevation = 2131166156;

    public static int m3_comp_assist_chip_flat_container_elevation = 2131166157;

    public static int m3_comp_assist_chip_flat_outline_width = 2131166158;

    public static int m3_comp_assist_chip_with_icon_icon_size = 2131166159;

    public static int m3_comp_badge_large_size = 2131166160;

    public static int m3_comp_badge_size = 2131166161;

    public static int m3_comp_bottom_app_bar_container_elevation = 2131166162;

    public static int m3_comp_bottom_app_bar_container_height = 2131166163;

    /**
     * Opens the 38 m3_comp_button_ fields, 2131166164 to 2131166201. The elevated_ and filled_
     * elevations come before the group spacings and the per-size blocks.
     */
    public static int m3_comp_button_elevated_container_elevation = 2131166164;

    public static int m3_comp_button_elevated_disabled_container_elevation = 2131166165;

    public static int m3_comp_button_filled_container_elevation = 2131166166;

    public static int m3_comp_button_filled_disabled_container_elevation = 2131166167;

    public static int m3_comp_button_group_connected_small_between_space = 2131166168;

    public static int m3_comp_button_group_standard_small_between_space = 2131166169;

    /**
     * Starts the large size block of five fields, 2131166170 to 2131166174: icon_label_space,
     * icon_size, leading_space, outlined_outline_width, trailing_space. The size blocks follow
     * name order (large, medium, small, xlarge, xsmall), not physical size.
     */
    public static int m3_comp_button_large_icon_label_space = 2131166170;

    public static int m3_comp_button_large_icon_size = 2131166171;

    public static int m3_comp_button_large_leading_space = 2131166172;

    public static int m3_comp_button_large_outlined_outline_width = 2131166173;

    public static int m3_comp_button_large_trailing_space = 2131166174;

    public static int m3_comp_button_medium_icon_label_space = 2131166175;

    public static int m3_comp_button_medium_icon_size = 2131166176;

    public static int m3_comp_button_medium_leading_space = 2131166177;

    public static int m3_comp_button_medium_outlined_outline_width = 2131166178;

    public static int m3_comp_button_medium_trailing_space = 2131166179;

    /**
     * Three outlined opacity fields, 2131166180 to 2131166182, fall between the medium and small
     * size blocks. This breaks the five-field stride, so a size's value cannot be derived from
     * another by adding a multiple of 5.
     */
    public static int m3_comp_button_outlined_focused_state_layer_opacity = 2131166180;

    public static int m3_comp_button_outlined_hovered_state_layer_opacity = 2131166181;

    public static int m3_comp_button_outlined_pressed_state_layer_opacity = 2131166182;

    /**
     * Starts the small size block at 2131166183. Worked example: medium icon_size is 2131166176
     * and small icon_size is 2131166184, a difference of 8, not 5, because of the three opacity
     * fields before this block.
     */
    public static int m3_comp_button_small_icon_label_space = 2131166183;

    public static int m3_comp_button_small_icon_size = 2131166184;

    public static int m3_comp_button_small_leading_space = 2131166185;

    public static int m3_comp_button_small_outlined_outline_width = 2131166186;

    public static int m3_comp_button_small_trailing_space = 2131166187;

    public static int m3_comp_button_text_focused_state_layer_opacity = 2131166188;

    public static int m3_comp_button_text_hovered_state_layer_opacity = 2131166189;

    public static int m3_comp_button_text_pressed_state_layer_opacity = 2131166190;

    public static int m3_comp_button_tonal_container_elevation = 2131166191;

    /**
     * Starts the xlarge block at 2131166192. The text opacities (2131166188 to 2131166190) and the
     * single tonal elevation (2131166191) sit between it and the small block.
     */
    public static int m3_comp_button_xlarge_icon_label_space = 2131166192;

    public static int m3_comp_button_xlarge_icon_size = 2131166193;

    public static int m3_comp_button_xlarge_leading_space = 2131166194;

    public static int m3_comp_button_xlarge_outlined_outline_width = 2131166195;

    public static int m3_comp_button_xlarge_trailing_space = 2131166196;

    /**
     * Starts the last size block, xsmall, at 2131166197. It runs to 2131166201, where the
     * m3_comp_button_ group ends.
     */
    public static int m3_comp_button_xsmall_icon_label_space = 2131166197;

    public static int m3_comp_button_xsmall_icon_size = 2131166198;

    public static int m3_comp_button_xsmall_leading_space = 2131166199;

    public static int m3_comp_button_xsmall_outlined_outline_width = 2131166200;

    public static int m3_comp_button_xsmall_trailing_space = 2131166201;

    public static int m3_comp_checkbox_selected_disabled_container_opacity = 2131166202;

    public static int m3_comp_date_picker_modal_date_today_container_outline_width = 2131166203;

    public static int m3_comp_date_picker_modal_header_container_height = 2131166204;

    public static int m3_comp_date_picker_modal_range_selection_header_container_height = 2131166205;

    public static int m3_comp_divider_thickness = 2131166206;

    public static int m3_comp_elevated_card_container_elevation = 2131166207;

    public static int m3_comp_elevated_card_icon_size = 2131166208;

    /**
     * Opens the 22 m3_comp_extended_fab_ fields, 2131166209 to 2131166230. The large and medium
     * blocks have five fields each, so large to medium is a stride of 5.
     */
    public static int m3_comp_extended_fab_large_container_height = 2131166209;

    public static int m3_comp_extended_fab_large_icon_label_space = 2131166210;

    public static int m3_comp_extended_fab_large_icon_size = 2131166211;

    public static int m3_comp_extended_fab_large_leading_space = 2131166212;

    public static int m3_comp_extended_fab_large_trailing_space = 2131166213;

    public static int m3_comp_extended_fab_medium_container_height = 2131166214;

    public static int m3_comp_extended_fab_medium_icon_label_space = 2131166215;

    public static int m3_comp_extended_fab_medium_icon_size = 2131166216;

    public static int m3_comp_extended_fab_medium_leading_space = 2131166217;

    public static int m3_comp_extended_fab_medium_trailing_space = 2131166218;

    /**
     * The seven primary_container fields, 2131166219 to 2131166225, sit between the medium and
     * small blocks. The step from medium to small is therefore 12, not 5: medium icon_size is
     * 2131166216 and small icon_size is 2131166228.
     */
    public static int m3_comp_extended_fab_primary_container_container_elevation = 2131166219;

    public static int m3_comp_extended_fab_primary_container_focused_container_elevation = 2131166220;

    public static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity = 2131166221;

    public static int m3_comp_extended_fab_primary_container_hovered_container_elevation = 2131166222;

    public static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity = 2131166223;

    public static int m3_comp_extended_fab_primary_container_pressed_container_elevation = 2131166224;

    public static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity = 2131166225;

    public static int m3_comp_extended_fab_small_container_height = 2131166226;

    public static int m3_comp_extended_fab_small_icon_label_space = 2131166227;

    public static int m3_comp_extended_fab_small_icon_size = 2131166228;

    public static int m3_comp_extended_fab_small_leading_space = 2131166229;

    public static int m3_comp_extended_fab_small_trailing_space = 2131166230;

    /**
     * Opens the 15 m3_comp_fab_ fields, 2131166231 to 2131166245. The plain container_height and
     * icon_size come first, then large, medium, primary_container and small.
     */
    public static int m3_comp_fab_container_height = 2131166231;

    public static int m3_comp_fab_icon_size = 2131166232;

    public static int m3_comp_fab_large_container_height = 2131166233;

    public static int m3_comp_fab_large_icon_size = 2131166234;

    public static int m3_comp_fab_medium_container_height = 2131166235;

    public static int m3_comp_fab_medium_icon_size = 2131166236;

    /**
     * The primary container values interleave elevation and opacity per state: focused at
     * 2131166238 and 2131166239, hovered at 2131166240 and 2131166241, pressed at 2131166242 and
     * 2131166243. A state's opacity is always one above its elevation.
     */
    public static int m3_comp_fab_primary_container_container_elevation = 2131166237;

    public static int m3_comp_fab_primary_container_focused_container_elevation = 2131166238;

    public static int m3_comp_fab_primary_container_focused_state_layer_opacity = 2131166239;

    public static int m3_comp_fab_primary_container_hovered_container_elevation = 2131166240;

    public static int m3_comp_fab_primary_container_hovered_state_layer_opacity = 2131166241;

    public static int m3_comp_fab_primary_container_pressed_container_elevation = 2131166242;

    public static int m3_comp_fab_primary_container_pressed_state_layer_opacity = 2131166243;

    public static int m3_comp_fab_small_container_height = 2131166244;

    public static int m3_comp_fab_small_icon_size = 2131166245;

    /**
     * The filled_ fields (2131166246 to 2131166253) cover the autocomplete menu, the card and the
     * text field. filter_chip_ follows at 2131166254 because l sorts before t.
     */
    public static int m3_comp_filled_autocomplete_menu_container_elevation = 2131166246;

    public static int m3_comp_filled_card_container_elevation = 2131166247;

    public static int m3_comp_filled_card_dragged_state_layer_opacity = 2131166248;

    public static int m3_comp_filled_card_focus_state_layer_opacity = 2131166249;

    public static int m3_comp_filled_card_hover_state_layer_opacity = 2131166250;

    public static int m3_comp_filled_card_icon_size = 2131166251;

    public static int m3_comp_filled_card_pressed_state_layer_opacity = 2131166252;

    public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131166253;

    public static int m3_comp_filter_chip_container_height = 2131166254;

    public static int m3_comp_filter_chip_elevated_container_elevation = 2131166255;

    public static int m3_comp_filter_chip_flat_container_elevation = 2131166256;

    public static int m3_comp_filter_chip_flat_unselected_outline_width = 2131166257;

    public static int m3_comp_filter_chip_with_icon_icon_size = 2131166258;

    /**
     * Opens the 40 m3_comp_icon_button_ fields, 2131166259 to 2131166298: five size blocks of
     * eight fields each. Within a block the offsets are default_leading 0, default_trailing 1,
     * icon_size 2, narrow_leading 3, narrow_trailing 4, outlined 5, wide_leading 6, wide_trailing
     * 7.
     */
    public static int m3_comp_icon_button_large_default_leading_space = 2131166259;

    public static int m3_comp_icon_button_large_default_trailing_space = 2131166260;

    public static int m3_comp_icon_button_large_icon_size = 2131166261;

    public static int m3_comp_icon_button_large_narrow_leading_space = 2131166262;

    public static int m3_comp_icon_button_large_narrow_trailing_space = 2131166263;

    public static int m3_comp_icon_button_large_outlined_outline_width = 2131166264;

    public static int m3_comp_icon_button_large_wide_leading_space = 2131166265;

    public static int m3_comp_icon_button_large_wide_trailing_space = 2131166266;

    /**
     * Starts the medium block at 2131166267, eight above large. The uniform stride holds across
     * all five blocks: medium icon_size = 2131166267 + 2 = 2131166269.
     */
    public static int m3_comp_icon_button_medium_default_leading_space = 2131166267;

    public static int m3_comp_icon_button_medium_default_trailing_space = 2131166268;

    public static int m3_comp_icon_button_medium_icon_size = 2131166269;

    public static int m3_comp_icon_button_medium_narrow_leading_space = 2131166270;

    public static int m3_comp_icon_button_medium_narrow_trailing_space = 2131166271;

    public static int m3_comp_icon_button_medium_outlined_outline_width = 2131166272;

    public static int m3_comp_icon_button_medium_wide_leading_space = 2131166273;

    public static int m3_comp_icon_button_medium_wide_trailing_space = 2131166274;

    /**
     * Starts the small block at 2131166275. Worked example: small wide_trailing_space = 2131166275
     * + 7 = 2131166282.
     */
    public static int m3_comp_icon_button_small_default_leading_space = 2131166275;

    public static int m3_comp_icon_button_small_default_trailing_space = 2131166276;

    public static int m3_comp_icon_button_small_icon_size = 2131166277;

    public static int m3_comp_icon_button_small_narrow_leading_space = 2131166278;

    public static int m3_comp_icon_button_small_narrow_trailing_space = 2131166279;

    public static int m3_comp_icon_button_small_outlined_outline_width = 2131166280;

    public static int m3_comp_icon_button_small_wide_leading_space = 2131166281;

    public static int m3_comp_icon_button_small_wide_trailing_space = 2131166282;

    /**
     * Starts the xlarge block at 2131166283. Its icon_size is 2131166283 + 2 = 2131166285, which
     * matches the declared value two fields below.
     */
    public static int m3_comp_icon_button_xlarge_default_leading_space = 2131166283;

    public static int m3_comp_icon_button_xlarge_default_trailing_space = 2131166284;

    public static int m3_comp_icon_button_xlarge_icon_size = 2131166285;

    public static int m3_comp_icon_button_xlarge_narrow_leading_space = 2131166286;

    public static int m3_comp_icon_button_xlarge_narrow_trailing_space = 2131166287;

    public static int m3_comp_icon_button_xlarge_outlined_outline_width = 2131166288;

    public static int m3_comp_icon_button_xlarge_wide_leading_space = 2131166289;

    public static int m3_comp_icon_button_xlarge_wide_trailing_space = 2131166290;

    /**
     * Starts the final xsmall block at 2131166291. It ends at 2131166298, the last icon_button
     * value.
     */
    public static int m3_comp_icon_button_xsmall_default_leading_space = 2131166291;

    public static int m3_comp_icon_button_xsmall_default_trailing_space = 2131166292;

    public static int m3_comp_icon_button_xsmall_icon_size = 2131166293;

    public static int m3_comp_icon_button_xsmall_narrow_leading_space = 2131166294;

    public static int m3_comp_icon_button_xsmall_narrow_trailing_space = 2131166295;

    public static int m3_comp_icon_button_xsmall_outlined_outline_width = 2131166296;

    public static int m3_comp_icon_button_xsmall_wide_leading_space = 2131166297;

    public static int m3_comp_icon_button_xsmall_wide_trailing_space = 2131166298;

    /**
     * The five input_chip_ fields take 2131166299 to 2131166303. loading_indicator_ follows at
     * 2131166304, because i sorts before l.
     */
    public static int m3_comp_input_chip_container_elevation = 2131166299;

    public static int m3_comp_input_chip_container_height = 2131166300;

    public static int m3_comp_input_chip_unselected_outline_width = 2131166301;

    public static int m3_comp_input_chip_with_avatar_avatar_size = 2131166302;

    public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131166303;

    public static int m3_comp_loading_indicator_container_height = 2131166304;

    public static int m3_comp_loading_indicator_container_width = 2131166305;

    public static int m3_comp_menu_container_elevation = 2131166306;

    /**
     * Opens the eight nav_bar_ fields, 2131166307 to 2131166314. nav_bar_ precedes nav_rail_
     * because b sorts before r.
     */
    public static int m3_comp_nav_bar_container_elevation = 2131166307;

    public static int m3_comp_nav_bar_container_height = 2131166308;

    public static int m3_comp_nav_bar_item_active_indicator_icon_label_space = 2131166309;

    public static int m3_comp_nav_bar_item_horizontal_active_indicator_height = 2131166310;

    public static int m3_comp_nav_bar_item_icon_size = 2131166311;

    public static int m3_comp_nav_bar_item_vertical_active_indicator_height = 2131166312;

    public static int m3_comp_nav_bar_item_vertical_active_indicator_width = 2131166313;

    public static int m3_comp_nav_bar_item_vertical_container_between_space = 2131166314;

    /**
     * Opens the 24 nav_rail_ fields, 2131166315 to 2131166338. navigation_drawer_ comes after
     * them, at 2131166339, because '_' in nav_ sorts before 'i' in navi.
     */
    public static int m3_comp_nav_rail_collapsed_container_elevation = 2131166315;

    public static int m3_comp_nav_rail_collapsed_container_width = 2131166316;

    public static int m3_comp_nav_rail_collapsed_item_vertical_space = 2131166317;

    public static int m3_comp_nav_rail_collapsed_narrow_container_width = 2131166318;

    public static int m3_comp_nav_rail_collapsed_top_space = 2131166319;

    public static int m3_comp_nav_rail_expanded_container_width_maximum = 2131166320;

    public static int m3_comp_nav_rail_expanded_container_width_minimum = 2131166321;

    /**
     * The three active state opacities are consecutive, in the order focused, hovered, pressed
     * (2131166322 to 2131166324), and that order is the same in other state groups.
     */
    public static int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 2131166322;

    public static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 2131166323;

    public static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 2131166324;

    public static int m3_comp_nav_rail_item_container_height = 2131166325;

    public static int m3_comp_nav_rail_item_container_vertical_space = 2131166326;

    public static int m3_comp_nav_rail_item_header_space_minimum = 2131166327;

    public static int m3_comp_nav_rail_item_horizontal_active_indicator_height = 2131166328;

    public static int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 2131166329;

    public static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 2131166330;

    public static int m3_comp_nav_rail_item_horizontal_icon_label_space = 2131166331;

    public static int m3_comp_nav_rail_item_icon_size = 2131166332;

    public static int m3_comp_nav_rail_item_short_container_height = 2131166333;

    public static int m3_comp_nav_rail_item_vertical_active_indicator_height = 2131166334;

    public static int m3_comp_nav_rail_item_vertical_active_indicator_width = 2131166335;

    public static int m3_comp_nav_rail_item_vertical_icon_label_space = 2131166336;

    public static int m3_comp_nav_rail_item_vertical_leading_space = 2131166337;

    public static int m3_comp_nav_rail_item_vertical_trailing_space = 2131166338;

    /**
     * The seven navigation_drawer_ fields take 2131166339 to 2131166345. The elevations are not
     * adjacent: modal is 2131166343 and standard is 2131166345, with pressed opacity between them.
     */
    public static int m3_comp_navigation_drawer_container_width = 2131166339;

    public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131166340;

    public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131166341;

    public static int m3_comp_navigation_drawer_icon_size = 2131166342;

    public static int m3_comp_navigation_drawer_modal_container_elevation = 2131166343;

    public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131166344;

    public static int m3_comp_navigation_drawer_standard_container_elevation = 2131166345;

    /**
     * The outlined_ fields run from 2131166346 to 2131166355, covering the autocomplete menu, the
     * card and the text field.
     */
    public static int m3_comp_outlined_autocomplete_menu_container_elevation = 2131166346;

    public static int m3_comp_outlined_card_container_elevation = 2131166347;

    public static int m3_comp_outlined_card_disabled_outline_opacity = 2131166348;

    public static int m3_comp_outlined_card_icon_size = 2131166349;

    public static int m3_comp_outlined_card_outline_width = 2131166350;

    public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131166351;

    public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131166352;

    public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131166353;

    public static int m3_comp_outlined_text_field_focus_outline_width = 2131166354;

    public static int m3_comp_outlined_text_field_outline_width = 2131166355;

    /**
     * The eight primary_navigation_tab_ fields take 2131166356 to 2131166363.
     * active_indicator_height (2131166358) sits among the active opacities, so active pressed is
     * 2131166359, not 2131166358.
     */
    public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131166356;

    public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131166357;

    public static int m3_comp_primary_navigation_tab_active_indicator_height = 2131166358;

    public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131166359;

    public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131166360;

    public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131166361;

    public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131166362;

    public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131166363;

    /**
     * Opens the 12 progress_indicator_ fields, 2131166364 to 2131166375. Circular and linear
     * partners have no common offset: track_thickness is 2131166368 against 2131166375 (+7), but
     * wave_wavelength is 2131166365 against 2131166371 (+6).
     */
    public static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude = 2131166364;

    public static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength = 2131166365;

    public static int m3_comp_progress_indicator_circular_size = 2131166366;

    public static int m3_comp_progress_indicator_circular_track_active_indicator_space = 2131166367;

    public static int m3_comp_progress_indicator_circular_track_thickness = 2131166368;

    public static int m3_comp_progress_indicator_circular_with_wave_size = 2131166369;

    public static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude = 2131166370;

    public static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength = 2131166371;

    public static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength = 2131166372;

    public static int m3_comp_progress_indicator_linear_stop_indicator_size = 2131166373;

    public static int m3_comp_progress_indicator_linear_track_active_indicator_space = 2131166374;

    public static int m3_comp_progress_indicator_linear_track_thickness = 2131166375;

    /**
     * The eight radio_button_ fields take 2131166376 to 2131166383. Selected and unselected
     * opacities for the same state differ by 3, for example focus 2131166378 against 2131166381.
     */
    public static int m3_comp_radio_button_disabled_selected_icon_opacity = 2131166376;

    public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131166377;

    public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131166378;

    public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131166379;

    public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131166380;

    public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131166381;

    public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131166382;

    public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131166383;

    public static int m3_comp_scrim_container_opacity = 2131166384;

    /**
     * The search_bar_ fields (2131166385 to 2131166389) precede search_view_ (2131166390 to
     * 2131166392) because b sorts before v.
     */
    public static int m3_comp_search_bar_avatar_size = 2131166385;

    public static int m3_comp_search_bar_container_elevation = 2131166386;

    public static int m3_comp_search_bar_container_height = 2131166387;

    public static int m3_comp_search_bar_hover_state_layer_opacity = 2131166388;

    public static int m3_comp_search_bar_pressed_state_layer_opacity = 2131166389;

    public static int m3_comp_search_view_container_elevation = 2131166390;

    public static int m3_comp_search_view_docked_header_container_height = 2131166391;

    public static int m3_comp_search_view_full_screen_header_container_height = 2131166392;

    public static int m3_comp_secondary_navigation_tab_active_indicator_height = 2131166393;

    public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131166394;

    public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131166395;

    public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131166396;

    /**
     * The seven sheet_ fields take 2131166397 to 2131166403. The bottom and side groups each list
     * modal before standard elevation.
     */
    public static int m3_comp_sheet_bottom_docked_drag_handle_height = 2131166397;

    public static int m3_comp_sheet_bottom_docked_drag_handle_width = 2131166398;

    public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131166399;

    public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131166400;

    public static int m3_comp_sheet_side_docked_container_width = 2131166401;

    public static int m3_comp_sheet_side_docked_modal_container_elevation = 2131166402;

    public static int m3_comp_sheet_side_docked_standard_container_elevation = 2131166403;

    /**
     * Opens the 29 slider_ fields, 2131166404 to 2131166432. The per-size blocks differ in length,
     * so no single stride maps one size to another.
     */
    public static int m3_comp_slider_active_handle_height = 2131166404;

    public static int m3_comp_slider_active_handle_leading_space = 2131166405;

    public static int m3_comp_slider_active_handle_width = 2131166406;

    public static int m3_comp_slider_active_stop_indicator_container_opacity = 2131166407;

    public static int m3_comp_slider_disabled_active_track_opacity = 2131166408;

    public static int m3_comp_slider_disabled_handle_opacity = 2131166409;

    public static int m3_comp_slider_disabled_inactive_track_opacity = 2131166410;

    public static int m3_comp_slider_inactive_stop_indicator_container_opacity = 2131166411;

    public static int m3_comp_slider_inactive_track_height = 2131166412;

    /**
     * The large block has four fields (2131166413 to 2131166416). The medium block at 2131166417
     * matches it, but the small block at 2131166421 has only three because it has no icon_size
     * entry.
     */
    public static int m3_comp_slider_large_active_handle_height = 2131166413;

    public static int m3_comp_slider_large_active_track_height = 2131166414;

    public static int m3_comp_slider_large_active_track_shape_leading = 2131166415;

    public static int m3_comp_slider_large_icon_size = 2131166416;

    public static int m3_comp_slider_medium_active_handle_height = 2131166417;

    public static int m3_comp_slider_medium_active_track_height = 2131166418;

    public static int m3_comp_slider_medium_active_track_shape_leading = 2131166419;

    public static int m3_comp_slider_medium_icon_size = 2131166420;

    public static int m3_comp_slider_small_active_handle_height = 2131166421;

    public static int m3_comp_slider_small_active_track_height = 2131166422;

    public static int m3_comp_slider_small_active_track_shape_leading = 2131166423;

    /**
     * stop_indicator_size and value_indicator_active_bottom_space (2131166424 and 2131166425) sort
     * between small and xlarge, so xlarge starts at 2131166426, not directly after small.
     */
    public static int m3_comp_slider_stop_indicator_size = 2131166424;

    public static int m3_comp_slider_value_indicator_active_bottom_space = 2131166425;

    public static int m3_comp_slider_xlarge_active_handle_height = 2131166426;

    public static int m3_comp_slider_xlarge_active_track_height = 2131166427;

    public static int m3_comp_slider_xlarge_active_track_shape_leading = 2131166428;

    public static int m3_comp_slider_xlarge_icon_size = 2131166429;

    /**
     * The xsmall block, like small, has three fields, 2131166430 to 2131166432, and it ends the
     * slider_ group.
     */
    public static int m3_comp_slider_xsmall_active_handle_height = 2131166430;

    public static int m3_comp_slider_xsmall_active_track_height = 2131166431;

    public static int m3_comp_slider_xsmall_active_track_shape_leading = 2131166432;

    public static int m3_comp_snackbar_container_elevation = 2131166433;

    /**
     * Opens the 25 split_button_ fields, 2131166434 to 2131166458: five size blocks of five each.
     * Within a block the offsets are leading_button_leading 0, leading_button_trailing 1,
     * trailing_button_icon_size 2, trailing_button_leading 3, trailing_button_trailing 4.
     */
    public static int m3_comp_split_button_large_leading_button_leading_space = 2131166434;

    public static int m3_comp_split_button_large_leading_button_trailing_space = 2131166435;

    public static int m3_comp_split_button_large_trailing_button_icon_size = 2131166436;

    public static int m3_comp_split_button_large_trailing_button_leading_space = 2131166437;

    public static int m3_comp_split_button_large_trailing_button_trailing_space = 2131166438;

    public static int m3_comp_split_button_medium_leading_button_leading_space = 2131166439;

    public static int m3_comp_split_button_medium_leading_button_trailing_space = 2131166440;

    public static int m3_comp_split_button_medium_trailing_button_icon_size = 2131166441;

    public static int m3_comp_split_button_medium_trailing_button_leading_space = 2131166442;

    public static int m3_comp_split_button_medium_trailing_button_trailing_space = 2131166443;

    /**
     * Starts the small block at 2131166444. Its icon size is 2131166444 + 2 = 2131166446, matching
     * the declared value.
     */
    public static int m3_comp_split_button_small_leading_button_leading_space = 2131166444;

    public static int m3_comp_split_button_small_leading_button_trailing_space = 2131166445;

    public static int m3_comp_split_button_small_trailing_button_icon_size = 2131166446;

    public static int m3_comp_split_button_small_trailing_button_leading_space = 2131166447;

    public static int m3_comp_split_button_small_trailing_button_trailing_space = 2131166448;

    public static int m3_comp_split_button_xlarge_leading_button_leading_space = 2131166449;

    public static int m3_comp_split_button_xlarge_leading_button_trailing_space = 2131166450;

    public static int m3_comp_split_button_xlarge_trailing_button_icon_size = 2131166451;

    public static int m3_comp_split_button_xlarge_trailing_button_leading_space = 2131166452;

    public static int m3_comp_split_button_xlarge_trailing_button_trailing_space = 2131166453;

    public static int m3_comp_split_button_xsmall_leading_button_leading_space = 2131166454;

    public static int m3_comp_split_button_xsmall_leading_button_trailing_space = 2131166455;

    public static int m3_comp_split_button_xsmall_trailing_button_icon_size = 2131166456;

    public static int m3_comp_split_button_xsmall_trailing_button_leading_space = 2131166457;

    public static int m3_comp_split_button_xsmall_trailing_button_trailing_space = 2131166458;

    /**
     * The five suggestion_chip_ fields take 2131166459 to 2131166463.
     */
    public static int m3_comp_suggestion_chip_container_height = 2131166459;

    public static int m3_comp_suggestion_chip_elevated_container_elevation = 2131166460;

    public static int m3_comp_suggestion_chip_flat_container_elevation = 2131166461;

    public static int m3_comp_suggestion_chip_flat_outline_width = 2131166462;

    public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131166463;

    /**
     * Opens the 13 switch_ fields, 2131166464 to 2131166476. Unlike the radio group, selected and
     * unselected focus differ by 5 (2131166469 against 2131166474), because track_height and
     * track_width sort between them.
     */
    public static int m3_comp_switch_disabled_selected_handle_opacity = 2131166464;

    public static int m3_comp_switch_disabled_selected_icon_opacity = 2131166465;

    public static int m3_comp_switch_disabled_track_opacity = 2131166466;

    public static int m3_comp_switch_disabled_unselected_handle_opacity = 2131166467;

    public static int m3_comp_switch_disabled_unselected_icon_opacity = 2131166468;

    public static int m3_comp_switch_selected_focus_state_layer_opacity = 2131166469;

    public static int m3_comp_switch_selected_hover_state_layer_opacity = 2131166470;

    public static int m3_comp_switch_selected_pressed_state_layer_opacity = 2131166471;

    public static int m3_comp_switch_track_height = 2131166472;

    public static int m3_comp_switch_track_width = 2131166473;

    public static int m3_comp_switch_unselected_focus_state_layer_opacity = 2131166474;

    public static int m3_comp_switch_unselected_hover_state_layer_opacity = 2131166475;

    public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131166476;

    /**
     * time_input_ (2131166477) comes before the eight time_picker_ fields (2131166478 to
     * 2131166485). In the period selector, outline_width (2131166481) separates hover from
     * pressed.
     */
    public static int m3_comp_time_input_time_input_field_focus_outline_width = 2131166477;

    public static int m3_comp_time_picker_container_elevation = 2131166478;

    public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131166479;

    public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131166480;

    public static int m3_comp_time_picker_period_selector_outline_width = 2131166481;

    public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131166482;

    public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131166483;

    public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131166484;

    public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131166485;

    /**
     * The 12 toolbar_ fields take 2131166486 to 2131166497 and end the m3_comp_ group. The docked,
     * floating, standard and vibrant entries follow in that character order.
     */
    public static int m3_comp_toolbar_docked_container_height = 2131166486;

    public static int m3_comp_toolbar_docked_container_leading_space = 2131166487;

    public static int m3_comp_toolbar_docked_container_trailing_space = 2131166488;

    public static int m3_comp_toolbar_floating_container_elevation = 2131166489;

    public static int m3_comp_toolbar_floating_container_leading_space = 2131166490;

    public static int m3_comp_toolbar_floating_container_trailing_space = 2131166491;

    public static int m3_comp_toolbar_floating_horizontal_container_height = 2131166492;

    public static int m3_comp_toolbar_floating_vertical_container_width = 2131166493;

    public static int m3_comp_toolbar_standard_disabled_icon_opacity = 2131166494;

    public static int m3_comp_toolbar_standard_disabled_label_text_opacity = 2131166495;

    public static int m3_comp_toolbar_vibrant_disabled_icon_opacity = 2131166496;

    public static int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 2131166497;

    /**
     * Holds 2131166498, the first value after the m3_comp_ group, because d sorts after c at the
     * first difference.
     */
    public static int m3_datepicker_elevation = 2131166498;

    public static int m3_divider_heavy_thickness = 2131166499;

    /**
     * Opens the 12 m3_extended_fab_ fields, 2131166500 to 2131166511. Each translation_z state
     * here sits 8 below the same state in m3_fab_: base 2131166508 against 2131166516.
     */
    public static int m3_extended_fab_bottom_padding = 2131166500;

    public static int m3_extended_fab_disabled_elevation = 2131166501;

    public static int m3_extended_fab_disabled_translation_z = 2131166502;

    public static int m3_extended_fab_end_padding = 2131166503;

    public static int m3_extended_fab_icon_padding = 2131166504;

    public static int m3_extended_fab_min_height = 2131166505;

    public static int m3_extended_fab_start_padding = 2131166506;

    public static int m3_extended_fab_top_padding = 2131166507;

    public static int m3_extended_fab_translation_z_base = 2131166508;

    public static int m3_extended_fab_translation_z_focused = 2131166509;

    public static int m3_extended_fab_translation_z_hovered = 2131166510;

    public static int m3_extended_fab_translation_z_pressed = 2131166511;

    /**
     * The eight m3_fab_ fields take 2131166512 to 2131166519. Its four translation_z states are
     * consecutive: base, focused, hovered, pressed.
     */
    public static int m3_fab_border_width = 2131166512;

    public static int m3_fab_corner_size = 2131166513;

    public static int m3_fab_disabled_elevation = 2131166514;

    public static int m3_fab_disabled_translation_z = 2131166515;

    public static int m3_fab_translation_z_base = 2131166516;

    public static int m3_fab_translation_z_focused = 2131166517;

    public static int m3_fab_translation_z_hovered = 2131166518;

    public static int m3_fab_translation_z_pressed = 2131166519;

    /**
     * The two floatingtoolbar_ minimums, 2131166520 and 2131166521, come before m3_large_fab_ at
     * 2131166522.
     */
    public static int m3_floatingtoolbar_min_height = 2131166520;

    public static int m3_floatingtoolbar_min_width = 2131166521;

    public static int m3_large_fab_max_image_size = 2131166522;

    public static int m3_large_fab_size = 2131166523;

    public static int m3_large_text_vertical_offset_adjustment = 2131166524;

    public static int m3_loading_indicator_container_size = 2131166525;

    public static int m3_loading_indicator_shape_size = 2131166526;

    public static int m3_menu_elevation = 2131166527;

    public static int m3_multiline_hint_filled_text_extra_space = 2131166528;

    public static int m3_nav_badge_with_text_vertical_offset = 2131166529;

    /**
     * Opens the m3_navigation_ prefix, 38 fields from 2131166530 to 2131166567. Its rail_ subgroup
     * holds 19 of them, 2131166546 to 2131166564.
     */
    public static int m3_navigation_content_horizontal_margin = 2131166530;

    public static int m3_navigation_divider_bottom_margin = 2131166531;

    public static int m3_navigation_divider_top_margin = 2131166532;

    public static int m3_navigation_drawer_layout_corner_size = 2131166533;

    public static int m3_navigation_item_active_indicator_label_padding = 2131166534;

    public static int m3_navigation_item_expanded_active_indicator_height_default = 2131166535;

    public static int m3_navigation_item_horizontal_padding = 2131166536;

    public static int m3_navigation_item_icon_padding = 2131166537;

    public static int m3_navigation_item_leading_trailing_space = 2131166538;

    public static int m3_navigation_item_shape_inset_bottom = 2131166539;

    public static int m3_navigation_item_shape_inset_end = 2131166540;

    public static int m3_navigation_item_shape_inset_start = 2131166541;

    public static int m3_navigation_item_shape_inset_top = 2131166542;

    public static int m3_navigation_item_vertical_padding = 2131166543;

    public static int m3_navigation_menu_divider_horizontal_padding = 2131166544;

    public static int m3_navigation_menu_headline_horizontal_padding = 2131166545;

    public static int m3_navigation_rail_default_width = 2131166546;

    public static int m3_navigation_rail_elevation = 2131166547;

    public static int m3_navigation_rail_expanded_active_indicator_height = 2131166548;

    public static int m3_navigation_rail_expanded_item_spacing = 2131166549;

    public static int m3_navigation_rail_expanded_leading_trailing_space = 2131166550;

    public static int m3_navigation_rail_icon_label_horizontal_padding = 2131166551;

    public static int m3_navigation_rail_icon_label_padding = 2131166552;

    public static int m3_navigation_rail_icon_size = 2131166553;

    public static int m3_navigation_rail_item_active_indicator_height = 2131166554;

    public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131166555;

    public static int m3_navigation_rail_item_active_indicator_width = 2131166556;

    public static int m3_navigation_rail_item_min_height = 2131166557;

    public static int m3_navigation_rail_item_padding_bottom = 2131166558;

    /**
     * Each with_large_font variant sits one above its base: bottom is 2131166558 and 2131166559,
     * top is 2131166560 and 2131166561.
     */
    public static int m3_navigation_rail_item_padding_bottom_with_large_font = 2131166559;

    public static int m3_navigation_rail_item_padding_top = 2131166560;

    public static int m3_navigation_rail_item_padding_top_with_large_font = 2131166561;

    public static int m3_navigation_rail_label_padding_horizontal = 2131166562;

    public static int m3_navigation_rail_max_expanded_width = 2131166563;

    public static int m3_navigation_rail_min_expanded_width = 2131166564;

    public static int m3_navigation_subheader_horizontal_padding = 2131166565;

    public static int m3_navigation_subheader_top_margin = 2131166566;

    public static int m3_navigation_subheader_vertical_padding = 2131166567;

    /**
     * The five m3_ripple_ values take 2131166568 to 2131166572. selectable_pressed comes last,
     * after the four plain states.
     */
    public static int m3_ripple_default_alpha = 2131166568;

    public static int m3_ripple_focused_alpha = 2131166569;

    public static int m3_ripple_hovered_alpha = 2131166570;

    public static int m3_ripple_pressed_alpha = 2131166571;

    public static int m3_ripple_selectable_pressed_alpha = 2131166572;

    /**
     * The eight m3_searchbar_ fields take 2131166573 to 2131166580, and the three m3_searchview_
     * fields follow at 2131166581 to 2131166583.
     */
    public static int m3_searchbar_elevation = 2131166573;

    public static int m3_searchbar_height = 2131166574;

    public static int m3_searchbar_margin_horizontal = 2131166575;

    public static int m3_searchbar_margin_vertical = 2131166576;

    public static int m3_searchbar_outlined_stroke_width = 2131166577;

    public static int m3_searchbar_padding_start = 2131166578;

    public static int m3_searchbar_text_margin_start_no_navigation_icon = 2131166579;

    public static int m3_searchbar_text_size = 2131166580;

    public static int m3_searchview_divider_size = 2131166581;

    public static int m3_searchview_elevation = 2131166582;

    public static int m3_searchview_height = 2131166583;

    /**
     * The four m3_side_sheet_ fields take 2131166584 to 2131166587. m3_simple_item_ follows
     * because d sorts before m.
     */
    public static int m3_side_sheet_margin_detached = 2131166584;

    public static int m3_side_sheet_modal_elevation = 2131166585;

    public static int m3_side_sheet_standard_elevation = 2131166586;

    public static int m3_side_sheet_width = 2131166587;

    public static int m3_simple_item_color_hovered_alpha = 2131166588;

    public static int m3_simple_item_color_selected_alpha = 2131166589;

    public static int m3_slider_thumb_elevation = 2131166590;

    public static int m3_slider_track_icon_padding = 2131166591;

    public static int m3_small_fab_max_image_size = 2131166592;

    public static int m3_small_fab_size = 2131166593;

    public static int m3_snackbar_action_text_color_alpha = 2131166594;

    public static int m3_snackbar_margin = 2131166595;

    /**
     * Opens the m3_sys_ prefix, 67 fields from 2131166596 to 2131166662. The elevation levels are
     * consecutive, so level n equals 2131166596 + n. For example, level3 is 2131166599.
     */
    public static int m3_sys_elevation_level0 = 2131166596;

    public static int m3_sys_elevation_level1 = 2131166597;

    public static int m3_sys_elevation_level2 = 2131166598;

    public static int m3_sys_elevation_level3 = 2131166599;

    public static int m3_sys_elevation_level4 = 2131166600;

    public static int m3_sys_elevation_level5 = 2131166601;

    /**
     * Opens 36 easing fields, 2131166602 to 2131166637: nine curves of four values each. A curve
     * starting at b has x1 = b, x2 = b + 1, y1 = b + 2, y2 = b + 3. This first curve starts at
     * 2131166602.
     */
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131166602;

    public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131166603;

    public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131166604;

    public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131166605;

    public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131166606;

    public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131166607;

    public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131166608;

    public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131166609;

    public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131166610;

    public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131166611;

    public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131166612;

    public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131166613;

    /**
     * The plain legacy curve starts at 2131166614, between legacy_accelerate (2131166610) and
     * legacy_decelerate (2131166618), because c sorts between a and d.
     */
    public static int m3_sys_motion_easing_legacy_control_x1 = 2131166614;

    public static int m3_sys_motion_easing_legacy_control_x2 = 2131166615;

    public static int m3_sys_motion_easing_legacy_control_y1 = 2131166616;

    public static int m3_sys_motion_easing_legacy_control_y2 = 2131166617;

    public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131166618;

    public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131166619;

    public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131166620;

    public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131166621;

    /**
     * The linear curve starts at 2131166622, four above legacy_decelerate, which keeps the stride
     * of 4.
     */
    public static int m3_sys_motion_easing_linear_control_x1 = 2131166622;

    public static int m3_sys_motion_easing_linear_control_x2 = 2131166623;

    public static int m3_sys_motion_easing_linear_control_y1 = 2131166624;

    public static int m3_sys_motion_easing_linear_control_y2 = 2131166625;

    public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131166626;

    public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131166627;

    public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131166628;

    public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131166629;

    /**
     * The plain standard curve starts at 2131166630. standard_decelerate follows at 2131166634 and
     * ends the easing block at 2131166637.
     */
    public static int m3_sys_motion_easing_standard_control_x1 = 2131166630;

    public static int m3_sys_motion_easing_standard_control_x2 = 2131166631;

    public static int m3_sys_motion_easing_standard_control_y1 = 2131166632;

    public static int m3_sys_motion_easing_standard_control_y2 = 2131166633;

    public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131166634;

    public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131166635;

    public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131166636;

    public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131166637;

    /**
     * Opens 12 spring fields, 2131166638 to 2131166649: default, fast and slow in turn, each
     * holding effects damping, effects stiffness, spatial damping and spatial stiffness. A speed's
     * block therefore starts 4 after the previous one.
     */
    public static int m3_sys_motion_standard_spring_default_effects_damping = 2131166638;

    public static int m3_sys_motion_standard_spring_default_effects_stiffness = 2131166639;

    public static int m3_sys_motion_standard_spring_default_spatial_damping = 2131166640;

    public static int m3_sys_motion_standard_spring_default_spatial_stiffness = 2131166641;

    public static int m3_sys_motion_standard_spring_fast_effects_damping = 2131166642;

    public static int m3_sys_motion_standard_spring_fast_effects_stiffness = 2131166643;

    public static int m3_sys_motion_standard_spring_fast_spatial_damping = 2131166644;

    public static int m3_sys_motion_standard_spring_fast_spatial_stiffness = 2131166645;

    public static int m3_sys_motion_standard_spring_slow_effects_damping = 2131166646;

    public static int m3_sys_motion_standard_spring_slow_effects_stiffness = 2131166647;

    public static int m3_sys_motion_standard_spring_slow_spatial_damping = 2131166648;

    public static int m3_sys_motion_standard_spring_slow_spatial_stiffness = 2131166649;

    /**
     * The nine shape corner values take 2131166650 to 2131166658 in name order, not size order:
     * none falls at 2131166657, between medium and small. Comparing the values tells nothing about
     * corner size.
     */
    public static int m3_sys_shape_corner_value_extra_extra_large = 2131166650;

    public static int m3_sys_shape_corner_value_extra_large = 2131166651;

    public static int m3_sys_shape_corner_value_extra_large_increased = 2131166652;

    public static int m3_sys_shape_corner_value_extra_small = 2131166653;

    public static int m3_sys_shape_corner_value_large = 2131166654;

    public static int m3_sys_shape_corner_value_large_increased = 2131166655;

    public static int m3_sys_shape_corner_value_medium = 2131166656;

    public static int m3_sys_shape_corner_value_none = 2131166657;

    public static int m3_sys_shape_corner_value_small = 2131166658;

    /**
     * The four state layer opacities take 2131166659 to 2131166662, in the order dragged, focus,
     * hover, pressed.
     */
    public static int m3_sys_state_dragged_state_layer_opacity = 2131166659;

    public static int m3_sys_state_focus_state_layer_opacity = 2131166660;

    public static int m3_sys_state_hover_state_layer_opacity = 2131166661;

    public static int m3_sys_state_pressed_state_layer_opacity = 2131166662;

    public static int m3_timepicker_display_stroke_width = 2131166663;

    public static int m3_timepicker_window_elevation = 2131166664;

    /**
     * Holds 2131166665, the last m3_ value. The m3_ prefix spans 614 fields.
     */
    public static int m3_toolbar_text_size_title = 2131166665;

    /**
     * Opens the material_ prefix, 38 fields from 2131166666 to 2131166703. It follows m3_ because
     * the digit '3' sorts before the letter 'a'.
     */
    public static int material_bottom_sheet_max_width = 2131166666;

    /**
     * The 14 material_clock_ fields take 2131166667 to 2131166680. material_clock_size comes last
     * because s sorts after p of period.
     */
    public static int material_clock_display_height = 2131166667;

    public static int material_clock_display_padding = 2131166668;

    public static int material_clock_display_width = 2131166669;

    public static int material_clock_face_margin_bottom = 2131166670;

    public static int material_clock_face_margin_top = 2131166671;

    public static int material_clock_hand_center_dot_radius = 2131166672;

    public static int material_clock_hand_padding = 2131166673;

    public static int material_clock_hand_stroke_width = 2131166674;

    public static int material_clock_number_text_size = 2131166675;

    public static int material_clock_period_toggle_height = 2131166676;

    public static int material_clock_period_toggle_horizontal_gap = 2131166677;

    public static int material_clock_period_toggle_vertical_gap = 2131166678;

    public static int material_clock_period_toggle_width = 2131166679;

    public static int material_clock_size = 2131166680;

    public static int material_cursor_inset = 2131166681;

    public static int material_cursor_width = 2131166682;

    public static int material_divider_thickness = 2131166683;

    /**
     * The four emphasis values take 2131166684 to 2131166687. disabled_background follows disabled
     * because a name sorts after its own prefix.
     */
    public static int material_emphasis_disabled = 2131166684;

    public static int material_emphasis_disabled_background = 2131166685;

    public static int material_emphasis_high_type = 2131166686;

    public static int material_emphasis_medium = 2131166687;

    /**
     * The font 1_3 and 2_0 paddings sort by digit: 1_3 bottom and top are 2131166688 and
     * 2131166689, and 2_0 bottom and top are 2131166690 and 2131166691.
     */
    public static int material_filled_edittext_font_1_3_padding_bottom = 2131166688;

    public static int material_filled_edittext_font_1_3_padding_top = 2131166689;

    public static int material_filled_edittext_font_2_0_padding_bottom = 2131166690;

    public static int material_filled_edittext_font_2_0_padding_top = 2131166691;

    public static int material_font_1_3_box_collapsed_padding_top = 2131166692;

    public static int material_font_2_0_box_collapsed_padding_top = 2131166693;

    public static int material_helper_text_default_padding_top = 2131166694;

    public static int material_helper_text_font_1_3_padding_horizontal = 2131166695;

    public static int material_helper_text_font_1_3_padding_top = 2131166696;

    public static int material_input_text_to_prefix_suffix_padding = 2131166697;

    /**
     * The four material_textinput_ widths take 2131166698 to 2131166701. min_width_with_label
     * follows min_width directly.
     */
    public static int material_textinput_default_width = 2131166698;

    public static int material_textinput_max_width = 2131166699;

    public static int material_textinput_min_width = 2131166700;

    public static int material_textinput_min_width_with_label = 2131166701;

    /**
     * The time picker minimum screen height and width, 2131166702 and 2131166703, end the
     * material_ prefix.
     */
    public static int material_time_picker_minimum_screen_height = 2131166702;

    public static int material_time_picker_minimum_screen_width = 2131166703;

    /**
     * Opens mtrl_, the last prefix: 197 fields from 2131166704 to 2131166900. The five
     * alert_dialog_ values come first, at 2131166704 to 2131166708.
     */
    public static int mtrl_alert_dialog_background_inset_bottom = 2131166704;

    public static int mtrl_alert_dialog_background_inset_end = 2131166705;

    public static int mtrl_alert_dialog_background_inset_start = 2131166706;

    public static int mtrl_alert_dialog_background_inset_top = 2131166707;

    public static int mtrl_alert_dialog_picker_background_inset = 2131166708;

    /**
     * The eight mtrl_badge_ fields take 2131166709 to 2131166716.
     */
    public static int mtrl_badge_horizontal_edge_offset = 2131166709;

    public static int mtrl_badge_long_text_horizontal_padding = 2131166710;

    public static int mtrl_badge_size = 2131166711;

    public static int mtrl_badge_text_horizontal_edge_offset = 2131166712;

    public static int mtrl_badge_text_size = 2131166713;

    public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166714;

    public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166715;

    public static int mtrl_badge_with_text_size = 2131166716;

    /**
     * fabOffsetEndMode (2131166717) sorts before fab_bottom_margin (2131166718) because uppercase
     * 'O' comes before '_' in character order. The exact mixed-case spelling must be used to refer
     * to this field.
     */
    public static int mtrl_bottomappbar_fabOffsetEndMode = 2131166717;

    public static int mtrl_bottomappbar_fab_bottom_margin = 2131166718;

    public static int mtrl_bottomappbar_fab_cradle_margin = 2131166719;

    public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166720;

    public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166721;

    public static int mtrl_bottomappbar_height = 2131166722;

    /**
     * Opens the 24 mtrl_btn_ fields, 2131166723 to 2131166746. disabled_z comes after
     * disabled_elevation, and the plain mtrl_btn_z comes last.
     */
    public static int mtrl_btn_corner_radius = 2131166723;

    public static int mtrl_btn_dialog_btn_min_width = 2131166724;

    public static int mtrl_btn_disabled_elevation = 2131166725;

    public static int mtrl_btn_disabled_z = 2131166726;

    public static int mtrl_btn_elevation = 2131166727;

    public static int mtrl_btn_focused_z = 2131166728;

    public static int mtrl_btn_hovered_z = 2131166729;

    public static int mtrl_btn_icon_btn_padding_left = 2131166730;

    public static int mtrl_btn_icon_padding = 2131166731;

    public static int mtrl_btn_inset = 2131166732;

    public static int mtrl_btn_letter_spacing = 2131166733;

    public static int mtrl_btn_max_width = 2131166734;

    public static int mtrl_btn_padding_bottom = 2131166735;

    public static int mtrl_btn_padding_left = 2131166736;

    public static int mtrl_btn_padding_right = 2131166737;

    public static int mtrl_btn_padding_top = 2131166738;

    public static int mtrl_btn_pressed_z = 2131166739;

    public static int mtrl_btn_snackbar_margin_horizontal = 2131166740;

    public static int mtrl_btn_stroke_size = 2131166741;

    public static int mtrl_btn_text_btn_icon_padding = 2131166742;

    public static int mtrl_btn_text_btn_padding_left = 2131166743;

    public static int mtrl_btn_text_btn_padding_right = 2131166744;

    public static int mtrl_btn_text_size = 2131166745;

    public static int mtrl_btn_z = 2131166746;

    /**
     * Opens the 41 mtrl_calendar_ fields, 2131166747 to 2131166787, the largest group under mtrl_.
     */
    public static int mtrl_calendar_action_confirm_button_min_width = 2131166747;

    public static int mtrl_calendar_action_height = 2131166748;

    public static int mtrl_calendar_action_padding = 2131166749;

    public static int mtrl_calendar_bottom_padding = 2131166750;

    public static int mtrl_calendar_content_padding = 2131166751;

    /**
     * The day block holds six fields from 2131166752 and the year block five from 2131166783.
     * Because day also has today_stroke, day width is corner + 5 (2131166757), while year width is
     * corner + 4 (2131166787).
     */
    public static int mtrl_calendar_day_corner = 2131166752;

    public static int mtrl_calendar_day_height = 2131166753;

    public static int mtrl_calendar_day_horizontal_padding = 2131166754;

    public static int mtrl_calendar_day_today_stroke = 2131166755;

    public static int mtrl_calendar_day_vertical_padding = 2131166756;

    public static int mtrl_calendar_day_width = 2131166757;

    public static int mtrl_calendar_days_of_week_height = 2131166758;

    public static int mtrl_calendar_dialog_background_inset = 2131166759;

    public static int mtrl_calendar_header_content_padding = 2131166760;

    public static int mtrl_calendar_header_content_padding_fullscreen = 2131166761;

    public static int mtrl_calendar_header_divider_thickness = 2131166762;

    public static int mtrl_calendar_header_height = 2131166763;

    public static int mtrl_calendar_header_height_fullscreen = 2131166764;

    public static int mtrl_calendar_header_selection_line_height = 2131166765;

    public static int mtrl_calendar_header_text_padding = 2131166766;

    public static int mtrl_calendar_header_toggle_margin_bottom = 2131166767;

    public static int mtrl_calendar_header_toggle_margin_top = 2131166768;

    public static int mtrl_calendar_landscape_header_width = 2131166769;

    public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166770;

    public static int mtrl_calendar_month_horizontal_padding = 2131166771;

    public static int mtrl_calendar_month_vertical_padding = 2131166772;

    public static int mtrl_calendar_navigation_bottom_padding = 2131166773;

    public static int mtrl_calendar_navigation_height = 2131166774;

    public static int mtrl_calendar_navigation_top_padding = 2131166775;

    public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166776;

    public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131166777;

    public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166778;

    public static int mtrl_calendar_selection_text_baseline_to_top = 2131166779;

    public static int mtrl_calendar_text_input_padding_top = 2131166780;

    public static int mtrl_calendar_title_baseline_to_top = 2131166781;

    public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166782;

    public static int mtrl_calendar_year_corner = 2131166783;

    public static int mtrl_calendar_year_height = 2131166784;

    public static int mtrl_calendar_year_horizontal_padding = 2131166785;

    public static int mtrl_calendar_year_vertical_padding = 2131166786;

    public static int mtrl_calendar_year_width = 2131166787;

    /**
     * The six mtrl_card_ fields take 2131166788 to 2131166793. The two chip fields and three
     * exposed dropdown fields follow.
     */
    public static int mtrl_card_checked_icon_margin = 2131166788;

    public static int mtrl_card_checked_icon_size = 2131166789;

    public static int mtrl_card_corner_radius = 2131166790;

    public static int mtrl_card_dragged_z = 2131166791;

    public static int mtrl_card_elevation = 2131166792;

    public static int mtrl_card_spacing = 2131166793;

    public static int mtrl_chip_pressed_translation_z = 2131166794;

    public static int mtrl_chip_text_size = 2131166795;

    public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131166796;

    public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166797;

    public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166798;

    /**
     * The 16 mtrl_extended_fab_ fields take 2131166799 to 2131166814. end_padding_icon and
     * start_padding_icon each sit one above their plain padding.
     */
    public static int mtrl_extended_fab_bottom_padding = 2131166799;

    public static int mtrl_extended_fab_disabled_elevation = 2131166800;

    public static int mtrl_extended_fab_disabled_translation_z = 2131166801;

    public static int mtrl_extended_fab_elevation = 2131166802;

    public static int mtrl_extended_fab_end_padding = 2131166803;

    public static int mtrl_extended_fab_end_padding_icon = 2131166804;

    public static int mtrl_extended_fab_icon_size = 2131166805;

    public static int mtrl_extended_fab_icon_text_spacing = 2131166806;

    public static int mtrl_extended_fab_min_height = 2131166807;

    public static int mtrl_extended_fab_min_width = 2131166808;

    public static int mtrl_extended_fab_start_padding = 2131166809;

    public static int mtrl_extended_fab_start_padding_icon = 2131166810;

    public static int mtrl_extended_fab_top_padding = 2131166811;

    public static int mtrl_extended_fab_translation_z_base = 2131166812;

    public static int mtrl_extended_fab_translation_z_hovered_focused = 2131166813;

    public static int mtrl_extended_fab_translation_z_pressed = 2131166814;

    public static int mtrl_fab_elevation = 2131166815;

    /**
     * mtrl_fab_min_touch_target (2131166816) and mtrl_min_touch_target_size (2131166827) are
     * separate fields with different values, although their names are close.
     */
    public static int mtrl_fab_min_touch_target = 2131166816;

    public static int mtrl_fab_translation_z_hovered_focused = 2131166817;

    public static int mtrl_fab_translation_z_pressed = 2131166818;

    /**
     * The high ripple states take 2131166819 to 2131166822 and the low states 2131166823 to
     * 2131166826, so a low state is its high state plus 4. For example, low hovered is 2131166821
     * + 4 = 2131166825.
     */
    public static int mtrl_high_ripple_default_alpha = 2131166819;

    public static int mtrl_high_ripple_focused_alpha = 2131166820;

    public static int mtrl_high_ripple_hovered_alpha = 2131166821;

    public static int mtrl_high_ripple_pressed_alpha = 2131166822;

    public static int mtrl_low_ripple_default_alpha = 2131166823;

    public static int mtrl_low_ripple_focused_alpha = 2131166824;

    public static int mtrl_low_ripple_hovered_alpha = 2131166825;

    public static int mtrl_low_ripple_pressed_alpha = 2131166826;

    public static int mtrl_min_touch_target_size = 2131166827;

    /**
     * Opens the 17 mtrl_navigation_ fields, 2131166828 to 2131166844. The rail_ subgroup has nine
     * of them, starting at 2131166836.
     */
    public static int mtrl_navigation_bar_item_default_icon_size = 2131166828;

    public static int mtrl_navigation_bar_item_default_margin = 2131166829;

    public static int mtrl_navigation_elevation = 2131166830;

    public static int mtrl_navigation_item_horizontal_padding = 2131166831;

    public static int mtrl_navigation_item_icon_padding = 2131166832;

    public static int mtrl_navigation_item_icon_size = 2131166833;

    public static int mtrl_navigation_item_shape_horizontal_margin = 2131166834;

    public static int mtrl_navigation_item_shape_vertical_margin = 2131166835;

    public static int mtrl_navigation_rail_active_text_size = 2131166836;

    public static int mtrl_navigation_rail_compact_width = 2131166837;

    public static int mtrl_navigation_rail_default_width = 2131166838;

    public static int mtrl_navigation_rail_elevation = 2131166839;

    public static int mtrl_navigation_rail_icon_margin = 2131166840;

    public static int mtrl_navigation_rail_icon_size = 2131166841;

    public static int mtrl_navigation_rail_margin = 2131166842;

    public static int mtrl_navigation_rail_text_bottom_margin = 2131166843;

    public static int mtrl_navigation_rail_text_size = 2131166844;

    /**
     * Opens the 14 mtrl_progress_ fields, 2131166845 to 2131166858. Each circular inset variant
     * sits 5 below its size variant, for example inset_medium 2131166847 and size_medium
     * 2131166852. The variants follow name order: extra_small, medium, small.
     */
    public static int mtrl_progress_circular_inset = 2131166845;

    public static int mtrl_progress_circular_inset_extra_small = 2131166846;

    public static int mtrl_progress_circular_inset_medium = 2131166847;

    public static int mtrl_progress_circular_inset_small = 2131166848;

    public static int mtrl_progress_circular_radius = 2131166849;

    public static int mtrl_progress_circular_size = 2131166850;

    public static int mtrl_progress_circular_size_extra_small = 2131166851;

    public static int mtrl_progress_circular_size_medium = 2131166852;

    public static int mtrl_progress_circular_size_small = 2131166853;

    /**
     * The circular track thickness has no plain entry, so it breaks the size offset: size_medium
     * is 2131166852, but track_thickness_medium is 2131166855. mtrl_progress_track_thickness is
     * separate, at 2131166858.
     */
    public static int mtrl_progress_circular_track_thickness_extra_small = 2131166854;

    public static int mtrl_progress_circular_track_thickness_medium = 2131166855;

    public static int mtrl_progress_circular_track_thickness_small = 2131166856;

    public static int mtrl_progress_indicator_full_rounded_corner_radius = 2131166857;

    public static int mtrl_progress_track_thickness = 2131166858;

    public static int mtrl_shape_corner_size_large_component = 2131166859;

    public static int mtrl_shape_corner_size_medium_component = 2131166860;

    public static int mtrl_shape_corner_size_small_component = 2131166861;

    /**
     * The 11 mtrl_slider_ fields take 2131166862 to 2131166872. The six mtrl_snackbar_ fields
     * follow.
     */
    public static int mtrl_slider_halo_radius = 2131166862;

    public static int mtrl_slider_label_padding = 2131166863;

    public static int mtrl_slider_label_radius = 2131166864;

    public static int mtrl_slider_label_square_side = 2131166865;

    public static int mtrl_slider_thumb_elevation = 2131166866;

    public static int mtrl_slider_thumb_radius = 2131166867;

    public static int mtrl_slider_tick_min_spacing = 2131166868;

    public static int mtrl_slider_tick_radius = 2131166869;

    public static int mtrl_slider_track_height = 2131166870;

    public static int mtrl_slider_track_side_padding = 2131166871;

    public static int mtrl_slider_widget_height = 2131166872;

    public static int mtrl_snackbar_action_text_color_alpha = 2131166873;

    public static int mtrl_snackbar_background_corner_radius = 2131166874;

    public static int mtrl_snackbar_background_overlay_color_alpha = 2131166875;

    public static int mtrl_snackbar_margin = 2131166876;

    public static int mtrl_snackbar_message_margin_horizontal = 2131166877;

    public static int mtrl_snackbar_padding_horizontal = 2131166878;

    /**
     * The six mtrl_switch_ fields take 2131166879 to 2131166884. The track height and width end
     * the block.
     */
    public static int mtrl_switch_text_padding = 2131166879;

    public static int mtrl_switch_thumb_elevation = 2131166880;

    public static int mtrl_switch_thumb_icon_size = 2131166881;

    public static int mtrl_switch_thumb_size = 2131166882;

    public static int mtrl_switch_track_height = 2131166883;

    public static int mtrl_switch_track_width = 2131166884;

    /**
     * The nine mtrl_textinput_ fields take 2131166885 to 2131166893. The focused stroke width sits
     * one above the default stroke width.
     */
    public static int mtrl_textinput_box_corner_radius_medium = 2131166885;

    public static int mtrl_textinput_box_corner_radius_small = 2131166886;

    public static int mtrl_textinput_box_label_cutout_padding = 2131166887;

    public static int mtrl_textinput_box_stroke_width_default = 2131166888;

    public static int mtrl_textinput_box_stroke_width_focused = 2131166889;

    public static int mtrl_textinput_counter_margin_start = 2131166890;

    public static int mtrl_textinput_end_icon_margin_start = 2131166891;

    public static int mtrl_textinput_outline_box_expanded_padding = 2131166892;

    public static int mtrl_textinput_start_icon_margin_end = 2131166893;

    public static int mtrl_toolbar_default_height = 2131166894;

    /**
     * The five mtrl_tooltip_ fields, 2131166895 to 2131166899, use mixed-case names. The uppercase
     * letters do not change their order here, because each name differs from the others earlier,
     * at a lowercase letter.
     */
    public static int mtrl_tooltip_arrowSize = 2131166895;

    public static int mtrl_tooltip_cornerSize = 2131166896;

    public static int mtrl_tooltip_minHeight = 2131166897;

    public static int mtrl_tooltip_minWidth = 2131166898;

    public static int mtrl_tooltip_padding = 2131166899;

    /**
     * Holds the largest value, 2131166900, which is 16316747 below Integer.MAX_VALUE. Subtracting
     * two fields is safe, since the widest gap is 975. Adding two fields overflows int: 2131165925
     * + 2131165925 wraps to -32635446.
     */
    public static int mtrl_transition_shared_axis_slide_distance = 2131166900;
}
