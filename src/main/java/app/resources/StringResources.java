/*
 * Holds 524 named int values as public static fields of one final class, each set once when the
 * class is initialized and read elsewhere through the class name. None of it computes or calls
 * anything, so its only logic is its layout. Fields run in the character order of their names, and
 * the values rise strictly with that order. Because of this, no two fields share a value, and each
 * value leads back to one name. The fields are not final, so they are ordinary mutable statics
 * rather than compile-time constants, and a reader gets whatever value was last stored.
 */
package app.resources;

/**
 * Marked final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, and instances can still be made, though they carry no state. Every field is
 * static, so reads go through the class, as in StringResources.ok.
 */
public final class StringResources {
	/**
	 * Lowest value in the table, 2131951617, with _continue on the next line one higher. '_' sorts
	 * before every lowercase letter, so both underscore names come ahead of accept. Plain continue
	 * is a reserved word in Java and could not be a field name, but a leading underscore makes a
	 * legal identifier.
	 */
	public static int __continue = 2131951617;
	public static int _continue = 2131951618;
	/**
	 * Values jump here from 2131951618 to 2131951647, a gap of 29. Gaps like this recur, so the
	 * values are distinct and ascending but not consecutive. One field's value cannot be worked
	 * out by adding an offset to a neighbour's.
	 */
	public static int accept = 2131951647;
	public static int access_all_pro_features = 2131951648;
	public static int access_all_pro_themes = 2131951649;
	public static int add_icons_to_complete_your_theme = 2131951652;
	public static int add_photo = 2131951653;
	public static int add_wallpaper_to_complete_your_theme = 2131951654;
	public static int add_widget = 2131951655;
	/**
	 * add_widget_camelcase falls between add_widget and add_widgets_to_complete_your_theme because
	 * '_' sorts before 's'. The three values 2131951655, 2131951656 and 2131951657 follow that
	 * order one apart.
	 */
	public static int add_widget_camelcase = 2131951656;
	public static int add_widgets_to_complete_your_theme = 2131951657;
	public static int added_to_your_widgets = 2131951658;
	public static int ads_are_not_ready_yet = 2131951659;
	public static int allow = 2131951661;
	public static int amazing = 2131951662;
	/**
	 * Like every field here, this one is a non-final static and not a constant expression. It
	 * cannot label a switch case, and each read is a field access at run time. An assignment to
	 * StringResources.app_name anywhere would be seen by every later read.
	 */
	public static int app_name = 2131951665;
	public static int applied = 2131951667;
	/**
	 * applied is 2131951667 and apply 2131951679, a gap of 12, even though the names sit side by
	 * side. Nearness of names says nothing about how close the values are.
	 */
	public static int apply = 2131951679;
	public static int apply_all = 2131951680;
	public static int apply_all_icons = 2131951681;
	public static int apply_all_widgets = 2131951682;
	public static int apply_shortcut = 2131951683;
	public static int apply_wallpaper = 2131951684;
	public static int apply_wallpaper_on = 2131951685;
	public static int apply_widget = 2131951686;
	public static int apps = 2131951687;
	public static int auto_renew_cancel_anytime = 2131951690;
	public static int available_on_this_screen_only = 2131951691;
	public static int bear = 2131951692;
	public static int best_value = 2131951693;
	public static int billed_monthly = 2131951694;
	public static int billed_monthly_cancel_anytime = 2131951695;
	public static int billed_once = 2131951696;
	public static int billed_weekly = 2131951697;
	public static int billed_weekly_cancel_anytime = 2131951698;
	public static int billed_yearly = 2131951699;
	public static int billed_yearly_cancel_anytime = 2131951700;
	public static int black_pink = 2131951701;
	public static int build_your_style = 2131951707;
	public static int buy_coin_success = 2131951708;
	public static int buy_coins = 2131951709;
	public static int buy_now = 2131951710;
	/**
	 * buy_now (2131951710) and buynow (2131951711) are separate fields with separate values, and
	 * '_' sorting before 'n' puts buy_now first. Using one name where the other was meant gives a
	 * different int with no compile error.
	 */
	public static int buynow = 2131951711;
	public static int calendar_widget = 2131951712;
	public static int cancel = 2131951720;
	public static int cancel_anytime = 2131951721;
	public static int cannot_apply_theme = 2131951722;
	public static int cannot_apply_widget = 2131951723;
	public static int cannot_download_theme = 2131951724;
	public static int category_all = 2131951725;
	public static int category_new = 2131951726;
	public static int change_app = 2131951727;
	public static int change_photo = 2131951728;
	public static int changer_your_vibes = 2131951729;
	public static int check_for_update = 2131951733;
	public static int check_in_daily_for_more_coins = 2131951734;
	public static int check_in_to_get = 2131951735;
	public static int check_now = 2131951736;
	public static int check_our_facebook = 2131951737;
	/**
	 * The chip fields follow character order, not numeric order: chip1, then chip10 through
	 * chip19, then chip2, chip20, chip3 and on. So chip10 is 2131951739 while chip2 is 2131951749.
	 * Building chip n as chip1 plus n minus 1 gives the wrong field: for n = 2 that yields
	 * 2131951739, which is chip10.
	 */
	public static int chip1 = 2131951738;
	public static int chip10 = 2131951739;
	public static int chip11 = 2131951740;
	public static int chip12 = 2131951741;
	public static int chip13 = 2131951742;
	public static int chip14 = 2131951743;
	public static int chip15 = 2131951744;
	public static int chip16 = 2131951745;
	public static int chip17 = 2131951746;
	public static int chip18 = 2131951747;
	public static int chip19 = 2131951748;
	public static int chip2 = 2131951749;
	public static int chip20 = 2131951750;
	public static int chip3 = 2131951751;
	public static int chip4 = 2131951752;
	public static int chip5 = 2131951753;
	public static int chip6 = 2131951754;
	public static int chip7 = 2131951755;
	public static int chip8 = 2131951756;
	/**
	 * chip9 closes the run at 2131951757. The twenty chip fields fill 2131951738 through
	 * 2131951757 with no gap, one value each.
	 */
	public static int chip9 = 2131951757;
	public static int choose = 2131951758;
	public static int choose_app_to_custom = 2131951759;
	public static int choose_size = 2131951760;
	public static int choose_your_app = 2131951761;
	public static int claim_offer_now = 2131951762;
	public static int claim_x_coins = 2131951763;
	public static int click_add_widget = 2131951765;
	public static int close = 2131951766;
	public static int coffee = 2131951768;
	public static int coins = 2131951769;
	public static int coins_added = 2131951770;
	public static int coins_away = 2131951771;
	public static int coins_detail = 2131951772;
	public static int coins_label_1 = 2131951773;
	public static int coins_label_2 = 2131951774;
	public static int coins_number = 2131951775;
	public static int color_picker_done = 2131951776;
	/**
	 * This field holds an int like its neighbours. It sorts ahead of
	 * comeback_tomorrow_to_get_coins because after "com" the '_' comes before 'e'.
	 */
	public static int com_google_firebase_crashlytics_mapping_file_id = 2131951777;
	public static int comeback_tomorrow_to_get_coins = 2131951778;
	/**
	 * congratulations is 2131951797, 19 above comeback_tomorrow_to_get_coins at 2131951778. The
	 * values between are unused in this table.
	 */
	public static int congratulations = 2131951797;
	public static int connect_internet = 2131951798;
	public static int consent_management = 2131951799;
	public static int content_changer_your_vibes = 2131951800;
	public static int content_d_i_y_feature = 2131951801;
	public static int content_find_your_niche = 2131951802;
	public static int content_icons_widget = 2131951803;
	public static int content_install_successfully = 2131951804;
	public static int content_notification_discount_day1 = 2131951805;
	public static int content_notification_discount_day2 = 2131951806;
	public static int content_report = 2131951807;
	public static int content_share_your_style = 2131951808;
	public static int content_unique_themes = 2131951809;
	public static int create_shortcut_complete = 2131951812;
	public static int custom = 2131951814;
	public static int custom_new_icon = 2131951815;
	public static int custom_new_widget = 2131951816;
	public static int custom_photo = 2131951817;
	public static int customize = 2131951818;
	public static int customize_widget = 2131951819;
	public static int customize_widgets_the_way_you_like = 2131951820;
	public static int customize_your_icon = 2131951821;
	/**
	 * d_i_y_feature (2131951822) sorts before daily_gift (2131951823) because '_' precedes 'a'.
	 * The name is used as written and is a separate field from content_d_i_y_feature at
	 * 2131951801.
	 */
	public static int d_i_y_feature = 2131951822;
	public static int daily_gift = 2131951823;
	public static int daily_mission = 2131951824;
	public static int daily_mission_complete = 2131951825;
	public static int daily_mission_message = 2131951826;
	public static int data_collection_disclosure = 2131951827;
	public static int day = 2131951828;
	public static int day_free_trial_month_auto_renew = 2131951829;
	public static int day_free_trial_offer_month_auto_renew = 2131951830;
	public static int day_free_trial_offer_week_auto_renew = 2131951831;
	public static int day_free_trial_offer_year_auto_renew = 2131951832;
	public static int day_free_trial_week_auto_renew = 2131951833;
	public static int day_free_trial_year_auto_renew = 2131951834;
	public static int decline = 2131951835;
	public static int default_web_client_id = 2131951836;
	public static int des_ad_are_not_ready_yet = 2131951838;
	public static int des_ad_mission_ready = 2131951839;
	public static int des_ad_mission_tomorrow = 2131951840;
	public static int des_coin_away = 2131951841;
	public static int des_coin_congratulations = 2131951842;
	public static int des_daily_coin_complete = 2131951843;
	public static int des_daily_coin_install_enough = 2131951844;
	public static int des_daily_coin_install_not_enough = 2131951845;
	public static int des_dialog_quit = 2131951846;
	public static int des_diy_icons = 2131951847;
	public static int des_loading_apps = 2131951848;
	public static int des_more_coins_needed_install_not_enough = 2131951849;
	public static int des_other_coin_complete = 2131951850;
	public static int des_tooltip_buy_coins = 2131951851;
	public static int des_tooltip_get_coin_free = 2131951852;
	public static int des_unlock_now = 2131951853;
	public static int des_welcome_gift = 2131951854;
	public static int dialog_customize_icon_content = 2131951855;
	public static int dialog_watch_ads_content = 2131951856;
	public static int diy_icon = 2131951857;
	public static int diy_widget = 2131951858;
	public static int do_not_know_how_to_use = 2131951859;
	public static int do_not_like_the_content = 2131951860;
	public static int download = 2131951861;
	public static int edit_icon_name = 2131951862;
	public static int empty_search_content = 2131951863;
	public static int enable_permission = 2131951864;
	public static int enjoy_icon_changer = 2131951865;
	public static int error = 2131951866;
	public static int error_try_again = 2131951869;
	public static int evidence_link = 2131951870;
	/**
	 * explain_service is 2131951929, 59 above evidence_link at 2131951870. A field added between
	 * these two names could take any of the 58 values in between and keep the rising order.
	 */
	public static int explain_service = 2131951929;
	public static int explore_our = 2131951930;
	public static int explore_theme = 2131951931;
	public static int explore_themes = 2131951932;
	public static int facebook = 2131951936;
	public static int facebook_app_id = 2131951937;
	public static int feedback = 2131951942;
	public static int find_more_aesthetic_widgets = 2131951943;
	public static int find_more_lovely_icons = 2131951944;
	public static int find_more_themes = 2131951945;
	public static int find_your_niche = 2131951946;
	public static int first_for_month_then_auto_renew = 2131951947;
	public static int first_for_week_then_auto_renew = 2131951948;
	public static int first_for_year_then_auto_renew = 2131951949;
	public static int follow_us = 2131951950;
	public static int follow_us_on_facebook = 2131951951;
	public static int free_with_ads = 2131951952;
	public static int from = 2131951953;
	/**
	 * The capital letter in the name does not affect where it sits. "gcm" already sorts before
	 * "general" at the second letter, 'c' against 'e', so the case comparison is never reached.
	 */
	public static int gcm_defaultSenderId = 2131951954;
	public static int general_setting = 2131951955;
	public static int get = 2131951956;
	/**
	 * Digits in names compare as characters, so get_1500_coins (2131951957) comes before
	 * get_500_coins (2131951958) and get_700_coins (2131951959). The values do not carry the
	 * numbers in the names: 1500 here is one below 500.
	 */
	public static int get_1500_coins = 2131951957;
	public static int get_500_coins = 2131951958;
	public static int get_700_coins = 2131951959;
	public static int get_coin_free = 2131951960;
	public static int get_more_coins = 2131951961;
	public static int get_now = 2131951962;
	public static int get_start = 2131951963;
	public static int get_success = 2131951964;
	public static int get_theme = 2131951965;
	public static int gift = 2131951966;
	public static int go = 2131951967;
	public static int go_back = 2131951968;
	public static int go_pro = 2131951969;
	/**
	 * Holds only an int, as every field in the class does. The class stores no text, so this value
	 * is the whole of what the field supplies.
	 */
	public static int google_api_key = 2131951970;
	public static int google_app_id = 2131951971;
	public static int google_crash_reporting_api_key = 2131951972;
	public static int google_storage_bucket = 2131951973;
	public static int help_center = 2131951974;
	public static int hint_app_name = 2131951976;
	public static int hint_search_custom_icon = 2131951977;
	public static int history = 2131951978;
	public static int home_lock_screen = 2131951979;
	public static int home_screen = 2131951980;
	public static int how_to_allow_permission = 2131951981;
	public static int how_to_choose_your_theme = 2131951982;
	public static int how_to_custom_your_icon = 2131951983;
	public static int how_to_customize_your_widget = 2131951984;
	public static int how_to_enable_permission = 2131951985;
	public static int how_to_get_your_icon = 2131951986;
	public static int how_to_get_your_widget = 2131951987;
	public static int how_to_set_your_widget = 2131951988;
	public static int hurry_up_offer_ends_in = 2131951989;
	public static int icon = 2131951995;
	public static int icon_background = 2131951996;
	public static int icon_changer = 2131951997;
	/**
	 * icon_changer_ (2131951998) is its own field, one above icon_changer (2131951997). The
	 * trailing underscore is part of the name, and dropping it selects the other value without any
	 * error.
	 */
	public static int icon_changer_ = 2131951998;
	public static int icon_color = 2131951999;
	/**
	 * icon_color is 2131951999 and icon_size 2131952001, so 2131952000 goes unused. Values are
	 * unique but leave holes even between names that sort next to each other.
	 */
	public static int icon_size = 2131952001;
	public static int icon_style = 2131952002;
	public static int icons = 2131952003;
	public static int icons_saved = 2131952004;
	public static int icons_widget = 2131952005;
	public static int install = 2131952006;
	public static int install_icon = 2131952007;
	public static int install_successfully = 2131952008;
	public static int invalid_link = 2131952009;
	public static int launcher_not_supported = 2131952011;
	public static int launcher_not_supported_icons_desc = 2131952012;
	public static int launcher_not_supported_widgets_desc = 2131952013;
	public static int let_us_know_where_we_can_improve = 2131952014;
	public static int lifetime = 2131952024;
	public static int limited_offer = 2131952025;
	public static int loading = 2131952026;
	public static int loading_ads = 2131952027;
	public static int loading_apps = 2131952028;
	public static int loading_content = 2131952029;
	public static int loading_widget_size = 2131952030;
	public static int lock_screen = 2131952031;
	public static int love = 2131952032;
	public static int manage_subscriptions = 2131952050;
	public static int marked_widget_matches_preview_size = 2131952051;
	/**
	 * The mgs_ fields sit ahead of min because 'g' sorts before 'i' in the second letter. They are
	 * separate from the msg_ fields further down, so the two prefixes must not be swapped when
	 * choosing a field.
	 */
	public static int mgs_custom_icon_diy = 2131952074;
	public static int mgs_custom_widget_diy = 2131952075;
	public static int mgs_onboarding = 2131952076;
	public static int min = 2131952077;
	public static int month = 2131952078;
	public static int monthly = 2131952079;
	public static int monthly_payment = 2131952080;
	public static int more_apps_1 = 2131952082;
	public static int more_coins_needed = 2131952083;
	public static int more_icon = 2131952084;
	public static int more_icons_and_widgets = 2131952085;
	/**
	 * msec (2131952086) comes right before msg_banner_premium (2131952087) because "mse" sorts
	 * before "msg".
	 */
	public static int msec = 2131952086;
	public static int msg_banner_premium = 2131952087;
	public static int msg_billing_privacy_policy = 2131952088;
	public static int msg_build_your_style = 2131952089;
	public static int msg_dialog_onboarding = 2131952090;
	public static int msg_enable_vivo_permission = 2131952091;
	public static int msg_enable_xiaomi_permission = 2131952092;
	public static int msg_legal_1 = 2131952093;
	public static int msg_legal_2 = 2131952094;
	public static int msg_legal_confirm = 2131952095;
	public static int msg_notification_basic = 2131952096;
	public static int msg_notification_new_app_install = 2131952097;
	public static int msg_policy_1 = 2131952098;
	public static int msg_policy_2 = 2131952099;
	public static int msg_policy_2_1 = 2131952100;
	public static int msg_policy_2_2 = 2131952101;
	public static int msg_policy_2_3 = 2131952102;
	public static int msg_policy_3 = 2131952103;
	public static int msg_policy_3_1 = 2131952104;
	public static int msg_policy_3_2 = 2131952105;
	public static int msg_policy_4 = 2131952106;
	public static int msg_privacy_policy = 2131952107;
	public static int msg_rate = 2131952108;
	public static int msg_spark_your_phone = 2131952109;
	public static int msg_topics_max = 2131952110;
	public static int msg_unlock_icons_for_free = 2131952111;
	public static int msg_wallpaper_set_up_successfully = 2131952112;
	public static int msg_you_have_got_discount_75_monthly_plan = 2131952113;
	/**
	 * music is 2131952180, 67 above msg_you_have_got_discount_75_monthly_plan at 2131952113. This
	 * is one of the wider gaps in the middle of the table.
	 */
	public static int music = 2131952180;
	public static int name_of_author = 2131952181;
	public static int nature = 2131952185;
	public static int new_vibe = 2131952188;
	public static int new_year = 2131952189;
	public static int niche = 2131952190;
	public static int no_commitment = 2131952191;
	public static int no_internet = 2131952192;
	public static int no_internet_connection = 2131952193;
	public static int no_internet_content = 2131952194;
	public static int no_internet_retry_msg = 2131952195;
	public static int no_payment_now = 2131952196;
	public static int no_result = 2131952197;
	public static int not_enough_coin_to_unlock = 2131952198;
	public static int not_support_device = 2131952199;
	public static int ok = 2131952211;
	public static int on_boarding_content = 2131952212;
	public static int once_you_close_this_screen = 2131952213;
	public static int onetime_purchase = 2131952214;
	public static int only_for_month_then_auto_renew = 2131952215;
	public static int only_for_week_then_auto_renew = 2131952216;
	public static int only_for_year_then_auto_renew = 2131952217;
	public static int only_month = 2131952218;
	public static int only_week = 2131952219;
	public static int only_year = 2131952220;
	public static int oops = 2131952221;
	public static int or = 2131952222;
	public static int original_price = 2131952223;
	public static int other = 2131952224;
	public static int own_your_aesthetic = 2131952225;
	public static int pay_once_access_forever = 2131952231;
	public static int paywall_content = 2131952232;
	public static int paywall_content_lifetime = 2131952233;
	public static int paywall_content_trial = 2131952234;
	public static int per_month = 2131952235;
	public static int per_month_auto_renew = 2131952236;
	public static int per_month_auto_renew_cancel_anytime = 2131952237;
	public static int per_week = 2131952238;
	public static int per_week_auto_renew = 2131952239;
	public static int per_week_auto_renew_cancel_anytime = 2131952240;
	public static int per_year = 2131952241;
	public static int per_year_auto_renew = 2131952242;
	public static int per_year_auto_renew_cancel_anytime = 2131952243;
	public static int photo = 2131952244;
	public static int photo_widget = 2131952245;
	public static int pink_theme = 2131952249;
	public static int please_describe_your_problem = 2131952250;
	public static int please_try_again_later = 2131952251;
	public static int polaroid_widget = 2131952252;
	public static int policy = 2131952253;
	public static int popular = 2131952254;
	public static int preview_screen = 2131952255;
	public static int privacy_policies = 2131952256;
	public static int privacy_policy = 2131952257;
	public static int pro = 2131952258;
	public static int project_id = 2131952259;
	public static int purchased = 2131952260;
	public static int quit_anyway = 2131952261;
	public static int quit_without_saving = 2131952262;
	public static int rate_good = 2131952263;
	public static int rate_not_good = 2131952264;
	public static int rate_not_good_content = 2131952265;
	public static int recommended = 2131952266;
	public static int reload = 2131952267;
	public static int remove_ads = 2131952268;
	public static int report = 2131952270;
	public static int report_center = 2131952271;
	public static int retry_msg = 2131952273;
	public static int reward_not_ready = 2131952274;
	public static int sale_per_month_auto_renew = 2131952282;
	public static int sale_per_month_auto_renew_cancel_anytime = 2131952283;
	public static int sale_per_week_auto_renew = 2131952284;
	public static int sale_per_week_auto_renew_cancel_anytime = 2131952285;
	public static int sale_per_year_auto_renew = 2131952286;
	public static int sale_per_year_auto_renew_cancel_anytime = 2131952287;
	/**
	 * '5' sorts before 'e', so sav50 (2131952288) leads save (2131952289). save86 (2131952290)
	 * then follows as a longer name sharing the prefix "save".
	 */
	public static int sav50 = 2131952288;
	public static int save = 2131952289;
	public static int save86 = 2131952290;
	public static int scroll_to_explore_all_themes = 2131952291;
	public static int search = 2131952292;
	public static int sec = 2131952297;
	public static int see_all = 2131952298;
	public static int select_all = 2131952299;
	public static int select_app_to_share = 2131952300;
	public static int send_feedback = 2131952301;
	public static int send_us_some_feedback = 2131952302;
	public static int set_icon = 2131952303;
	public static int set_theme = 2131952304;
	public static int set_wallpaper = 2131952305;
	public static int set_wallpaper_fail = 2131952306;
	public static int set_wallpaper_on = 2131952307;
	public static int set_wallpaper_success = 2131952308;
	public static int set_widget = 2131952309;
	public static int setting = 2131952310;
	public static int share_app = 2131952311;
	public static int share_with_friend = 2131952312;
	public static int share_your_style = 2131952313;
	public static int shortcuts_saved = 2131952314;
	public static int size_big = 2131952317;
	public static int size_medium = 2131952318;
	public static int size_small = 2131952319;
	public static int skip = 2131952320;
	public static int skip_tutorial = 2131952322;
	public static int spark_your_phone = 2131952323;
	public static int start_free_trial = 2131952324;
	public static int start_with_a_wallpaper = 2131952325;
	public static int style = 2131952327;
	public static int sub_apply_wallpaper_on = 2131952328;
	public static int subscription_in_google_play = 2131952329;
	public static int subscription_plan = 2131952330;
	/**
	 * success_full (2131952331) comes before successfully (2131952332) because '_' sorts before
	 * 'f'. successfully_installed (2131952333) then follows as the longer name sharing that
	 * prefix.
	 */
	public static int success_full = 2131952331;
	public static int successfully = 2131952332;
	public static int successfully_installed = 2131952333;
	public static int suggest = 2131952334;
	public static int tell_us = 2131952335;
	public static int template = 2131952336;
	public static int text_apply_x_icons = 2131952337;
	public static int text_background = 2131952338;
	public static int text_basic = 2131952339;
	public static int text_button_buy_dialog_more_needed = 2131952340;
	public static int text_create_another = 2131952341;
	public static int text_create_new = 2131952342;
	public static int text_create_photo_widget = 2131952343;
	public static int text_crop_photo = 2131952344;
	public static int text_diy_icon = 2131952345;
	public static int text_diy_widget = 2131952346;
	public static int text_help_widget_template = 2131952347;
	public static int text_limited = 2131952348;
	public static int text_photo = 2131952349;
	public static int text_pro = 2131952350;
	public static int text_unlock_icons_for_free = 2131952351;
	public static int text_unlock_x_icons = 2131952352;
	public static int the_best_we_can_get_is_5_stars = 2131952353;
	public static int theme_pik = 2131952354;
	public static int themes = 2131952355;
	public static int then_month = 2131952356;
	public static int then_week = 2131952357;
	public static int then_year = 2131952358;
	public static int this_action_may_contain_ads = 2131952359;
	public static int tik_tok = 2131952360;
	public static int title_custom_icon_diy = 2131952361;
	public static int title_custom_widget_diy = 2131952362;
	/**
	 * title_custommized (2131952363) follows title_custom_widget_diy (2131952362) because after
	 * "title_custom" the '_' sorts before 'm'.
	 */
	public static int title_custommized = 2131952363;
	public static int title_default = 2131952364;
	public static int title_notification_discount_day1 = 2131952365;
	public static int title_notification_discount_day2 = 2131952366;
	public static int title_notification_new_app_install = 2131952367;
	public static int title_report = 2131952368;
	public static int today = 2131952369;
	public static int too_many_ads = 2131952370;
	public static int tooltip_coins = 2131952371;
	public static int total_app = 2131952372;
	public static int trademark_changer = 2131952373;
	public static int trademark_icon = 2131952374;
	public static int trending = 2131952375;
	public static int try_a_fresh_new_theme = 2131952376;
	public static int try_it_now = 2131952378;
	/**
	 * tv_collect is 2131952511, 133 above try_it_now at 2131952378, the widest step in this
	 * stretch. The tv_ fields then run one apart up to 2131952523.
	 */
	public static int tv_collect = 2131952511;
	public static int tv_congratulation = 2131952512;
	public static int tv_favorite_topics = 2131952513;
	public static int tv_feedback_user = 2131952514;
	public static int tv_haizz_unlucky = 2131952515;
	public static int tv_lucky_spin = 2131952516;
	public static int tv_message_lucky_wheel_1 = 2131952517;
	public static int tv_message_lucky_wheel_2 = 2131952518;
	public static int tv_new_themes_added = 2131952519;
	public static int tv_spin_lucky_wheel = 2131952520;
	public static int tv_trending_icons = 2131952521;
	public static int tv_trending_themes = 2131952522;
	public static int tv_trending_widgets = 2131952523;
	/**
	 * un_select_all (2131952524) sorts before unique_themes (2131952525) because '_' precedes 'i'.
	 */
	public static int un_select_all = 2131952524;
	public static int unique_themes = 2131952525;
	public static int unleash_your_vibe = 2131952526;
	public static int unlock = 2131952527;
	public static int unlock_all = 2131952528;
	public static int unlock_all_content = 2131952529;
	public static int unlock_all_icons = 2131952530;
	public static int unlock_all_icons_content = 2131952531;
	public static int unlock_all_premium = 2131952532;
	public static int unlock_all_premium_contents = 2131952533;
	public static int unlock_all_widgets = 2131952534;
	public static int unlock_all_widgets_content = 2131952535;
	public static int unlock_all_with = 2131952536;
	public static int unlock_by_ad = 2131952537;
	public static int unlock_custom_icon = 2131952538;
	public static int unlock_custom_widget = 2131952539;
	public static int unlock_diy_feature = 2131952540;
	public static int unlock_diy_icon = 2131952541;
	public static int unlock_now = 2131952542;
	public static int unlock_pro = 2131952543;
	public static int unlock_text = 2131952544;
	public static int unlock_to_now = 2131952545;
	public static int unlock_widget = 2131952546;
	public static int unlock_with = 2131952547;
	public static int unlock_with_pro = 2131952548;
	/**
	 * unlocked_success (2131952549) comes after all the unlock_ names because '_' sorts before
	 * 'e'. That is why unlock_with_pro at 2131952548 sits just below it.
	 */
	public static int unlocked_success = 2131952549;
	public static int upgrade_to = 2131952550;
	public static int upload_photo = 2131952551;
	public static int use_coins = 2131952552;
	public static int vibes = 2131952553;
	public static int view_all = 2131952554;
	public static int wallpaper = 2131952555;
	public static int wallpaper_desc = 2131952556;
	public static int wallpaper_saved = 2131952557;
	public static int wallpaper_set_up_successfully = 2131952558;
	public static int watch_ads = 2131952559;
	public static int watch_ads_60_coin = 2131952560;
	public static int watch_ads_to_get_coins = 2131952561;
	public static int watch_ads_to_get_coins_1 = 2131952562;
	public static int week = 2131952564;
	public static int weekly = 2131952565;
	public static int weekly_payment = 2131952566;
	public static int welcome_to = 2131952567;
	public static int what_problem_are_you_having = 2131952568;
	public static int what_style_want = 2131952569;
	/**
	 * The widget fields show digits sorting before letters. widget_2_2, widget_4_2 and widget_4_4
	 * (2131952571 to 2131952573) come before widget_big_4_4 and widget_meidum_4_2, and
	 * widget_small_2_2 lands after widget_set_success.
	 */
	public static int widget_2_2 = 2131952571;
	public static int widget_4_2 = 2131952572;
	public static int widget_4_4 = 2131952573;
	public static int widget_big_4_4 = 2131952574;
	public static int widget_meidum_4_2 = 2131952575;
	public static int widget_set_success = 2131952576;
	public static int widget_small_2_2 = 2131952577;
	public static int widgets = 2131952578;
	public static int widgets_saved = 2131952579;
	public static int x_day_free_trial = 2131952580;
	public static int x_day_trial = 2131952581;
	public static int xmas = 2131952582;
	/**
	 * y2k (2131952583) precedes year (2131952584) because '2' sorts before 'e'.
	 */
	public static int y2k = 2131952583;
	public static int year = 2131952584;
	public static int yearly = 2131952585;
	public static int yearly_payment = 2131952586;
	public static int you_have_got_discount_75_monthly_plan = 2131952587;
	/**
	 * you_ve_found_secret (2131952588) precedes your_library (2131952589) because after "you" the
	 * '_' sorts before 'r'.
	 */
	public static int you_ve_found_secret = 2131952588;
	public static int your_library = 2131952589;
	public static int your_price = 2131952590;
	public static int your_widget_is_ready = 2131952591;
	/**
	 * Highest value, 2131952592. The span from 2131951617 covers 976 possible values, of which the
	 * 524 fields use 524, leaving 452 unused. The top value is 15531055 below Integer.MAX_VALUE,
	 * so every field fits in an int.
	 */
	public static int your_widgets = 2131952592;
}
