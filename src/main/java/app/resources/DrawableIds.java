/*
 * Maps each drawable name to a fixed int as a public static field, and no other members exist. The
 * class has no methods and no state beyond these fields, so other code just reads a field by name
 * to get its number. Down the listing, each value is larger than the one above it, so no two
 * fields share a value and a value found elsewhere matches at most one name here. Many
 * neighbouring entries differ by exactly one, but the run has holes, so a value cannot be turned
 * back into a name, or into a neighbour's value, by arithmetic.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no state because every member is static.
 */
public final class DrawableIds {
    /**
     * None of these fields is final, so none is a compile-time constant. They cannot serve as
     * switch case labels, and javac does not copy their values into callers. Every read fetches
     * the current value, and a write from anywhere is seen by all later reads in the same class
     * loader.
     */
    public static int banner_premium = 2131231118;
    public static int bg_accept_dialog_policy = 2131231119;
    public static int bg_ad_tag = 2131231120;
    public static int bg_add_widget_success = 2131231121;
    public static int bg_apply_all_widgets = 2131231122;
    public static int bg_apply_all_widgets_v3 = 2131231123;
    public static int bg_available_paywall_offer_01 = 2131231124;
    public static int bg_banner_ad = 2131231125;
    public static int bg_banner_custom_icon = 2131231126;
    public static int bg_banner_custom_widget = 2131231127;
    public static int bg_blur_install_v2 = 2131231128;
    /**
     * 2131231128 is followed here by 2131231130, so no field holds 2131231129. A reverse lookup by
     * value must allow for numbers that match no name.
     */
    public static int bg_bottom_success = 2131231130;
    public static int bg_btn_buy_now_premium = 2131231131;
    public static int bg_btn_customize = 2131231132;
    /**
     * The value jumps from 2131231132 to 2131231134, another hole of one. Order in this list still
     * holds, but spacing does not.
     */
    public static int bg_button_buy_coins = 2131231134;
    public static int bg_button_buy_dialog_paywall_01 = 2131231135;
    public static int bg_button_buy_dialog_paywall_02 = 2131231136;
    public static int bg_button_buy_now_halloween = 2131231137;
    public static int bg_button_buy_now_lottie_3 = 2131231138;
    public static int bg_button_buy_now_multiplan_03 = 2131231139;
    public static int bg_button_buy_now_multiplan_04 = 2131231140;
    public static int bg_button_buy_now_multiplan_05 = 2131231141;
    public static int bg_button_buy_now_multiplan_06 = 2131231142;
    public static int bg_button_buy_now_oneplan_01 = 2131231143;
    public static int bg_button_buy_now_oneplan_02 = 2131231144;
    public static int bg_button_buy_now_oneplan_03 = 2131231145;
    public static int bg_button_buy_now_or_unlock_all_install = 2131231146;
    public static int bg_button_buy_now_paywall_banner_main = 2131231147;
    public static int bg_button_buy_now_paywall_discount_25 = 2131231148;
    public static int bg_button_buy_now_paywall_discount_50 = 2131231149;
    public static int bg_button_buy_paywall_multiplan_01 = 2131231150;
    public static int bg_button_buy_paywall_multiplan_02 = 2131231151;
    public static int bg_button_buy_paywall_offer_01 = 2131231152;
    public static int bg_button_buy_paywall_offer_02 = 2131231153;
    /**
     * After bg_button_buy_paywall_offer_02 at 2131231153 comes 2131231155, and the next field
     * jumps again to 2131231157. Two holes sit this close together, so code should name each field
     * rather than offset from its neighbour.
     */
    public static int bg_button_close_watch_ads = 2131231155;
    public static int bg_button_cta_native_ads = 2131231157;
    public static int bg_button_cta_small_native = 2131231158;
    /**
     * The disable and enable pairs here sit one apart, with disable first: 2131231159 and
     * 2131231160 for gift coins, 2131231161 and 2131231162 for mission coins. The lower number is
     * not a sign of which state is active.
     */
    public static int bg_button_daily_gift_get_coins_disable = 2131231159;
    public static int bg_button_daily_gift_get_coins_enable = 2131231160;
    public static int bg_button_daily_mission_coin_disable = 2131231161;
    public static int bg_button_daily_mission_coin_enable = 2131231162;
    public static int bg_button_diy = 2131231163;
    public static int bg_button_feedback = 2131231164;
    public static int bg_button_get_free_coin = 2131231165;
    public static int bg_button_go_back_disable = 2131231166;
    public static int bg_button_go_back_enable = 2131231167;
    public static int bg_button_go_to_custom_icon = 2131231168;
    public static int bg_button_go_to_custom_widget = 2131231169;
    public static int bg_button_loading_ads = 2131231170;
    public static int bg_button_rating_feedback = 2131231172;
    public static int bg_button_total_coin = 2131231174;
    public static int bg_button_unlock = 2131231175;
    public static int bg_button_unlock_all = 2131231176;
    public static int bg_button_unlock_all_stroke = 2131231177;
    public static int bg_button_unlock_wallpaper = 2131231178;
    public static int bg_button_use_coin = 2131231179;
    public static int bg_button_watch_ads = 2131231180;
    public static int bg_child_item_icon_pack_placeholder = 2131231181;
    public static int bg_circle_next_selected = 2131231182;
    public static int bg_circle_next_unselect = 2131231183;
    public static int bg_circle_red = 2131231184;
    public static int bg_clock_dialog_paywall_02 = 2131231185;
    public static int bg_cta_report = 2131231189;
    public static int bg_custom_icon_adapter = 2131231190;
    public static int bg_dialog_add_widget_v2 = 2131231191;
    public static int bg_dialog_choose_icon = 2131231192;
    public static int bg_dialog_color_picker = 2131231193;
    public static int bg_dialog_customize_header = 2131231194;
    public static int bg_dialog_event = 2131231195;
    public static int bg_dialog_no_internet = 2131231196;
    public static int bg_dialog_paywall_01 = 2131231197;
    public static int bg_dialog_paywall_02 = 2131231198;
    public static int bg_dialog_rating = 2131231199;
    public static int bg_dialog_set_wallpaper = 2131231200;
    public static int bg_dialog_set_wallpaper_v2 = 2131231201;
    public static int bg_dialog_unlock = 2131231202;
    public static int bg_dialog_watch_ads = 2131231203;
    public static int bg_edit_text_feedback = 2131231204;
    public static int bg_edt_1_dialog_legal = 2131231205;
    public static int bg_edt_dialog_legal = 2131231206;
    public static int bg_feature_paywall_oneplan_02 = 2131231207;
    public static int bg_get_theme_coins = 2131231210;
    public static int bg_header_dialog_set_wallpaper = 2131231211;
    public static int bg_icon_changer_pro = 2131231213;
    public static int bg_input_ai_search_disable = 2131231215;
    public static int bg_input_ai_search_enable = 2131231216;
    public static int bg_item_1_diy_icon = 2131231217;
    public static int bg_item_2_diy_icon = 2131231218;
    public static int bg_item_buy_coins = 2131231219;
    public static int bg_item_create_new_diy_icon = 2131231220;
    public static int bg_item_create_new_diy_widget = 2131231221;
    public static int bg_item_daily_gift = 2131231222;
    public static int bg_item_daily_gift_coin_selected = 2131231223;
    public static int bg_item_daily_gift_coin_unselected = 2131231224;
    public static int bg_item_daily_gift_complete = 2131231225;
    public static int bg_item_daily_gift_completed = 2131231226;
    public static int bg_item_daily_gift_content_selected = 2131231227;
    public static int bg_item_daily_gift_content_unselected = 2131231228;
    public static int bg_item_daily_gift_selected = 2131231229;
    public static int bg_item_daily_gift_unselected = 2131231230;
    public static int bg_item_daily_mission_disable = 2131231231;
    public static int bg_item_daily_mission_enable = 2131231232;
    public static int bg_item_default_paywall_multiplan_01 = 2131231233;
    public static int bg_item_default_paywall_multiplan_02 = 2131231234;
    public static int bg_item_get_coin_free = 2131231235;
    public static int bg_item_icon_pack = 2131231236;
    public static int bg_item_icon_pack_placeholder = 2131231237;
    public static int bg_item_icon_trending_placeholder = 2131231238;
    public static int bg_item_paywall_disable = 2131231239;
    /**
     * Each selected and unselect pair is adjacent, with selected one lower, for example 2131231240
     * and 2131231241. A caller toggling state should pick between the two named fields, not add or
     * subtract one.
     */
    public static int bg_item_paywall_multiplan_04_selected = 2131231240;
    public static int bg_item_paywall_multiplan_04_unselect = 2131231241;
    public static int bg_item_paywall_multiplan_06_selected = 2131231242;
    public static int bg_item_paywall_multiplan_06_unselect = 2131231243;
    public static int bg_item_paywall_multiplan_oneplan_03 = 2131231244;
    public static int bg_item_paywall_oneplan_01_selected = 2131231245;
    public static int bg_item_paywall_selected = 2131231246;
    public static int bg_item_paywall_unselected = 2131231247;
    public static int bg_item_premium_selected = 2131231248;
    public static int bg_item_selected_paywall_multiplan_01 = 2131231249;
    public static int bg_item_selected_paywall_multiplan_02 = 2131231250;
    public static int bg_item_setting = 2131231251;
    public static int bg_item_theme_custom_widget = 2131231252;
    public static int bg_item_theme_widget_template_1 = 2131231253;
    public static int bg_line = 2131231254;
    public static int bg_line_ad_coin = 2131231255;
    public static int bg_line_black = 2131231256;
    public static int bg_loading = 2131231257;
    public static int bg_native_ad_placeholder = 2131231258;
    public static int bg_native_advanced_ads = 2131231259;
    public static int bg_no_commitment_paywall_oneplan_02 = 2131231260;
    public static int bg_no_internet = 2131231261;
    /**
     * bg_ob1 through bg_ob4 run 2131231262 to 2131231265 with no hole. The next field,
     * bg_on_boarding, is 2131231267, so the block ends with a gap of one.
     */
    public static int bg_ob1 = 2131231262;
    public static int bg_ob2 = 2131231263;
    public static int bg_ob3 = 2131231264;
    public static int bg_ob4 = 2131231265;
    public static int bg_on_boarding = 2131231267;
    public static int bg_onboarding_orange = 2131231268;
    public static int bg_paywall_banner_main_1 = 2131231269;
    public static int bg_paywall_banner_main_2 = 2131231270;
    public static int bg_paywall_banner_main_shadow = 2131231271;
    /**
     * These eight multiplan_03 and multiplan_05 pairs fill 2131231272 to 2131231283 without a
     * hole. Even so, the ids of the 03 and 05 sets interleave rather than forming two separate
     * runs.
     */
    public static int bg_paywall_item1_multiplan_03_selected = 2131231272;
    public static int bg_paywall_item1_multiplan_03_unselect = 2131231273;
    public static int bg_paywall_item1_multiplan_05_selected = 2131231274;
    public static int bg_paywall_item1_multiplan_05_unselect = 2131231275;
    public static int bg_paywall_item_1_child_multiplan_03_selected = 2131231276;
    public static int bg_paywall_item_1_child_multiplan_03_unselect = 2131231277;
    public static int bg_paywall_item_1_child_multiplan_05_selected = 2131231278;
    public static int bg_paywall_item_1_child_multiplan_05_unselect = 2131231279;
    public static int bg_paywall_item_multiplan_03_selected = 2131231280;
    public static int bg_paywall_item_multiplan_03_unselect = 2131231281;
    public static int bg_paywall_item_multiplan_05_selected = 2131231282;
    public static int bg_paywall_item_multiplan_05_unselect = 2131231283;
    public static int bg_paywall_main_banner_2 = 2131231284;
    public static int bg_paywall_multiplan_01_02 = 2131231285;
    public static int bg_paywall_multiplan_03 = 2131231286;
    public static int bg_paywall_multiplan_04 = 2131231287;
    public static int bg_paywall_multiplan_05 = 2131231288;
    public static int bg_paywall_multiplan_06 = 2131231289;
    public static int bg_paywall_offer_01 = 2131231290;
    public static int bg_paywall_offer_02 = 2131231291;
    public static int bg_paywall_oneplan_01 = 2131231292;
    public static int bg_paywall_oneplan_02 = 2131231293;
    public static int bg_paywall_oneplan_03 = 2131231294;
    public static int bg_placeholder = 2131231295;
    public static int bg_placeholder_shortcut_success = 2131231296;
    public static int bg_placeholder_shortcut_success_2 = 2131231297;
    public static int bg_placeholder_widget_install_v2 = 2131231298;
    public static int bg_popular_chip = 2131231299;
    public static int bg_premium_bottom = 2131231300;
    public static int bg_premium_logo = 2131231301;
    public static int bg_preview_template = 2131231302;
    public static int bg_preview_video_base_paywall = 2131231303;
    public static int bg_price_paywall_offer_01 = 2131231304;
    public static int bg_price_paywall_offer_02 = 2131231305;
    public static int bg_progress = 2131231306;
    public static int bg_progress_new_year = 2131231307;
    /**
     * From 2131231309 the next value is 2131231312, a hole of two. Gaps are not always a single
     * missing number.
     */
    public static int bg_radius_choose_app = 2131231309;
    public static int bg_recommended_paywall_multiplan_01 = 2131231312;
    public static int bg_recommended_paywall_multiplan_02 = 2131231313;
    public static int bg_remembered_paywall_multiplan_04 = 2131231314;
    public static int bg_remembered_paywall_multiplan_06 = 2131231315;
    public static int bg_remembered_paywall_oneplan_01 = 2131231316;
    public static int bg_remembered_paywall_oneplan_03 = 2131231317;
    public static int bg_ripple_circle = 2131231319;
    public static int bg_sale_premium = 2131231323;
    public static int bg_search = 2131231324;
    public static int bg_seekbar = 2131231325;
    public static int bg_selected_icon_border = 2131231326;
    public static int bg_shortcut_success = 2131231329;
    public static int bg_shortcut_theme_success = 2131231330;
    public static int bg_splash_gradient = 2131231331;
    public static int bg_splash_halloween = 2131231332;
    public static int bg_step_number_selected = 2131231333;
    public static int bg_step_number_unselected = 2131231334;
    public static int bg_tab_diy_widget = 2131231335;
    public static int bg_tab_indicator = 2131231336;
    public static int bg_tab_trending = 2131231337;
    public static int bg_tag_best_value = 2131231338;
    public static int bg_tag_best_value_3 = 2131231339;
    public static int bg_tag_recommended = 2131231340;
    public static int bg_text_ad_dialog_ad_coin = 2131231341;
    public static int bg_today = 2131231343;
    public static int bg_tooltip_coins = 2131231344;
    public static int bg_top_dialog_policy = 2131231346;
    public static int bg_transparent = 2131231347;
    public static int bg_un_line_ad_coin = 2131231348;
    public static int bg_un_tab_indicator = 2131231349;
    public static int bg_unline = 2131231350;
    public static int bg_video_shadow = 2131231351;
    public static int bg_view_count = 2131231352;
    public static int bg_widget = 2131231354;
    public static int bg_widget_image_preview = 2131231355;
    public static int bg_widget_placeholder = 2131231356;
    public static int bg_widget_preview = 2131231357;
    public static int bg_widget_transparent = 2131231358;
    /**
     * Past btn_go_pro_2 at 2131231364 the values leap to 2131231396, then 2131231398, then
     * 2131231487. Large jumps are as legitimate here as single steps.
     */
    public static int btn_go_pro = 2131231363;
    public static int btn_go_pro_2 = 2131231364;
    public static int doodle_thumb = 2131231396;
    public static int dot_thumb = 2131231398;
    public static int en_xiaomi_permission = 2131231399;
    public static int fade_out_shape = 2131231487;
    public static int fill_thumb = 2131231488;
    /**
     * The five g sets each take three consecutive values in dial, hour-hand, minute-hand order,
     * covering 2131231489 through 2131231503, fifteen values and no hole. For g3, the dial is
     * 2131231495, the hour hand 2131231496 and the minute hand 2131231497.
     */
    public static int g1_dial_widget = 2131231489;
    public static int g1_hour_hand_widget = 2131231490;
    public static int g1_minute_hand_widget = 2131231491;
    public static int g2_dial_widget = 2131231492;
    public static int g2_hour_hand_widget = 2131231493;
    public static int g2_minute_hand_widget = 2131231494;
    public static int g3_dial_widget = 2131231495;
    public static int g3_hour_hand_widget = 2131231496;
    public static int g3_minute_hand_widget = 2131231497;
    public static int g4_dial_widget = 2131231498;
    public static int g4_hour_hand_widget = 2131231499;
    public static int g4_minute_hand_widget = 2131231500;
    public static int g5_dial_widget = 2131231501;
    public static int g5_hour_hand_widget = 2131231502;
    public static int g5_minute_hand_widget = 2131231503;
    /**
     * guide_custom_icon_step1 to step5 are 2131231507 to 2131231511, and guide_custom_widget_step1
     * to step6 continue straight on as 2131231512 to 2131231517. The icon run's last step and the
     * widget run's first step are therefore neighbours as well.
     */
    public static int guide_custom_icon_step1 = 2131231507;
    public static int guide_custom_icon_step2 = 2131231508;
    public static int guide_custom_icon_step3 = 2131231509;
    public static int guide_custom_icon_step4 = 2131231510;
    public static int guide_custom_icon_step5 = 2131231511;
    public static int guide_custom_widget_step1 = 2131231512;
    public static int guide_custom_widget_step2 = 2131231513;
    public static int guide_custom_widget_step3 = 2131231514;
    public static int guide_custom_widget_step4 = 2131231515;
    public static int guide_custom_widget_step5 = 2131231516;
    public static int guide_custom_widget_step6 = 2131231517;
    /**
     * guide_icon_end at 2131231518 is lower than guide_icon_step1 at 2131231525. A field's value
     * gives no clue to where its image falls in a step sequence.
     */
    public static int guide_icon_end = 2131231518;
    public static int guide_icon_shortcut_permission_end = 2131231519;
    public static int guide_icon_shortcut_vivo_permission_step1 = 2131231520;
    public static int guide_icon_shortcut_vivo_permission_step2 = 2131231521;
    public static int guide_icon_shortcut_xiaomi_permission_step1 = 2131231522;
    public static int guide_icon_shortcut_xiaomi_permission_step2 = 2131231523;
    public static int guide_icon_shortcut_xiaomi_permission_step3 = 2131231524;
    public static int guide_icon_step1 = 2131231525;
    public static int guide_icon_step2 = 2131231526;
    public static int guide_icon_step3 = 2131231527;
    public static int guide_icon_step4 = 2131231528;
    /**
     * guide_theme_end is 2131231529, one below guide_theme_step1. The nine theme steps then take
     * 2131231530 to 2131231538.
     */
    public static int guide_theme_end = 2131231529;
    public static int guide_theme_step1 = 2131231530;
    public static int guide_theme_step2 = 2131231531;
    public static int guide_theme_step3 = 2131231532;
    public static int guide_theme_step4 = 2131231533;
    public static int guide_theme_step5 = 2131231534;
    public static int guide_theme_step6 = 2131231535;
    public static int guide_theme_step7 = 2131231536;
    public static int guide_theme_step8 = 2131231537;
    public static int guide_theme_step9 = 2131231538;
    /**
     * guide_widget_end at 2131231539 again precedes guide_widget_step1 at 2131231540. Code that
     * sorts these guide ids numerically would put the end image first.
     */
    public static int guide_widget_end = 2131231539;
    public static int guide_widget_step1 = 2131231540;
    public static int guide_widget_step2 = 2131231541;
    public static int guide_widget_step3 = 2131231542;
    public static int guide_widget_step4 = 2131231543;
    public static int guide_widget_step5 = 2131231544;
    public static int heart_thumb = 2131231545;
    /**
     * ic_2_stars and ic_two_stars are separate fields with separate values, 2131231546 and
     * 2131231789. Changing one has no effect on the other.
     */
    public static int ic_2_stars = 2131231546;
    public static int ic_4point_star = 2131231547;
    public static int ic_ad_coin_complete = 2131231548;
    public static int ic_ad_coin_empty = 2131231549;
    public static int ic_ad_native = 2131231550;
    public static int ic_ad_tag = 2131231551;
    public static int ic_add_dialog_add_widget_v2 = 2131231552;
    public static int ic_add_photo = 2131231553;
    public static int ic_add_widget_rectangle = 2131231554;
    public static int ic_add_widget_success = 2131231555;
    public static int ic_ads_1 = 2131231556;
    public static int ic_ai = 2131231557;
    public static int ic_ai_search = 2131231558;
    public static int ic_apps_fill = 2131231559;
    public static int ic_apps_setting = 2131231560;
    public static int ic_apps_stroke = 2131231561;
    public static int ic_arrow_down = 2131231564;
    public static int ic_arrow_right = 2131231565;
    public static int ic_back = 2131231566;
    public static int ic_back_circle = 2131231567;
    public static int ic_back_theme_preview = 2131231568;
    public static int ic_back_widget_preview = 2131231569;
    public static int ic_badge_diy = 2131231570;
    public static int ic_badge_red = 2131231571;
    public static int ic_bat = 2131231572;
    public static int ic_bat_2 = 2131231573;
    public static int ic_best_deal = 2131231574;
    public static int ic_box_paywall_offer_01 = 2131231575;
    public static int ic_box_paywall_offer_02 = 2131231576;
    public static int ic_brush_fill = 2131231577;
    public static int ic_brush_stroke = 2131231578;
    public static int ic_buy_coins = 2131231580;
    public static int ic_check_install_v2 = 2131231587;
    public static int ic_checkbox_checked = 2131231588;
    public static int ic_checkbox_legal_checked = 2131231589;
    public static int ic_checkbox_legal_unchecked = 2131231590;
    public static int ic_checkbox_unchecked = 2131231591;
    public static int ic_checked = 2131231592;
    public static int ic_checked_install_v2 = 2131231593;
    public static int ic_checked_success = 2131231594;
    public static int ic_choose_app_custom = 2131231595;
    public static int ic_choose_widget = 2131231596;
    public static int ic_close_daily_gift = 2131231601;
    public static int ic_close_dialog_add_widget_v2 = 2131231602;
    public static int ic_close_dialog_customize = 2131231603;
    public static int ic_close_dialog_set_wallpaper = 2131231604;
    public static int ic_close_paywall_banner = 2131231606;
    public static int ic_close_x = 2131231608;
    public static int ic_close_x_circle = 2131231609;
    public static int ic_coin = 2131231610;
    public static int ic_coin_1 = 2131231611;
    public static int ic_coin_box = 2131231612;
    public static int ic_coin_complete = 2131231613;
    public static int ic_coin_congratulations = 2131231614;
    public static int ic_coin_day_6 = 2131231615;
    public static int ic_coin_day_7 = 2131231616;
    public static int ic_coin_high = 2131231617;
    public static int ic_coin_lighting = 2131231618;
    public static int ic_coin_low = 2131231619;
    public static int ic_coin_medium = 2131231620;
    public static int ic_coins_away = 2131231621;
    public static int ic_color_picker = 2131231622;
    public static int ic_color_picker_location_preview = 2131231623;
    public static int ic_color_picker_selector = 2131231624;
    public static int ic_consent = 2131231625;
    public static int ic_crown_1 = 2131231629;
    public static int ic_crown_2 = 2131231630;
    public static int ic_crown_shadow = 2131231631;
    public static int ic_custom_icon = 2131231632;
    public static int ic_custom_icon1_install = 2131231633;
    public static int ic_custom_icon2_install = 2131231634;
    public static int ic_custom_icon_adapter = 2131231635;
    public static int ic_custom_widget = 2131231636;
    public static int ic_custom_widget_install_v2 = 2131231637;
    public static int ic_daily_coin_complete = 2131231638;
    public static int ic_decor_background = 2131231639;
    /**
     * The three default widget sizes are adjacent, 2131231640, 2131231641 and 2131231642 for 2x2,
     * 4x2 and 4x4. The plain widget2x2, widget4x2 and widget4x4 fields at the end of the class are
     * a separate trio, 2131232062 to 2131232064.
     */
    public static int ic_default_widget_2x2 = 2131231640;
    public static int ic_default_widget_4x2 = 2131231641;
    public static int ic_default_widget_4x4 = 2131231642;
    public static int ic_discount = 2131231643;
    public static int ic_discount_25 = 2131231644;
    public static int ic_discount_paywall_offer_02 = 2131231645;
    public static int ic_diy = 2131231646;
    public static int ic_diy_fill = 2131231647;
    public static int ic_diy_stroke = 2131231648;
    public static int ic_dot_dialog_paywall_02 = 2131231649;
    public static int ic_double_4_point_star = 2131231650;
    public static int ic_double_4_point_star_2 = 2131231651;
    public static int ic_edit = 2131231655;
    public static int ic_edit_1 = 2131231656;
    public static int ic_edit_icon_install_v2 = 2131231657;
    public static int ic_edit_install_v2 = 2131231658;
    public static int ic_edit_name = 2131231659;
    public static int ic_edit_photo = 2131231660;
    public static int ic_edit_small = 2131231661;
    public static int ic_empty_search = 2131231662;
    public static int ic_event_close = 2131231663;
    public static int ic_facebook = 2131231666;
    public static int ic_faq = 2131231667;
    public static int ic_fire = 2131231668;
    public static int ic_follow_facebook = 2131231670;
    public static int ic_get_coins_free = 2131231671;
    public static int ic_gift_ad_blue = 2131231672;
    public static int ic_gift_ad_fill = 2131231673;
    public static int ic_gift_box = 2131231674;
    public static int ic_header_dialog_unlock_icons = 2131231675;
    public static int ic_help_circle = 2131231676;
    public static int ic_history = 2131231677;
    public static int ic_home = 2131231678;
    public static int ic_image = 2131231679;
    public static int ic_info_dialog_add_widget_v2 = 2131231681;
    public static int ic_invalid_link = 2131231685;
    public static int ic_launcher_3 = 2131231687;
    public static int ic_launcher_background = 2131231688;
    public static int ic_launcher_foreground = 2131231689;
    public static int ic_like = 2131231690;
    public static int ic_limited_paywall_offer_02 = 2131231691;
    public static int ic_loading_theme_widget = 2131231692;
    public static int ic_lock_gradient = 2131231693;
    /**
     * The six ic_main_daily_gift and lucky-wheel entries are consecutive, 2131231697 to
     * 2131231702. Next comes ic_more_app at 2131231703, and after that the values jump to
     * 2131231709.
     */
    public static int ic_main_daily_gift = 2131231697;
    public static int ic_main_daily_gift_bf = 2131231698;
    public static int ic_main_daily_gift_bts = 2131231699;
    public static int ic_main_daily_gift_halloween = 2131231700;
    public static int ic_main_daily_gift_new_year = 2131231701;
    public static int ic_main_daily_lucky_wheel = 2131231702;
    public static int ic_more_app = 2131231703;
    public static int ic_none = 2131231709;
    public static int ic_none_paywall_oneplan_02 = 2131231710;
    public static int ic_notification = 2131231711;
    public static int ic_off_dialog_paywall_01 = 2131231712;
    public static int ic_on_boarding_1 = 2131231713;
    public static int ic_on_boarding_2 = 2131231714;
    public static int ic_on_boarding_circle = 2131231715;
    public static int ic_on_boarding_clock = 2131231716;
    public static int ic_on_boarding_star_1 = 2131231717;
    public static int ic_on_boarding_star_2 = 2131231718;
    public static int ic_on_boarding_themes = 2131231719;
    public static int ic_on_boarding_triangle = 2131231720;
    public static int ic_paid = 2131231722;
    public static int ic_paywall_pro = 2131231723;
    public static int ic_paywall_widget = 2131231724;
    public static int ic_photo_custom_widget = 2131231725;
    public static int ic_placeholder_add_photo = 2131231726;
    public static int ic_placeholder_app_icon = 2131231727;
    public static int ic_plus = 2131231728;
    public static int ic_plus_circle = 2131231729;
    public static int ic_plus_circle_orange = 2131231730;
    public static int ic_plus_circle_white = 2131231731;
    public static int ic_policy = 2131231732;
    public static int ic_pro_coin = 2131231733;
    public static int ic_pro_iap = 2131231734;
    public static int ic_pro_iap_bf = 2131231735;
    public static int ic_pro_iap_bts = 2131231736;
    public static int ic_pro_iap_halloween = 2131231737;
    public static int ic_pro_iap_new_year = 2131231738;
    public static int ic_pro_iap_xmas = 2131231739;
    public static int ic_pro_premium = 2131231740;
    public static int ic_quit = 2131231741;
    /**
     * The radio entries cover 2131231742 to 2131231750 with no hole, but the pairs are uneven.
     * oneplan_01 has only a selected field, 2131231748, while oneplan_03 has both, 2131231749 and
     * 2131231750.
     */
    public static int ic_radio_checked_paywall_multiplan_02 = 2131231742;
    public static int ic_radio_default_paywall_multiplan_02 = 2131231743;
    public static int ic_radio_paywall_multiplan_04_selected = 2131231744;
    public static int ic_radio_paywall_multiplan_04_unselect = 2131231745;
    public static int ic_radio_paywall_multiplan_06_selected = 2131231746;
    public static int ic_radio_paywall_multiplan_06_unselect = 2131231747;
    public static int ic_radio_paywall_oneplan_01_selected = 2131231748;
    public static int ic_radio_paywall_oneplan_03_selected = 2131231749;
    public static int ic_radio_paywall_oneplan_03_unselect = 2131231750;
    public static int ic_remove_ad = 2131231751;
    public static int ic_report = 2131231753;
    public static int ic_retry = 2131231754;
    public static int ic_sad_coin = 2131231757;
    public static int ic_search = 2131231758;
    public static int ic_security_paywall_oneplan_02 = 2131231760;
    public static int ic_select_default_widget = 2131231761;
    public static int ic_selected_widget = 2131231762;
    public static int ic_setting_stroke = 2131231763;
    public static int ic_settings_fill = 2131231764;
    public static int ic_share = 2131231765;
    public static int ic_share_with_friend = 2131231766;
    public static int ic_small_notification_discount_25 = 2131231769;
    public static int ic_small_notification_discount_50 = 2131231770;
    public static int ic_star_4_wings = 2131231771;
    public static int ic_star_pink = 2131231772;
    public static int ic_star_search = 2131231773;
    public static int ic_subscription_plan = 2131231774;
    public static int ic_successfully = 2131231775;
    public static int ic_tab_diy_widget = 2131231776;
    public static int ic_template_add_photo = 2131231777;
    public static int ic_theme_setting = 2131231778;
    public static int ic_themes = 2131231779;
    public static int ic_tick = 2131231780;
    public static int ic_tick_paywall_oneplan_02 = 2131231781;
    public static int ic_tick_tab = 2131231782;
    public static int ic_tik_tok = 2131231783;
    public static int ic_trademark_ny = 2131231784;
    public static int ic_trademark_xmas = 2131231785;
    public static int ic_translucent = 2131231786;
    public static int ic_tree = 2131231787;
    public static int ic_trending = 2131231788;
    public static int ic_two_stars = 2131231789;
    public static int ic_uncheck = 2131231790;
    public static int ic_unlimited_oneplan_02 = 2131231791;
    public static int ic_update = 2131231792;
    public static int ic_upload = 2131231793;
    public static int ic_upload_photo = 2131231794;
    public static int ic_view = 2131231795;
    public static int ic_welcome_gift = 2131231796;
    public static int ic_widget_fill = 2131231797;
    public static int ic_widget_help_circle = 2131231798;
    public static int ic_widget_setting = 2131231799;
    public static int ic_widget_stroke = 2131231800;
    public static int ic_wow_paywall_offer_01 = 2131231801;
    public static int img_bg_splash = 2131231803;
    public static int img_header_not_supported = 2131231804;
    /**
     * The onboarding image fields img_ob1_decor through img_ob_phone4 run unbroken from 2131231805
     * to 2131231822. This is eighteen values for eighteen fields.
     */
    public static int img_ob1_decor = 2131231805;
    public static int img_ob1_ic1 = 2131231806;
    public static int img_ob1_ic2 = 2131231807;
    public static int img_ob2_decor = 2131231808;
    public static int img_ob2_ic1 = 2131231809;
    public static int img_ob2_ic2 = 2131231810;
    public static int img_ob3_ic1 = 2131231811;
    public static int img_ob3_ic2 = 2131231812;
    public static int img_ob3_ic3 = 2131231813;
    public static int img_ob3_ic4 = 2131231814;
    public static int img_ob4_decor_1 = 2131231815;
    public static int img_ob4_decor_2 = 2131231816;
    public static int img_ob4_ic1 = 2131231817;
    public static int img_ob4_ic2 = 2131231818;
    public static int img_ob_phone1 = 2131231819;
    public static int img_ob_phone2 = 2131231820;
    public static int img_ob_phone3 = 2131231821;
    public static int img_ob_phone4 = 2131231822;
    public static int img_wall_time_dark = 2131231823;
    public static int img_wall_time_white = 2131231824;
    public static int img_wpp_success = 2131231825;
    public static int line_thumb = 2131231826;
    public static int logo_theme_pik = 2131231827;
    /**
     * no_internet is 2131231888 while bg_no_internet is 2131231261 and bg_dialog_no_internet is
     * 2131231196. These are three distinct ids.
     */
    public static int no_internet = 2131231888;
    public static int none_thumb = 2131231889;
    /**
     * The ripper and ripple entries form one unbroken run from 2131231907 to 2131231946, with each
     * field one above the previous.
     */
    public static int ripper_cta_get_start = 2131231907;
    public static int ripper_cta_report = 2131231908;
    public static int ripper_cta_try_now_ob1 = 2131231909;
    public static int ripper_cta_try_now_ob2 = 2131231910;
    public static int ripple_add_photo = 2131231911;
    public static int ripple_apply_all_widgets = 2131231912;
    public static int ripple_apply_install = 2131231913;
    public static int ripple_apply_widget_preview = 2131231914;
    public static int ripple_bg_item_icon_color_selected = 2131231915;
    public static int ripple_bg_item_icon_style_default = 2131231916;
    public static int ripple_bg_item_icon_style_selected = 2131231917;
    public static int ripple_change_custom_icon = 2131231918;
    public static int ripple_cta_ad = 2131231919;
    public static int ripple_cta_applied = 2131231920;
    public static int ripple_cta_applied_gray = 2131231921;
    public static int ripple_cta_applied_install = 2131231922;
    public static int ripple_cta_apply = 2131231923;
    public static int ripple_cta_blue_ad = 2131231924;
    public static int ripple_cta_continue = 2131231925;
    public static int ripple_cta_custom_new_widget = 2131231926;
    public static int ripple_cta_custom_new_widget_v2 = 2131231927;
    public static int ripple_cta_custom_widget_install = 2131231928;
    public static int ripple_cta_customize_install = 2131231929;
    public static int ripple_cta_default_dialog_set_wallpaper = 2131231930;
    public static int ripple_cta_dialog_add_widget_v2 = 2131231931;
    public static int ripple_cta_dialog_set_wallpaper = 2131231932;
    public static int ripple_cta_get_theme = 2131231933;
    public static int ripple_cta_gray = 2131231934;
    public static int ripple_cta_red = 2131231935;
    public static int ripple_cta_retry = 2131231936;
    public static int ripple_cta_send_feedback = 2131231937;
    public static int ripple_dialog_set_wallpaper = 2131231938;
    public static int ripple_event_check_now = 2131231939;
    public static int ripple_get_more_dialog_unlock = 2131231940;
    public static int ripple_item_shortcut_cta_apply = 2131231941;
    public static int ripple_selection_icons = 2131231942;
    public static int ripple_shape_see_all = 2131231943;
    public static int ripple_view_all_widget = 2131231944;
    public static int ripple_watch_ads_dialog_unlock = 2131231945;
    public static int ripple_with_pro_dialog_unlock = 2131231946;
    public static int scrollbar_thumb = 2131231947;
    public static int shadow_thumb = 2131231948;
    public static int shape_bg_wallpaper_success = 2131231949;
    public static int shape_drawable_ads = 2131231950;
    public static int shape_drawable_native_ads = 2131231951;
    public static int shape_drawable_native_ads_2 = 2131231952;
    public static int shape_round_top = 2131231953;
    public static int tab_bg = 2131231956;
    public static int tab_gradient_bg = 2131231957;
    public static int test = 2131231958;
    /**
     * After test at 2131231958 the values jump to 2131232060, and the last five fields are
     * consecutive up to 2131232064. The largest value in the class belongs to widget4x4.
     */
    public static int ucrop_bg_button_done = 2131232060;
    public static int vector_1546 = 2131232061;
    public static int widget2x2 = 2131232062;
    public static int widget4x2 = 2131232063;
    public static int widget4x4 = 2131232064;
}
