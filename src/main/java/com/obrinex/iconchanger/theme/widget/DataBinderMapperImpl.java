/*
 * Turns a layout id and an inflated root view into the matching data binding object, and maps tags
 * back to layout ids. A static table gives each registered layout a code of at least 1.
 * getDataBinder reads the code, requires a tag on the root view, and picks one of five helpers by
 * (code-1)/50. The chosen helper compares the tag with the exact strings listed for that code and
 * either constructs the paired binding class or throws. getLayoutId goes the other way through
 * reflection and the same table, and none of the methods here write to the table.
 */
package com.obrinex.iconchanger.theme.widget;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.LayoutRes;

import databinding.ThemesSearchBinding;
import databinding.WidgetPreviewBindingImpl;
import databinding.WidgetItemBindingImpl;
import databinding.ThemeItemBindingImpl;
import databinding.PremiumItemBinding;
import databinding.GuideStepsBindingImpl;
import databinding.BannerLoadingBindingImpl;
import databinding.CoinShopBinding;
import databinding.FragmentGetCoinBinding;
import databinding.HomeScreenBinding4;
import databinding.GuideStepsBinding3;
import databinding.WidgetRewardBinding;
import databinding.GuideStepsBinding6;
import databinding.ConstraintBinding;
import databinding.FragmentInstallResultBinding;
import databinding.FeedbackBinding;
import databinding.ItemThemeDownloadBinding;
import databinding.ThemeDetailBinding7;
import databinding.ShimmerBannerBinding;
import databinding.FrameBinding2;
import databinding.TutorialGuideBinding;
import databinding.GuideBinding;
import databinding.GuideScreenBinding;
import databinding.GuideStepsBinding2;
import databinding.GuideBinding2;
import databinding.SuccessActivityBinding;
import databinding.MainActivityBinding;
import databinding.StepTabsBinding;
import databinding.FragmentHalloweenBinding;
import databinding.OnboardingBinding3;
import databinding.OnboardingBinding4;
import databinding.ConfettiSuccessBinding;
import databinding.ThemeInstallBinding;
import databinding.HomeScreenBinding;
import databinding.WidgetSuccessBinding;
import databinding.CategoryFragmentBinding;
import databinding.SplashBinding2;
import databinding.GuideStepsBinding4;
import databinding.GuideActivityBinding;
import databinding.ExtendedGuideStepsBinding;
import databinding.GuideStepsBinding5;
import databinding.TrendingThemesBinding2;
import databinding.TopTrendingBinding;
import databinding.SuggestSuccessBinding2;
import databinding.HomeBinding;
import databinding.ActivityGuideBinding;
import databinding.GuideStepsBinding;
import databinding.GuideStepsBinding7;
import databinding.WidgetsScreenBinding;
import databinding.SuggestSuccessBinding;
import databinding.HomeScreenBinding3;
import databinding.MainTabsBinding;
import databinding.IconSearchBinding;
import databinding.UnlockProBinding;
import databinding.CoinRewardBinding;
import databinding.CoinRewardBinding2;
import databinding.ChoiceBannerBinding;
import databinding.UnlockDialogBinding;
import databinding.IconPickerBinding2;
import databinding.BannerWidgetBinding;
import databinding.WidgetPickerBinding;
import databinding.WidgetChoiceBinding;
import databinding.RewardDialogBinding;
import databinding.ColorPickerBinding3;
import databinding.HeaderWithActionsBinding;
import databinding.CoinsDialogBinding3;
import databinding.QuitDialogBinding;
import databinding.EditTextDialogBinding;
import databinding.BannerCardBinding;
import databinding.ButtonOverlayBinding;
import databinding.ReportDialogBinding;
import databinding.TitleCardBinding;
import databinding.TitleTextBinding;
import databinding.RootLayoutBinding;
import databinding.UnlockProStepsBinding;
import databinding.ButtonBarBinding;
import databinding.UnlockProDialogBinding;
import databinding.BuyNowDialogBinding;
import databinding.SubscriptionBinding;
import databinding.PriceDialogBinding;
import databinding.PrivacyDialogBinding;
import databinding.WallpaperPreviewBinding3;
import databinding.SetWallpaperBinding;
import databinding.IconDoneCardBinding;
import databinding.AdRewardDialogBinding;
import databinding.CoinsDialogBinding;
import databinding.AppDownloadBinding;
import databinding.WidgetPreviewBinding;
import databinding.CoinsDialogBinding2;
import databinding.DoneCardBinding;
import databinding.NoCoinBinding;
import databinding.OkDialogBinding;
import databinding.ApplyThemeBinding;
import databinding.HowToAllowBinding;
import databinding.IconPickerBinding;
import databinding.SplashBinding;
import databinding.OnboardingPhoneBinding;
import databinding.PhonePreviewBinding;
import databinding.PhonePreviewBinding2;
import databinding.PaywallBinding;
import databinding.PaywallScreenBinding;
import databinding.PremiumPlansBinding;
import databinding.OnboardingPricingBinding;
import databinding.PremiumPlansBinding2;
import databinding.SubscriptionBinding2;
import databinding.PremiumPriceBinding;
import databinding.PremiumOfferBinding;
import databinding.PremiumBinding;
import databinding.PremiumFragmentBinding;
import databinding.PremiumBinding2;
import databinding.VelvoTiaBinding;
import databinding.PreviewBinding2;
import databinding.PreviewBinding3;
import databinding.InstallResultBinding3;
import databinding.IconCustomizeBinding;
import databinding.WallpaperPreviewBinding;
import databinding.MockupBinding;
import databinding.WallpaperPreviewBinding2;
import databinding.RecyclerWidgetBinding;
import databinding.WidgetListBinding;
import databinding.BannerLoadingBinding;
import databinding.BannerLoadingBinding2;
import databinding.CrownIconBinding;
import databinding.ItemBackgroundBinding;
import databinding.AllowPermissionBinding;
import databinding.IconItemBinding;
import databinding.ApplyPreviewBinding;
import databinding.IconItemBinding2;
import databinding.RotatePreviewBinding;
import databinding.CoinCompletedBinding;
import databinding.IconItemBinding3;
import databinding.LayoutRetryBinding;
import databinding.TitleViewAllBinding;
import databinding.ImageBackgroundBinding;
import databinding.ColorPaletteBinding;
import databinding.SimpleImageBinding;
import databinding.AppItemBinding;
import databinding.ThemeTitleBinding;
import databinding.ApplyBinding;
import databinding.ApplyWidgetBinding;
import databinding.InstalledAppItemBinding2;
import databinding.WidgetItemBinding7;
import databinding.WidgetItemBinding8;
import databinding.WidgetItemBinding;
import databinding.WidgetItemBinding2;
import databinding.AppIconItemBinding;
import databinding.InstalledAppItemBinding;
import databinding.AppIconBinding;
import databinding.DividerBinding;
import databinding.ThemeNameBinding;
import databinding.TitleImageBinding;
import databinding.ThemeItemBinding5;
import databinding.WidgetItemDataBinding;
import databinding.WidgetChooseItemBinding;
import databinding.ItemWidgetApplyBinding;
import databinding.WidgetTemplateItemBinding;
import databinding.IconPackItemBinding;
import databinding.ThemeItemBinding;
import databinding.WidgetCardBinding;
import databinding.WidgetItemBinding5;
import databinding.WidgetItemBinding6;
import databinding.ProgressCardBinding;
import databinding.SingleLayoutBinding;
import databinding.WidgetSelectItemBinding;
import databinding.SelectableItemBinding;
import databinding.CustomWidgetItemBinding2;
import databinding.WidgetsInstallBinding2;
import databinding.SimpleRootBinding;
import databinding.PhotoPreviewBinding;
import databinding.ColorPickerBinding;
import databinding.PremiumBannerBinding;
import databinding.IxreRioBinding;
import databinding.NativeAdDialogBinding;
import databinding.ColorPickerBinding4;
import databinding.SizeSliderBinding;
import databinding.TitleRecyclerBinding3;
import databinding.HomeSectionBinding;
import databinding.TitleRecyclerBinding4;
import databinding.SingleImageBinding5;
import databinding.ExploreThemeBinding;
import databinding.LoadingAnimationBinding;
import databinding.PremiumBasicBinding;
import databinding.InstallStatusBinding;
import databinding.InstallResultBinding;
import databinding.InstallResultBinding2;
import databinding.InstallResultBinding4;
import databinding.InstallPreviewBinding;
import databinding.InstallResultBinding5;
import databinding.InstallProgressBinding;
import databinding.RecyclerScreenBinding2;
import databinding.ThemePreviewBinding2;
import databinding.ColorPickerBinding2;
import databinding.TitleRecyclerBinding;
import databinding.TitleRecyclerBinding2;
import databinding.CropScreenBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource IDs and values are internal codes 1 to 225, one per layout. The
   * initial capacity of 225 equals the number of entries put below, so the array does not have to
   * grow during class initialisation. Each code must be unique and at least 1, and must match a
   * case label in the helper chosen by (code-1)/50 in getDataBinder. If a code is reused or left
   * without a matching case, getDataBinder returns null or the wrong binding for that layout.
   */
  public static final SparseIntArray layoutIdToCodeMap = new SparseIntArray(225);

  static {
    // Codes 1 to 50 are handled by createFirstGroupBinding because (code-1)/50 is 0 for them. For
    // example, activity_ai_search with code 1 gives 0/50 = 0. The keys in this run come from
    // LayoutRes, and the codes climb by one in the same order as the case labels in the helpers.
    layoutIdToCodeMap.put(LayoutRes.activity_ai_search, 1);
    layoutIdToCodeMap.put(LayoutRes.activity_coins, 2);
    layoutIdToCodeMap.put(LayoutRes.activity_coins_install, 3);
    layoutIdToCodeMap.put(LayoutRes.activity_custom_icon, 4);
    layoutIdToCodeMap.put(LayoutRes.activity_custom_icon_guide, 5);
    layoutIdToCodeMap.put(LayoutRes.activity_custom_widget, 6);
    layoutIdToCodeMap.put(LayoutRes.activity_custom_widget_guide, 7);
    layoutIdToCodeMap.put(LayoutRes.activity_directional, 8);
    layoutIdToCodeMap.put(LayoutRes.activity_edit_widget_template, 9);
    layoutIdToCodeMap.put(LayoutRes.activity_feedback, 10);
    layoutIdToCodeMap.put(LayoutRes.activity_get_theme, 11);
    layoutIdToCodeMap.put(LayoutRes.activity_get_theme_v2, 12);
    layoutIdToCodeMap.put(LayoutRes.activity_get_theme_v3, 13);
    layoutIdToCodeMap.put(LayoutRes.activity_global_paywall, 14);
    layoutIdToCodeMap.put(LayoutRes.activity_icon_guide, 15);
    layoutIdToCodeMap.put(LayoutRes.activity_icon_guide_shortcut_permission, 16);
    layoutIdToCodeMap.put(LayoutRes.activity_icons_success, 17);
    layoutIdToCodeMap.put(LayoutRes.activity_install, 18);
    layoutIdToCodeMap.put(LayoutRes.activity_install_v2, 19);
    layoutIdToCodeMap.put(LayoutRes.activity_main, 20);
    layoutIdToCodeMap.put(LayoutRes.activity_on_boarding, 21);
    layoutIdToCodeMap.put(LayoutRes.activity_onboarding1, 22);
    layoutIdToCodeMap.put(LayoutRes.activity_onboarding2, 23);
    layoutIdToCodeMap.put(LayoutRes.activity_shortcut_pack_success, 24);
    layoutIdToCodeMap.put(LayoutRes.activity_shortcut_success, 25);
    layoutIdToCodeMap.put(LayoutRes.activity_shortcut_success_paywall, 26);
    layoutIdToCodeMap.put(LayoutRes.activity_shortcut_theme_success, 27);
    layoutIdToCodeMap.put(LayoutRes.activity_single_category, 28);
    layoutIdToCodeMap.put(LayoutRes.activity_start, 29);
    layoutIdToCodeMap.put(LayoutRes.activity_theme_guide, 30);
    layoutIdToCodeMap.put(LayoutRes.activity_theme_success, 31);
    layoutIdToCodeMap.put(LayoutRes.activity_top_trending, 32);
    layoutIdToCodeMap.put(LayoutRes.activity_wallpaper_success, 33);
    layoutIdToCodeMap.put(LayoutRes.activity_widget, 34);
    layoutIdToCodeMap.put(LayoutRes.activity_widget_guide, 35);
    layoutIdToCodeMap.put(LayoutRes.activity_widget_pack_success, 36);
    layoutIdToCodeMap.put(LayoutRes.activity_widget_success, 37);
    layoutIdToCodeMap.put(LayoutRes.activity_widget_theme_success, 38);
    layoutIdToCodeMap.put(LayoutRes.bottom_view, 39);
    layoutIdToCodeMap.put(LayoutRes.choose_apps, 40);
    layoutIdToCodeMap.put(LayoutRes.dialog_ad_are_not_yet, 41);
    layoutIdToCodeMap.put(LayoutRes.dialog_ad_install_mission, 42);
    layoutIdToCodeMap.put(LayoutRes.dialog_ad_mission, 43);
    layoutIdToCodeMap.put(LayoutRes.dialog_add_widget_v2, 44);
    layoutIdToCodeMap.put(LayoutRes.dialog_buy_coin_congratulations, 45);
    layoutIdToCodeMap.put(LayoutRes.dialog_choose_icon, 46);
    layoutIdToCodeMap.put(LayoutRes.dialog_choose_widget, 47);
    layoutIdToCodeMap.put(LayoutRes.dialog_choose_widget_fullscreen, 48);
    layoutIdToCodeMap.put(LayoutRes.dialog_choose_widget_template, 49);
    layoutIdToCodeMap.put(LayoutRes.dialog_choose_widget_v2, 50);
    // From code 51 the group index becomes 1, since (51-1)/50 = 1, so dialog_coin_warning_back and
    // every code up to 100 are built by createSecondGroupBinding. Moving a layout across this
    // boundary means moving its case label to the other helper as well.
    layoutIdToCodeMap.put(LayoutRes.dialog_coin_warning_back, 51);
    layoutIdToCodeMap.put(LayoutRes.dialog_color_picker, 52);
    layoutIdToCodeMap.put(LayoutRes.dialog_customize_icon, 53);
    layoutIdToCodeMap.put(LayoutRes.dialog_daily_coin_complete, 54);
    layoutIdToCodeMap.put(LayoutRes.dialog_diy_confirm, 55);
    layoutIdToCodeMap.put(LayoutRes.dialog_edit_app_name, 56);
    layoutIdToCodeMap.put(LayoutRes.dialog_event, 57);
    layoutIdToCodeMap.put(LayoutRes.dialog_event_v2, 58);
    layoutIdToCodeMap.put(LayoutRes.dialog_legal, 59);
    layoutIdToCodeMap.put(LayoutRes.dialog_loading, 60);
    layoutIdToCodeMap.put(LayoutRes.dialog_loading_ad_full_screen, 61);
    layoutIdToCodeMap.put(LayoutRes.dialog_loading_full_screen, 62);
    layoutIdToCodeMap.put(LayoutRes.dialog_more_mission_needed, 63);
    layoutIdToCodeMap.put(LayoutRes.dialog_no_internet, 64);
    layoutIdToCodeMap.put(LayoutRes.dialog_out_of_free, 65);
    layoutIdToCodeMap.put(LayoutRes.dialog_paywall_01, 66);
    layoutIdToCodeMap.put(LayoutRes.dialog_paywall_02, 67);
    layoutIdToCodeMap.put(LayoutRes.dialog_paywall_discount, 68);
    layoutIdToCodeMap.put(LayoutRes.dialog_policy, 69);
    layoutIdToCodeMap.put(LayoutRes.dialog_set_wallpaper, 70);
    layoutIdToCodeMap.put(LayoutRes.dialog_set_wallpaper_success, 71);
    layoutIdToCodeMap.put(LayoutRes.dialog_set_wallpaper_v2, 72);
    layoutIdToCodeMap.put(LayoutRes.dialog_shortcut_permission, 73);
    layoutIdToCodeMap.put(LayoutRes.dialog_success_install, 74);
    layoutIdToCodeMap.put(LayoutRes.dialog_suggestion_to_get_coins, 75);
    layoutIdToCodeMap.put(LayoutRes.dialog_sword_coin_congratulations, 76);
    layoutIdToCodeMap.put(LayoutRes.dialog_unlock_diy_icon, 77);
    layoutIdToCodeMap.put(LayoutRes.dialog_unlock_diy_widget, 78);
    layoutIdToCodeMap.put(LayoutRes.dialog_unlock_pack, 79);
    layoutIdToCodeMap.put(LayoutRes.dialog_wallpaper_success, 80);
    layoutIdToCodeMap.put(LayoutRes.dialog_watch_ads, 81);
    layoutIdToCodeMap.put(LayoutRes.dialog_welcom_gift, 82);
    layoutIdToCodeMap.put(LayoutRes.ex_ad_view, 83);
    layoutIdToCodeMap.put(LayoutRes.fragment_diy, 84);
    layoutIdToCodeMap.put(LayoutRes.fragment_diy_icon_install, 85);
    layoutIdToCodeMap.put(LayoutRes.fragment_icon, 86);
    layoutIdToCodeMap.put(LayoutRes.fragment_icon_install, 87);
    layoutIdToCodeMap.put(LayoutRes.fragment_icon_page, 88);
    layoutIdToCodeMap.put(LayoutRes.fragment_icons, 89);
    layoutIdToCodeMap.put(LayoutRes.fragment_page_1, 90);
    layoutIdToCodeMap.put(LayoutRes.fragment_page_2, 91);
    layoutIdToCodeMap.put(LayoutRes.fragment_page_3, 92);
    layoutIdToCodeMap.put(LayoutRes.fragment_page_4, 93);
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_multiplan_01, 94);
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_multiplan_02, 95);
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_multiplan_03, 96);
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_multiplan_04, 97);
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_multiplan_05, 98);
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_multiplan_06, 99);
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_offer_01, 100);
    // Code 101 starts group 2: (101-1)/50 = 2 sends this layout and the rest up to 150 to
    // createThirdGroupBinding. Code 100 just above still yields 99/50 = 1.
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_offer_02, 101);
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_oneplan_01, 102);
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_oneplan_02, 103);
    layoutIdToCodeMap.put(LayoutRes.fragment_paywall_oneplan_03, 104);
    layoutIdToCodeMap.put(LayoutRes.fragment_photo, 105);
    layoutIdToCodeMap.put(LayoutRes.fragment_preview_widget, 106);
    layoutIdToCodeMap.put(LayoutRes.fragment_preview_widget_v2, 107);
    layoutIdToCodeMap.put(LayoutRes.fragment_setting, 108);
    layoutIdToCodeMap.put(LayoutRes.fragment_success_1, 109);
    layoutIdToCodeMap.put(LayoutRes.fragment_success_2, 110);
    layoutIdToCodeMap.put(LayoutRes.fragment_template, 111);
    layoutIdToCodeMap.put(LayoutRes.fragment_theme, 112);
    layoutIdToCodeMap.put(LayoutRes.fragment_theme_page, 113);
    layoutIdToCodeMap.put(LayoutRes.fragment_theme_preview_1, 114);
    layoutIdToCodeMap.put(LayoutRes.fragment_theme_preview_2, 115);
    layoutIdToCodeMap.put(LayoutRes.fragment_wallpaper, 116);
    layoutIdToCodeMap.put(LayoutRes.fragment_wallpaper_install, 117);
    layoutIdToCodeMap.put(LayoutRes.fragment_widget, 118);
    layoutIdToCodeMap.put(LayoutRes.fragment_widget_install, 119);
    layoutIdToCodeMap.put(LayoutRes.fragment_widget_page, 120);
    layoutIdToCodeMap.put(LayoutRes.fragment_widget_template, 121);
    layoutIdToCodeMap.put(LayoutRes.fragment_widgets, 122);
    layoutIdToCodeMap.put(LayoutRes.item_ad, 123);
    layoutIdToCodeMap.put(LayoutRes.item_ad_icon_pack, 124);
    layoutIdToCodeMap.put(LayoutRes.item_ad_widget, 125);
    layoutIdToCodeMap.put(LayoutRes.item_background, 126);
    layoutIdToCodeMap.put(LayoutRes.item_banner_custom_icon, 127);
    layoutIdToCodeMap.put(LayoutRes.item_banner_custom_theme_widget, 128);
    layoutIdToCodeMap.put(LayoutRes.item_banner_custom_widget, 129);
    layoutIdToCodeMap.put(LayoutRes.item_choose_icon, 130);
    layoutIdToCodeMap.put(LayoutRes.item_custom_icon_install, 131);
    layoutIdToCodeMap.put(LayoutRes.item_custom_new_widget, 132);
    layoutIdToCodeMap.put(LayoutRes.item_daily_gift_normal_day, 133);
    layoutIdToCodeMap.put(LayoutRes.item_daily_gift_seven_day, 134);
    layoutIdToCodeMap.put(LayoutRes.item_diy_icon_install, 135);
    layoutIdToCodeMap.put(LayoutRes.item_error, 136);
    layoutIdToCodeMap.put(LayoutRes.item_header, 137);
    layoutIdToCodeMap.put(LayoutRes.item_icon_app, 138);
    layoutIdToCodeMap.put(LayoutRes.item_icon_color, 139);
    layoutIdToCodeMap.put(LayoutRes.item_icon_install, 140);
    layoutIdToCodeMap.put(LayoutRes.item_icon_pack, 141);
    layoutIdToCodeMap.put(LayoutRes.item_icon_pack_loading, 142);
    layoutIdToCodeMap.put(LayoutRes.item_icon_style, 143);
    layoutIdToCodeMap.put(LayoutRes.item_icon_suggest_success, 144);
    layoutIdToCodeMap.put(LayoutRes.item_icon_widget_header, 145);
    layoutIdToCodeMap.put(LayoutRes.item_icon_widget_preview, 146);
    layoutIdToCodeMap.put(LayoutRes.item_icon_widget_square, 147);
    layoutIdToCodeMap.put(LayoutRes.item_install_app, 148);
    layoutIdToCodeMap.put(LayoutRes.item_multi_custom_widget, 149);
    layoutIdToCodeMap.put(LayoutRes.item_multi_widget_template, 150);
    // Code 151 opens group 3, because (151-1)/50 = 3; codes 151 to 200 are resolved by
    // createFourthGroupBinding.
    layoutIdToCodeMap.put(LayoutRes.item_page_widget_loading, 151);
    layoutIdToCodeMap.put(LayoutRes.item_page_widget_rectangle, 152);
    layoutIdToCodeMap.put(LayoutRes.item_page_widget_square, 153);
    layoutIdToCodeMap.put(LayoutRes.item_shortcut_pack_success, 154);
    layoutIdToCodeMap.put(LayoutRes.item_shortcut_success_app, 155);
    layoutIdToCodeMap.put(LayoutRes.item_shortcut_theme_success, 156);
    layoutIdToCodeMap.put(LayoutRes.item_space, 157);
    layoutIdToCodeMap.put(LayoutRes.item_success_shortcut, 158);
    layoutIdToCodeMap.put(LayoutRes.item_theme, 159);
    layoutIdToCodeMap.put(LayoutRes.item_theme_custom_widget, 160);
    layoutIdToCodeMap.put(LayoutRes.item_theme_widget, 161);
    layoutIdToCodeMap.put(LayoutRes.item_theme_widget_offline, 162);
    layoutIdToCodeMap.put(LayoutRes.item_theme_widget_rectangle, 163);
    layoutIdToCodeMap.put(LayoutRes.item_theme_widget_square, 164);
    layoutIdToCodeMap.put(LayoutRes.item_theme_widget_template, 165);
    layoutIdToCodeMap.put(LayoutRes.item_trending_icons, 166);
    layoutIdToCodeMap.put(LayoutRes.item_trending_themes, 167);
    layoutIdToCodeMap.put(LayoutRes.item_trending_widget, 168);
    layoutIdToCodeMap.put(LayoutRes.item_widget, 169);
    layoutIdToCodeMap.put(LayoutRes.item_widget_rectangle, 170);
    layoutIdToCodeMap.put(LayoutRes.item_widget_square, 171);
    layoutIdToCodeMap.put(LayoutRes.item_widget_template, 172);
    layoutIdToCodeMap.put(LayoutRes.item_widget_v2_custom_banner, 173);
    layoutIdToCodeMap.put(LayoutRes.item_widget_v2_rectangle, 174);
    layoutIdToCodeMap.put(LayoutRes.item_widget_v2_square, 175);
    layoutIdToCodeMap.put(LayoutRes.item_widget_view_install, 176);
    layoutIdToCodeMap.put(LayoutRes.item_widgets_install, 177);
    layoutIdToCodeMap.put(LayoutRes.layout_add_photo, 178);
    layoutIdToCodeMap.put(LayoutRes.layout_add_photo_and_preview, 179);
    layoutIdToCodeMap.put(LayoutRes.layout_background, 180);
    layoutIdToCodeMap.put(LayoutRes.layout_banner_pro_setting, 181);
    layoutIdToCodeMap.put(LayoutRes.layout_daily_gift, 182);
    layoutIdToCodeMap.put(LayoutRes.layout_dialog_unlock_icons, 183);
    layoutIdToCodeMap.put(LayoutRes.layout_icon_color, 184);
    layoutIdToCodeMap.put(LayoutRes.layout_icon_size, 185);
    layoutIdToCodeMap.put(LayoutRes.layout_icon_style, 186);
    layoutIdToCodeMap.put(LayoutRes.layout_icon_suggest_success, 187);
    layoutIdToCodeMap.put(LayoutRes.layout_icons_view, 188);
    layoutIdToCodeMap.put(LayoutRes.layout_item_custom_widget_placeholder, 189);
    layoutIdToCodeMap.put(LayoutRes.layout_item_theme_placeholder, 190);
    layoutIdToCodeMap.put(LayoutRes.layout_item_widget_placeholder, 191);
    layoutIdToCodeMap.put(LayoutRes.layout_item_widget_placeholder_full, 192);
    layoutIdToCodeMap.put(LayoutRes.layout_launcher_not_supported, 193);
    layoutIdToCodeMap.put(LayoutRes.layout_lottie_animation, 194);
    layoutIdToCodeMap.put(LayoutRes.layout_no_internet, 195);
    layoutIdToCodeMap.put(LayoutRes.layout_pro_view, 196);
    layoutIdToCodeMap.put(LayoutRes.layout_retry, 197);
    layoutIdToCodeMap.put(LayoutRes.layout_success_1, 198);
    layoutIdToCodeMap.put(LayoutRes.layout_success_2, 199);
    layoutIdToCodeMap.put(LayoutRes.layout_success_3, 200);
    // Code 201 is the first whose (code-1)/50 equals 4, so it and every higher code up to 250
    // reach createFifthGroupBinding. A code of 251 or more would give 5, which getDataBinder has
    // no branch for, and the call would return null.
    layoutIdToCodeMap.put(LayoutRes.layout_success_4, 201);
    layoutIdToCodeMap.put(LayoutRes.layout_success_5, 202);
    layoutIdToCodeMap.put(LayoutRes.layout_success_6, 203);
    layoutIdToCodeMap.put(LayoutRes.layout_success_7, 204);
    layoutIdToCodeMap.put(LayoutRes.layout_themes_view, 205);
    layoutIdToCodeMap.put(LayoutRes.layout_wallpaper_suggest_success, 206);
    layoutIdToCodeMap.put(LayoutRes.layout_widget_template_background, 207);
    layoutIdToCodeMap.put(LayoutRes.layout_widget_view_list, 208);
    layoutIdToCodeMap.put(LayoutRes.layout_widgets_view, 209);
    layoutIdToCodeMap.put(LayoutRes.theme_preview_g1, 210);
    layoutIdToCodeMap.put(LayoutRes.theme_preview_g2, 211);
    layoutIdToCodeMap.put(LayoutRes.theme_preview_g3, 212);
    layoutIdToCodeMap.put(LayoutRes.theme_preview_g4, 213);
    layoutIdToCodeMap.put(LayoutRes.theme_preview_g5, 214);
    layoutIdToCodeMap.put(LayoutRes.theme_preview_g6, 215);
    layoutIdToCodeMap.put(LayoutRes.theme_preview_g7, 216);
    // ucrop_activity_crop_ad at code 217 is the last entry keyed through LayoutRes. The entries
    // after it use ints read from R.layout, and the map treats both kinds of key the same way.
    layoutIdToCodeMap.put(LayoutRes.ucrop_activity_crop_ad, 217);
    // Layouts of the bindings in this package that the codes above leave out.
    layoutIdToCodeMap.put(R.layout.activity_apps, 218);
    // activity_onboarding gets code 219. Case 219 in createFifthGroupBinding accepts two different
    // tags, so a second layout key can share this code as long as its tag is one of those two.
    layoutIdToCodeMap.put(R.layout.activity_onboarding, 219);
    layoutIdToCodeMap.put(R.layout.activity_premium, 220);
    layoutIdToCodeMap.put(R.layout.dialog_choice_widget, 221);
    layoutIdToCodeMap.put(R.layout.item_app, 222);
    layoutIdToCodeMap.put(R.layout.item_page_widget, 223);
    layoutIdToCodeMap.put(R.layout.layout_item_icon_pack_placeholder, 224);
    layoutIdToCodeMap.put(R.layout.small_native_ad_view, 225);
    // Codes 226 to 228 still fall in group 4, since (226-1)/50 = 4 and (228-1)/50 = 4, so these
    // three dialog layouts need no further helper.
    layoutIdToCodeMap.put(R.layout.dialog_rate, 226);
    layoutIdToCodeMap.put(R.layout.dialog_rating, 227);
    layoutIdToCodeMap.put(R.layout.dialog_onboarding, 228);
    // Code 229 is never assigned. The jump to 230 has no effect on lookup because the switch in
    // createFifthGroupBinding matches exact values and does not rely on codes being consecutive.
    layoutIdToCodeMap.put(R.layout.activity_paywall_discount, 230);
    layoutIdToCodeMap.put(R.layout.activity_premium_back_to_school, 230);
    // activity_premium_tier_2 is put before the codes 240 to 242 yet receives 244. Insertion order
    // plays no part, because SparseIntArray keeps its keys sorted and only the stored value is
    // used.
    layoutIdToCodeMap.put(R.layout.activity_premium_tier_2, 244);
    // Codes 240 to 244 also lie in the fifth group: (240-1)/50 = 4 and (244-1)/50 = 4, so
    // createFifthGroupBinding holds a case label for each of them.
    layoutIdToCodeMap.put(R.layout.activity_paywall_bf1, 240);
    layoutIdToCodeMap.put(R.layout.activity_paywall_bf2, 241);
    layoutIdToCodeMap.put(R.layout.activity_paywall_bf3, 242);
    // The onboarding variant that shows activity_onboarding1's views (res/values/layouts_onboarding.xml).
    layoutIdToCodeMap.put(R.layout.activity_onboarding_haha, 22);
    // OnboardingHuHuActivity's own layout: its binding's views (as activity_onboarding) and its demo views.
    layoutIdToCodeMap.put(R.layout.activity_onboarding_hu_hu, 219);
    // Layouts that stand for activity_paywall_bf1 (res/values/layouts_seasonal3.xml): its binding.
    layoutIdToCodeMap.put(R.layout.activity_paywall_halloween, 240);
    layoutIdToCodeMap.put(R.layout.activity_paywall_lottie_1, 240);
    layoutIdToCodeMap.put(R.layout.activity_paywall_lottie_2, 240);
    layoutIdToCodeMap.put(R.layout.activity_paywall_lottie_3, 240);
    layoutIdToCodeMap.put(R.layout.activity_paywall_new_year, 240);
    layoutIdToCodeMap.put(R.layout.activity_paywall_mas1, 240);
    layoutIdToCodeMap.put(R.layout.activity_paywall_mas2, 240);
    layoutIdToCodeMap.put(R.layout.activity_paywall_mas3, 240);
    layoutIdToCodeMap.put(R.layout.activity_paywall_back_to_school, 240);
    // activity_paywall_video takes code 243, whose case checks the tag
    // layout/activity_paywall_video_0 before building its binding.
    layoutIdToCodeMap.put(R.layout.activity_paywall_video, 243);
  }

  /**
   * Returns a one-element list holding a new instance of the base adapters DataBinderMapperImpl
   * from androidx.databinding.library.baseAdapters, the mapper this one declares as its
   * dependency. Each call builds a fresh list and a fresh mapper, so a caller can keep or change
   * the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the single element added next, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. A layout missing from layoutIdToCodeMap yields null
   * without the view being looked at. A registered layout whose root has no tag throws a
   * RuntimeException. Otherwise the code picks a helper, and that helper returns a binding, throws
   * IllegalArgumentException for a tag it does not list, or returns null when the code has no case
   * label.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why every stored code is
    // at least 1: a real code can never be mistaken for a missing layout.
    int localizedLayoutId = layoutIdToCodeMap.get(layoutId);
    // Zero means the layout is not handled here. Nothing is read from the view, and control drops
    // through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares the same object against its
      // expected strings instead of reading it again.
      Object tag = view.getTag();
      // A registered layout without a tag fails here rather than inside a helper. Helpers reached
      // this way therefore never see a null tag, and their error messages never print null for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal codes are handled in groups of 50 per helper method
      switch((localizedLayoutId-1)/50) {
        // Worked example: layout_retry has code 197, and (197-1)/50 = 3 selects
        // createFourthGroupBinding. activity_ai_search with code 1 gives 0 and lands here. Integer
        // division truncates, so codes 1 to 50 share index 0, and 50 itself still gives 49/50 = 0.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers codes 51 to 100; for example, dialog_set_wallpaper at 70 gives 69/50 = 1.
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers codes 101 to 150; for example, fragment_theme at 112 gives 111/50 = 2.
        case 2: {
          return createThirdGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Index 3 covers codes 151 to 200; for example, item_theme at 159 gives 158/50 = 3.
        case 3: {
          return createFourthGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Index 4 covers codes 201 to 250, including the codes 218 to 244 put last into the map;
        // activity_premium_tier_2 at 244 gives 243/50 = 4.
        case 4: {
          return createFifthGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout and for a code whose group index is above 4. Each helper
    // also returns null on its own when a code in its range has no case label.
    return null;
  }

  /**
   * Overload that takes an array of root views. It returns null for a null or empty array and for
   * an unregistered layout. For a registered layout whose first view has no tag it throws
   * RuntimeException; otherwise it reaches the same final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so neither a null array nor an empty one can cause a
    // NullPointerException or ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 from SparseIntArray.get means the layout id was
    // never registered.
    int localizedLayoutId = layoutIdToCodeMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Gives the layout id for a root tag "<folder>/<layout name>_0", or 0 for a layout that this
   * mapper does not register.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot name a layout, so it maps to 0 before any string method is called on it.
    if (tag == null) {
      return 0;
    }
    // Whatever folder comes before the first slash is dropped, so layout-pt/activity_icon_guide_0
    // and layout/activity_icon_guide_0 both lead to the same name.
    int slash = tag.indexOf('/');
    // lastIndexOf picks the final _0, which matters for names that contain _0 themselves. In
    // layout/dialog_paywall_01_0 the slash is at 6 and _0 occurs at 21 and 24; taking 24 gives
    // substring(7, 24) = dialog_paywall_01, while indexOf would have stopped at 21 and produced
    // dialog_paywall.
    int end = tag.lastIndexOf("_0");
    // Rejects tags with no slash, with no _0, or whose last _0 sits at or before the slash. For
    // example, in layout_0/x the slash is at 8 and _0 at 6, and substring(9, 6) would throw. A tag
    // such as layout/_0 passes this test with an empty name, which the field lookup below then
    // fails to find.
    if (slash < 0 || end <= slash) {
      return 0;
    }
    try {
      // Looks up a public field of R.layout whose name is the extracted text and reads it as an
      // int. getInt is given null because no instance is involved. A name with no such field,
      // including the empty name, throws NoSuchFieldException, which is caught below.
      int layoutId = R.layout.class.getField(tag.substring(slash + 1, end)).getInt(null);
      // Finding the field is not enough: the int must also be a key of layoutIdToCodeMap. A name
      // reflection resolves but this mapper never registered still gives 0.
      return layoutIdToCodeMap.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException both extend ReflectiveOperationException,
      // so a missing or inaccessible field is reported as 0, the same value as an unknown tag.
      return 0;
    }
  }

  /**
   * The bindings here name their variables by number only, so no id has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, including 0, gives null, so a caller that needs a name has to handle null.
    return null;
  }

  /**
   * Builds the binding for codes 1 to 50, reached from getDataBinder when (code-1)/50 is 0. Each
   * case compares the root view's tag with the exact tag strings for its layout and constructs the
   * class paired with that tag; a tag matching none throws IllegalArgumentException naming the
   * layout and the tag received. The comparison calls equals on the string literal, so a tag that
   * is not a String never matches. A code without a label here falls out of the switch to return
   * null.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Code 1 is the lowest code. The tag must equal layout/activity_ai_search_0 exactly, and the
      // class built for it is chosen only by this pairing, not by any naming rule linking layout
      // and class.
      case 1: {
        if ("layout/activity_ai_search_0".equals(tag)) {
          return new ThemesSearchBinding(component, view);
        }
        // When reached from getDataBinder the tag is non-null, because that method throws first
        // for a missing tag. The message therefore prints the value actually found, which shows
        // which layout's view was passed with this layout id.
        throw new IllegalArgumentException("The tag for activity_ai_search is invalid. Received: " + tag);
      }
      // Code 2 lists a single tag for the default layout folder only. A tag from any qualified
      // folder, such as one with a language suffix, would reach the throw below.
      case 2: {
        if ("layout/activity_coins_0".equals(tag)) {
          return new CoinShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coins is invalid. Received: " + tag);
      }
      // activity_coins_install at code 3 is a different layout from activity_coins at code 2.
      // getLayoutId tells them apart because it cuts at the last _0, giving activity_coins_install
      // for this tag.
      case 3: {
        if ("layout/activity_coins_install_0".equals(tag)) {
          return new FragmentGetCoinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coins_install is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_custom_icon_0".equals(tag)) {
          return new HomeScreenBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_icon is invalid. Received: " + tag);
      }
      // Code 5: (5-1)/50 = 0, as for every code up to 50, which is why this case sits in
      // createFirstGroupBinding.
      case 5: {
        if ("layout/activity_custom_icon_guide_0".equals(tag)) {
          return new GuideStepsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_icon_guide is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_custom_widget_0".equals(tag)) {
          return new WidgetRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_widget is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_custom_widget_guide_0".equals(tag)) {
          return new GuideStepsBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_widget_guide is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_directional_0".equals(tag)) {
          return new ConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_directional is invalid. Received: " + tag);
      }
      // activity_edit_widget_template builds FragmentInstallResultBinding. The pairing is fixed
      // both here and in layoutIdToCodeMap, so renaming the layout means changing the tag literal
      // in this case and the LayoutRes key in the map together.
      case 9: {
        if ("layout/activity_edit_widget_template_0".equals(tag)) {
          return new FragmentInstallResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_widget_template is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_get_theme_0".equals(tag)) {
          return new ItemThemeDownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_theme is invalid. Received: " + tag);
      }
      // activity_get_theme_v2 has its own code 12 and its own class. The _v2 stays in the tag
      // before the trailing _0, and getLayoutId recovers the name activity_get_theme_v2 from it.
      case 12: {
        if ("layout/activity_get_theme_v2_0".equals(tag)) {
          return new ThemeDetailBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_theme_v2 is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_get_theme_v3_0".equals(tag)) {
          return new ShimmerBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_theme_v3 is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_global_paywall_0".equals(tag)) {
          return new FrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_paywall is invalid. Received: " + tag);
      }
      // activity_icon_guide exists in four resource folders, and the folder prefix of the tag
      // picks the class: layout gives TutorialGuideBinding, layout-pt GuideBinding, layout-es
      // GuideScreenBinding and layout-vi GuideStepsBinding2. A further language folder for this
      // layout needs its own branch here, or its tag reaches the throw.
      case 15: {
        if ("layout/activity_icon_guide_0".equals(tag)) {
          return new TutorialGuideBinding(component, view);
        }
        // The tests are exact and cannot both match one tag, so their order does not change the
        // result; the first equal string returns at once.
        if ("layout-pt/activity_icon_guide_0".equals(tag)) {
          return new GuideBinding(component, view);
        }
        if ("layout-es/activity_icon_guide_0".equals(tag)) {
          return new GuideScreenBinding(component, view);
        }
        if ("layout-vi/activity_icon_guide_0".equals(tag)) {
          return new GuideStepsBinding2(component, view);
        }
        // Reached when the tag names none of the four folders, including a tag from a different
        // layout passed with this layout id.
        throw new IllegalArgumentException("The tag for activity_icon_guide is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_icon_guide_shortcut_permission_0".equals(tag)) {
          return new GuideBinding2(component, view);
        }
      throw new IllegalArgumentException("The tag for activity_icon_guide_shortcut_permission is invalid. Received: " + tag);
    }
    case 17: {
      if ("layout/activity_icons_success_0".equals(tag)) {
        return new SuccessActivityBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_icons_success is invalid. Received: " + tag);
    }
    case 18: {
      if ("layout/activity_install_0".equals(tag)) {
        return new MainActivityBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_install is invalid. Received: " + tag);
    }
    case 19: {
      if ("layout/activity_install_v2_0".equals(tag)) {
        return new StepTabsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_install_v2 is invalid. Received: " + tag);
    }
    // activity_main is built by a class from this package's databinding subpackage. Writing the
    // full name lets it be used without an import line.
    case 20: {
      if ("layout/activity_main_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ActivityMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
    }
    case 21: {
      if ("layout/activity_on_boarding_0".equals(tag)) {
        return new FragmentHalloweenBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
    }
    case 22: {
      if ("layout/activity_onboarding1_0".equals(tag)) {
        return new OnboardingBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_onboarding1 is invalid. Received: " + tag);
    }
    case 23: {
      if ("layout/activity_onboarding2_0".equals(tag)) {
        return new OnboardingBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_onboarding2 is invalid. Received: " + tag);
    }
    case 24: {
      if ("layout/activity_shortcut_pack_success_0".equals(tag)) {
        return new ConfettiSuccessBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_shortcut_pack_success is invalid. Received: " + tag);
    }
    case 25: {
      if ("layout/activity_shortcut_success_0".equals(tag)) {
        return new ThemeInstallBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_shortcut_success is invalid. Received: " + tag);
    }
    case 26: {
      if ("layout/activity_shortcut_success_paywall_0".equals(tag)) {
        return new HomeScreenBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_shortcut_success_paywall is invalid. Received: " + tag);
    }
    case 27: {
      if ("layout/activity_shortcut_theme_success_0".equals(tag)) {
        return new WidgetSuccessBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_shortcut_theme_success is invalid. Received: " + tag);
    }
    case 28: {
      if ("layout/activity_single_category_0".equals(tag)) {
        return new CategoryFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_single_category is invalid. Received: " + tag);
    }
    case 29: {
      if ("layout/activity_start_0".equals(tag)) {
        return new SplashBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
    }
    // As in case 15, four folder variants of activity_theme_guide each map to a different class.
    // Here the default folder is tested first and the pt folder last, which does not affect the
    // outcome because each string can equal only one tag.
    case 30: {
      if ("layout/activity_theme_guide_0".equals(tag)) {
        return new GuideStepsBinding4(component, view);
      }
      if ("layout-vi/activity_theme_guide_0".equals(tag)) {
        return new GuideActivityBinding(component, view);
      }
      if ("layout-es/activity_theme_guide_0".equals(tag)) {
        return new ExtendedGuideStepsBinding(component, view);
      }
      if ("layout-pt/activity_theme_guide_0".equals(tag)) {
        return new GuideStepsBinding5(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_theme_guide is invalid. Received: " + tag);
    }
    case 31: {
      if ("layout/activity_theme_success_0".equals(tag)) {
        return new TrendingThemesBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_theme_success is invalid. Received: " + tag);
    }
    case 32: {
      if ("layout/activity_top_trending_0".equals(tag)) {
        return new TopTrendingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_top_trending is invalid. Received: " + tag);
    }
    case 33: {
      if ("layout/activity_wallpaper_success_0".equals(tag)) {
        return new SuggestSuccessBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wallpaper_success is invalid. Received: " + tag);
    }
    case 34: {
      if ("layout/activity_widget_0".equals(tag)) {
        return new HomeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_widget is invalid. Received: " + tag);
    }
    // The pt variant of activity_widget_guide is tested before the default one. Because the
    // comparisons are exact equality, a plain layout/ tag still reaches GuideStepsBindingImpl on
    // the second test.
    case 35: {
      if ("layout-pt/activity_widget_guide_0".equals(tag)) {
        return new ActivityGuideBinding(component, view);
      }
      if ("layout/activity_widget_guide_0".equals(tag)) {
        return new GuideStepsBindingImpl(component, view);
      }
      if ("layout-vi/activity_widget_guide_0".equals(tag)) {
        return new GuideStepsBinding(component, view);
      }
      if ("layout-es/activity_widget_guide_0".equals(tag)) {
        return new GuideStepsBinding7(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_widget_guide is invalid. Received: " + tag);
    }
    case 36: {
      if ("layout/activity_widget_pack_success_0".equals(tag)) {
        return new WidgetsScreenBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_widget_pack_success is invalid. Received: " + tag);
    }
    case 37: {
      if ("layout/activity_widget_success_0".equals(tag)) {
        return new SuggestSuccessBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_widget_success is invalid. Received: " + tag);
    }
    case 38: {
      if ("layout/activity_widget_theme_success_0".equals(tag)) {
        return new HomeScreenBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_widget_theme_success is invalid. Received: " + tag);
    }
    // bottom_view at 39 shows that a registered name need not start with activity_ or dialog_.
    // getLayoutId only needs a slash before the name and _0 after it.
    case 39: {
      if ("layout/bottom_view_0".equals(tag)) {
        return new MainTabsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for bottom_view is invalid. Received: " + tag);
    }
    case 40: {
      if ("layout/choose_apps_0".equals(tag)) {
        return new IconSearchBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for choose_apps is invalid. Received: " + tag);
    }
    case 41: {
      if ("layout/dialog_ad_are_not_yet_0".equals(tag)) {
        return new UnlockProBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_ad_are_not_yet is invalid. Received: " + tag);
    }
    case 42: {
      if ("layout/dialog_ad_install_mission_0".equals(tag)) {
        return new CoinRewardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_ad_install_mission is invalid. Received: " + tag);
    }
    case 43: {
      if ("layout/dialog_ad_mission_0".equals(tag)) {
        return new CoinRewardBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_ad_mission is invalid. Received: " + tag);
    }
    case 44: {
      if ("layout/dialog_add_widget_v2_0".equals(tag)) {
        return new ChoiceBannerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_add_widget_v2 is invalid. Received: " + tag);
    }
    case 45: {
      if ("layout/dialog_buy_coin_congratulations_0".equals(tag)) {
        return new UnlockDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_buy_coin_congratulations is invalid. Received: " + tag);
    }
    case 46: {
      if ("layout/dialog_choose_icon_0".equals(tag)) {
        return new IconPickerBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_choose_icon is invalid. Received: " + tag);
    }
    // dialog_choose_widget at 47 and its fullscreen, template and v2 siblings at 48 to 50 each
    // have their own code and class, and each tag is checked separately.
    case 47: {
      if ("layout/dialog_choose_widget_0".equals(tag)) {
        return new WidgetPreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_choose_widget is invalid. Received: " + tag);
    }
    case 48: {
      if ("layout/dialog_choose_widget_fullscreen_0".equals(tag)) {
        return new BannerWidgetBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_choose_widget_fullscreen is invalid. Received: " + tag);
    }
    case 49: {
      if ("layout/dialog_choose_widget_template_0".equals(tag)) {
        return new WidgetPickerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_choose_widget_template is invalid. Received: " + tag);
    }
    // Code 50 is the last one in this helper: (50-1)/50 = 0. The next code, 51, belongs to
    // createSecondGroupBinding.
    case 50: {
      if ("layout/dialog_choose_widget_v2_0".equals(tag)) {
        return new WidgetChoiceBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_choose_widget_v2 is invalid. Received: " + tag);
    }
    }
    // Every code from 1 to 50 has a label above, so this line is reached only when the public
    // method is called directly with a value outside that range.
    return null;
  }

  /**
   * Handles codes 51 to 100, the slice getDataBinder selects when (code-1)/50 is 1. Each case here
   * follows one pattern: one exact tag from the default layout folder, one binding class, and an
   * IllegalArgumentException otherwise. The layout name inside each exception text is written by
   * hand, so it must be kept in step with the tag when a layout is renamed.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Code 51 is the first value routed here: (51-1)/50 = 1.
      case 51: {
        if ("layout/dialog_coin_warning_back_0".equals(tag)) {
          return new RewardDialogBinding(component, view);
        }
      // The message repeats the layout name because the helper receives only the numeric code. The
      // name is what makes the failing layout readable in a stack trace.
      throw new IllegalArgumentException("The tag for dialog_coin_warning_back is invalid. Received: " + tag);
    }
    case 52: {
      if ("layout/dialog_color_picker_0".equals(tag)) {
        return new ColorPickerBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_color_picker is invalid. Received: " + tag);
    }
    case 53: {
      if ("layout/dialog_customize_icon_0".equals(tag)) {
        return new HeaderWithActionsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_customize_icon is invalid. Received: " + tag);
    }
    case 54: {
      if ("layout/dialog_daily_coin_complete_0".equals(tag)) {
        return new CoinsDialogBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_daily_coin_complete is invalid. Received: " + tag);
    }
    case 55: {
      if ("layout/dialog_diy_confirm_0".equals(tag)) {
        return new QuitDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_diy_confirm is invalid. Received: " + tag);
    }
    case 56: {
      if ("layout/dialog_edit_app_name_0".equals(tag)) {
        return new EditTextDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_edit_app_name is invalid. Received: " + tag);
    }
    case 57: {
      if ("layout/dialog_event_0".equals(tag)) {
        return new BannerCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_event is invalid. Received: " + tag);
    }
    case 58: {
      if ("layout/dialog_event_v2_0".equals(tag)) {
        return new ButtonOverlayBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_event_v2 is invalid. Received: " + tag);
    }
    case 59: {
      if ("layout/dialog_legal_0".equals(tag)) {
        return new ReportDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_legal is invalid. Received: " + tag);
    }
    // dialog_loading, dialog_loading_ad_full_screen and dialog_loading_full_screen at 60 to 62 are
    // three distinct layouts. Since the tag is compared whole, none of them can be accepted in
    // place of another.
    case 60: {
      if ("layout/dialog_loading_0".equals(tag)) {
        return new TitleCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
    }
    case 61: {
      if ("layout/dialog_loading_ad_full_screen_0".equals(tag)) {
        return new TitleTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_loading_ad_full_screen is invalid. Received: " + tag);
    }
    case 62: {
      if ("layout/dialog_loading_full_screen_0".equals(tag)) {
        return new RootLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_loading_full_screen is invalid. Received: " + tag);
    }
    case 63: {
      if ("layout/dialog_more_mission_needed_0".equals(tag)) {
        return new UnlockProStepsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_more_mission_needed is invalid. Received: " + tag);
    }
    case 64: {
      if ("layout/dialog_no_internet_0".equals(tag)) {
        return new ButtonBarBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
    }
    case 65: {
      if ("layout/dialog_out_of_free_0".equals(tag)) {
        return new UnlockProDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_out_of_free is invalid. Received: " + tag);
    }
    // In dialog_paywall_01 the name itself contains _0. The tag layout/dialog_paywall_01_0 still
    // matches exactly here, and getLayoutId handles it by cutting at the last _0.
    case 66: {
      if ("layout/dialog_paywall_01_0".equals(tag)) {
        return new BuyNowDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_paywall_01 is invalid. Received: " + tag);
    }
    case 67: {
      if ("layout/dialog_paywall_02_0".equals(tag)) {
        return new SubscriptionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_paywall_02 is invalid. Received: " + tag);
    }
    case 68: {
      if ("layout/dialog_paywall_discount_0".equals(tag)) {
        return new PriceDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_paywall_discount is invalid. Received: " + tag);
    }
    case 69: {
      if ("layout/dialog_policy_0".equals(tag)) {
        return new PrivacyDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
    }
    // dialog_set_wallpaper builds a fully named class from this package's databinding subpackage,
    // while dialog_set_wallpaper_v2 at code 72 builds the imported SetWallpaperBinding; the two
    // layouts share no code.
    case 70: {
      if ("layout/dialog_set_wallpaper_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.DialogSetWallpaperBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_set_wallpaper is invalid. Received: " + tag);
    }
    case 71: {
      if ("layout/dialog_set_wallpaper_success_0".equals(tag)) {
        return new WallpaperPreviewBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_set_wallpaper_success is invalid. Received: " + tag);
    }
    case 72: {
      if ("layout/dialog_set_wallpaper_v2_0".equals(tag)) {
        return new SetWallpaperBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_set_wallpaper_v2 is invalid. Received: " + tag);
    }
    // Another class named in full from this package's databinding subpackage; the full name is
    // what lets it be used without an import line.
    case 73: {
      if ("layout/dialog_shortcut_permission_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.DialogShortcutPermissionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_shortcut_permission is invalid. Received: " + tag);
    }
    case 74: {
      if ("layout/dialog_success_install_0".equals(tag)) {
        return new IconDoneCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_success_install is invalid. Received: " + tag);
    }
    case 75: {
      if ("layout/dialog_suggestion_to_get_coins_0".equals(tag)) {
        return new AdRewardDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_suggestion_to_get_coins is invalid. Received: " + tag);
    }
    case 76: {
      if ("layout/dialog_sword_coin_congratulations_0".equals(tag)) {
        return new CoinsDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_sword_coin_congratulations is invalid. Received: " + tag);
    }
    case 77: {
      if ("layout/dialog_unlock_diy_icon_0".equals(tag)) {
        return new AppDownloadBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_unlock_diy_icon is invalid. Received: " + tag);
    }
    case 78: {
      if ("layout/dialog_unlock_diy_widget_0".equals(tag)) {
        return new WidgetPreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_unlock_diy_widget is invalid. Received: " + tag);
    }
    case 79: {
      if ("layout/dialog_unlock_pack_0".equals(tag)) {
        return new CoinsDialogBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_unlock_pack is invalid. Received: " + tag);
    }
    case 80: {
      if ("layout/dialog_wallpaper_success_0".equals(tag)) {
        return new DoneCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_wallpaper_success is invalid. Received: " + tag);
    }
    case 81: {
      if ("layout/dialog_watch_ads_0".equals(tag)) {
        return new NoCoinBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_watch_ads is invalid. Received: " + tag);
    }
    case 82: {
      if ("layout/dialog_welcom_gift_0".equals(tag)) {
        return new OkDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_welcom_gift is invalid. Received: " + tag);
    }
    // ex_ad_view at code 83 also uses a fully named class, and its tag follows the same
    // layout/<name>_0 form as the rest.
    case 83: {
      if ("layout/ex_ad_view_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ExAdViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for ex_ad_view is invalid. Received: " + tag);
    }
    case 84: {
      if ("layout/fragment_diy_0".equals(tag)) {
        return new ApplyThemeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_diy is invalid. Received: " + tag);
    }
    case 85: {
      if ("layout/fragment_diy_icon_install_0".equals(tag)) {
        return new HowToAllowBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_diy_icon_install is invalid. Received: " + tag);
    }
    // Codes 86 to 88 all build fully named classes from this package's databinding subpackage,
    // while fragment_icons at 89 builds the imported IconPickerBinding.
    case 86: {
      if ("layout/fragment_icon_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.FragmentIconBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_icon is invalid. Received: " + tag);
    }
    // The class for fragment_icon_install is named in full; only the exact tag
    // layout/fragment_icon_install_0 leads to it.
    case 87: {
      if ("layout/fragment_icon_install_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.FragmentRalvaLiaBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_icon_install is invalid. Received: " + tag);
    }
    case 88: {
      if ("layout/fragment_icon_page_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.FragmentIconPageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_icon_page is invalid. Received: " + tag);
    }
    case 89: {
      if ("layout/fragment_icons_0".equals(tag)) {
        return new IconPickerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_icons is invalid. Received: " + tag);
    }
    // getLayoutId turns layout/fragment_page_1_0 into fragment_page_1: the slash is at 6 and the
    // only _0 starts at 22, so the substring runs from 7 up to 22. The digit stays part of the
    // name.
    case 90: {
      if ("layout/fragment_page_1_0".equals(tag)) {
        return new SplashBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_page_1 is invalid. Received: " + tag);
    }
    case 91: {
      if ("layout/fragment_page_2_0".equals(tag)) {
        return new OnboardingPhoneBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_page_2 is invalid. Received: " + tag);
    }
    case 92: {
      if ("layout/fragment_page_3_0".equals(tag)) {
        return new PhonePreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_page_3 is invalid. Received: " + tag);
    }
    case 93: {
      if ("layout/fragment_page_4_0".equals(tag)) {
        return new PhonePreviewBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_page_4 is invalid. Received: " + tag);
    }
    // fragment_paywall_multiplan_01 ends in 01 before the trailing _0, so its tag contains _0
    // twice. Equality here is unaffected, and getLayoutId still recovers
    // fragment_paywall_multiplan_01 by taking the last occurrence.
    case 94: {
      if ("layout/fragment_paywall_multiplan_01_0".equals(tag)) {
        return new PaywallBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paywall_multiplan_01 is invalid. Received: " + tag);
    }
    case 95: {
      if ("layout/fragment_paywall_multiplan_02_0".equals(tag)) {
        return new PaywallScreenBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paywall_multiplan_02 is invalid. Received: " + tag);
    }
    case 96: {
      if ("layout/fragment_paywall_multiplan_03_0".equals(tag)) {
        return new PremiumPlansBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paywall_multiplan_03 is invalid. Received: " + tag);
    }
    case 97: {
      if ("layout/fragment_paywall_multiplan_04_0".equals(tag)) {
        return new OnboardingPricingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paywall_multiplan_04 is invalid. Received: " + tag);
    }
    case 98: {
      if ("layout/fragment_paywall_multiplan_05_0".equals(tag)) {
        return new PremiumPlansBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paywall_multiplan_05 is invalid. Received: " + tag);
    }
    case 99: {
      if ("layout/fragment_paywall_multiplan_06_0".equals(tag)) {
        return new SubscriptionBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paywall_multiplan_06 is invalid. Received: " + tag);
    }
    // Code 100 is the top of this helper's range: (100-1)/50 = 1, whereas 101 gives 2 and goes to
    // createThirdGroupBinding.
    case 100: {
      if ("layout/fragment_paywall_offer_01_0".equals(tag)) {
        return new PremiumPriceBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paywall_offer_01 is invalid. Received: " + tag);
    }
    }
    // Every code from 51 to 100 has a label above, so only a direct call with another value ends
    // here.
    return null;
  }

  /**
   * Covers codes 101 to 150, the third slice of getDataBinder's dispatch. The classes built here
   * mix imported top-level bindings with several named in full from this package's databinding
   * subpackage. Case 108 writes databinding.SettingsBinding2 with its package prefix because that
   * class is not among the imports. Apart from the class used, every case checks one tag from the
   * default layout folder and throws otherwise.
   */
  public final ViewDataBinding createThirdGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Code 101 opens this helper: (101-1)/50 = 2. fragment_paywall_offer_02 sits here, while
      // offer_01 at code 100 is in createSecondGroupBinding, so related layouts can be split
      // across helpers.
      case 101: {
        if ("layout/fragment_paywall_offer_02_0".equals(tag)) {
          return new PremiumOfferBinding(component, view);
        }
      throw new IllegalArgumentException("The tag for fragment_paywall_offer_02 is invalid. Received: " + tag);
    }
    case 102: {
      if ("layout/fragment_paywall_oneplan_01_0".equals(tag)) {
        return new PremiumBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paywall_oneplan_01 is invalid. Received: " + tag);
    }
    case 103: {
      if ("layout/fragment_paywall_oneplan_02_0".equals(tag)) {
        return new PremiumFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paywall_oneplan_02 is invalid. Received: " + tag);
    }
    case 104: {
      if ("layout/fragment_paywall_oneplan_03_0".equals(tag)) {
        return new PremiumBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paywall_oneplan_03 is invalid. Received: " + tag);
    }
    // fragment_photo at code 105 builds VelvoTiaBinding, and (105-1)/50 = 2 keeps it in this
    // helper.
    case 105: {
      if ("layout/fragment_photo_0".equals(tag)) {
        return new VelvoTiaBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
    }
    // fragment_preview_widget at 106 builds a fully named class, whereas its _v2 sibling at 107
    // builds the imported PreviewBinding2.
    case 106: {
      if ("layout/fragment_preview_widget_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.FragmentPreviewWidgetBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_preview_widget is invalid. Received: " + tag);
    }
    case 107: {
      if ("layout/fragment_preview_widget_v2_0".equals(tag)) {
        return new PreviewBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_preview_widget_v2 is invalid. Received: " + tag);
    }
    // databinding.SettingsBinding2 carries its package prefix because it is not imported, even
    // though it lives in the same top-level package as the imported classes.
    case 108: {
      if ("layout/fragment_setting_0".equals(tag)) {
        return new databinding.SettingsBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
    }
    case 109: {
      if ("layout/fragment_success_1_0".equals(tag)) {
        return new PreviewBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_success_1 is invalid. Received: " + tag);
    }
    case 110: {
      if ("layout/fragment_success_2_0".equals(tag)) {
        return new InstallResultBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_success_2 is invalid. Received: " + tag);
    }
    case 111: {
      if ("layout/fragment_template_0".equals(tag)) {
        return new IconCustomizeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
    }
    // fragment_theme and fragment_theme_page at 112 and 113 both build classes named in full from
    // this package's databinding subpackage.
    case 112: {
      if ("layout/fragment_theme_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.FragmentThemeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
    }
    case 113: {
      if ("layout/fragment_theme_page_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.FragmentThemePageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_theme_page is invalid. Received: " + tag);
    }
    case 114: {
      if ("layout/fragment_theme_preview_1_0".equals(tag)) {
        return new WallpaperPreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_theme_preview_1 is invalid. Received: " + tag);
    }
    case 115: {
      if ("layout/fragment_theme_preview_2_0".equals(tag)) {
        return new MockupBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_theme_preview_2 is invalid. Received: " + tag);
    }
    case 116: {
      if ("layout/fragment_wallpaper_0".equals(tag)) {
        return new WallpaperPreviewBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
    }
    // Codes 117 to 120 form another run of fully named classes. Their tags use the plain
    // layout/<name>_0 form with no folder qualifier.
    case 117: {
      if ("layout/fragment_wallpaper_install_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.FragmentWallpaperInstallBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_wallpaper_install is invalid. Received: " + tag);
    }
    case 118: {
      if ("layout/fragment_widget_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.FragmentWidgetBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_widget is invalid. Received: " + tag);
    }
    case 119: {
      if ("layout/fragment_widget_install_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.FragmentWidgetInstallBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_widget_install is invalid. Received: " + tag);
    }
    case 120: {
      if ("layout/fragment_widget_page_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.FragmentWidgetPageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_widget_page is invalid. Received: " + tag);
    }
    case 121: {
      if ("layout/fragment_widget_template_0".equals(tag)) {
        return new RecyclerWidgetBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_widget_template is invalid. Received: " + tag);
    }
    case 122: {
      if ("layout/fragment_widgets_0".equals(tag)) {
        return new WidgetListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_widgets is invalid. Received: " + tag);
    }
    // item_ad, item_ad_icon_pack and item_ad_widget at 123 to 125 each get a different imported
    // class. Similar class names do not mean a shared code, and each tag is matched separately.
    case 123: {
      if ("layout/item_ad_0".equals(tag)) {
        return new BannerLoadingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
    }
    case 124: {
      if ("layout/item_ad_icon_pack_0".equals(tag)) {
        return new BannerLoadingBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_ad_icon_pack is invalid. Received: " + tag);
    }
    case 125: {
      if ("layout/item_ad_widget_0".equals(tag)) {
        return new BannerLoadingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_ad_widget is invalid. Received: " + tag);
    }
    case 126: {
      if ("layout/item_background_0".equals(tag)) {
        return new CrownIconBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_background is invalid. Received: " + tag);
    }
    case 127: {
      if ("layout/item_banner_custom_icon_0".equals(tag)) {
        return new ItemBackgroundBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_banner_custom_icon is invalid. Received: " + tag);
    }
    case 128: {
      if ("layout/item_banner_custom_theme_widget_0".equals(tag)) {
        return new AllowPermissionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_banner_custom_theme_widget is invalid. Received: " + tag);
    }
    case 129: {
      if ("layout/item_banner_custom_widget_0".equals(tag)) {
        return new PremiumItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_banner_custom_widget is invalid. Received: " + tag);
    }
    // item_choose_icon at 130 builds IconItemBinding, while item_custom_new_widget at 132 and
    // item_diy_icon_install at 135 build IconItemBinding2 and IconItemBinding3. Each keeps its own
    // case and tag.
    case 130: {
      if ("layout/item_choose_icon_0".equals(tag)) {
        return new IconItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_choose_icon is invalid. Received: " + tag);
    }
    case 131: {
      if ("layout/item_custom_icon_install_0".equals(tag)) {
        return new ApplyPreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_custom_icon_install is invalid. Received: " + tag);
    }
    case 132: {
      if ("layout/item_custom_new_widget_0".equals(tag)) {
        return new IconItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_custom_new_widget is invalid. Received: " + tag);
    }
    case 133: {
      if ("layout/item_daily_gift_normal_day_0".equals(tag)) {
        return new RotatePreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_daily_gift_normal_day is invalid. Received: " + tag);
    }
    case 134: {
      if ("layout/item_daily_gift_seven_day_0".equals(tag)) {
        return new CoinCompletedBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_daily_gift_seven_day is invalid. Received: " + tag);
    }
    case 135: {
      if ("layout/item_diy_icon_install_0".equals(tag)) {
        return new IconItemBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for item_diy_icon_install is invalid. Received: " + tag);
    }
    case 136: {
      if ("layout/item_error_0".equals(tag)) {
        // item_error builds databinding.LayoutRetryBinding, while layout_retry at code 197 builds
        // the LayoutRetryBindingImpl of this package. Only the tag and code decide which class is used.
        return new LayoutRetryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_error is invalid. Received: " + tag);
    }
    case 137: {
      if ("layout/item_header_0".equals(tag)) {
        return new TitleViewAllBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
    }
    // item_icon_app at code 138 builds ThemeItemBindingImpl, an imported top-level class, even
    // though it carries the Impl suffix that the fully named classes here also use.
    case 138: {
      if ("layout/item_icon_app_0".equals(tag)) {
        return new ThemeItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_icon_app is invalid. Received: " + tag);
    }
    case 139: {
      if ("layout/item_icon_color_0".equals(tag)) {
        return new ImageBackgroundBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_icon_color is invalid. Received: " + tag);
    }
    // The class for item_icon_install is named in full from this package's databinding subpackage
    // and is reached only through this exact tag.
    case 140: {
      if ("layout/item_icon_install_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ItemRalvaLiaBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_icon_install is invalid. Received: " + tag);
    }
    // item_icon_pack at 141 and item_icon_pack_loading at 142 have distinct codes. The loading
    // variant builds the imported ColorPaletteBinding, while item_icon_pack builds a fully named
    // class.
    case 141: {
      if ("layout/item_icon_pack_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ItemIconPackBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_icon_pack is invalid. Received: " + tag);
    }
    case 142: {
      if ("layout/item_icon_pack_loading_0".equals(tag)) {
        return new ColorPaletteBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_icon_pack_loading is invalid. Received: " + tag);
    }
    case 143: {
      if ("layout/item_icon_style_0".equals(tag)) {
        return new SimpleImageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_icon_style is invalid. Received: " + tag);
    }
    case 144: {
      if ("layout/item_icon_suggest_success_0".equals(tag)) {
        return new AppItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_icon_suggest_success is invalid. Received: " + tag);
    }
    case 145: {
      if ("layout/item_icon_widget_header_0".equals(tag)) {
        return new ThemeTitleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_icon_widget_header is invalid. Received: " + tag);
    }
    case 146: {
      if ("layout/item_icon_widget_preview_0".equals(tag)) {
        return new ApplyBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_icon_widget_preview is invalid. Received: " + tag);
    }
    case 147: {
      if ("layout/item_icon_widget_square_0".equals(tag)) {
        return new ApplyWidgetBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_icon_widget_square is invalid. Received: " + tag);
    }
    case 148: {
      if ("layout/item_install_app_0".equals(tag)) {
        return new InstalledAppItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_install_app is invalid. Received: " + tag);
    }
    case 149: {
      if ("layout/item_multi_custom_widget_0".equals(tag)) {
        return new WidgetItemBinding7(component, view);
      }
      throw new IllegalArgumentException("The tag for item_multi_custom_widget is invalid. Received: " + tag);
    }
    // Code 150 closes this helper: (150-1)/50 = 2, while 151 gives 3.
    case 150: {
      if ("layout/item_multi_widget_template_0".equals(tag)) {
        return new WidgetItemBinding8(component, view);
      }
      throw new IllegalArgumentException("The tag for item_multi_widget_template is invalid. Received: " + tag);
    }
    }
    // Every code from 101 to 150 has a label above, so this return is reached only through a
    // direct call with another value.
    return null;
  }

  /**
   * Codes 151 to 200 arrive here, selected when (code-1)/50 is 3. The same tag check applies in
   * every case. Several cases name their class in full, either from this package's databinding
   * subpackage or, for item_widget, the top-level databinding.WidgetItemBinding4, which is not
   * imported.
   */
  public final ViewDataBinding createFourthGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Code 151 is the first for this helper: (151-1)/50 = 3. The three item_page_widget_ layouts
      // at 151 to 153 each build a different class.
      case 151: {
        if ("layout/item_page_widget_loading_0".equals(tag)) {
          return new WidgetItemBindingImpl(component, view);
        }
      throw new IllegalArgumentException("The tag for item_page_widget_loading is invalid. Received: " + tag);
    }
    // item_page_widget_rectangle and item_page_widget_square differ only in their suffix, yet each
    // tag is matched in full. A square view passed with the rectangle id therefore throws instead
    // of binding.
    case 152: {
      if ("layout/item_page_widget_rectangle_0".equals(tag)) {
        return new WidgetItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_page_widget_rectangle is invalid. Received: " + tag);
    }
    case 153: {
      if ("layout/item_page_widget_square_0".equals(tag)) {
        return new WidgetItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_page_widget_square is invalid. Received: " + tag);
    }
    case 154: {
      if ("layout/item_shortcut_pack_success_0".equals(tag)) {
        return new AppIconItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_shortcut_pack_success is invalid. Received: " + tag);
    }
    case 155: {
      if ("layout/item_shortcut_success_app_0".equals(tag)) {
        return new InstalledAppItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_shortcut_success_app is invalid. Received: " + tag);
    }
    case 156: {
      if ("layout/item_shortcut_theme_success_0".equals(tag)) {
        return new AppIconBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_shortcut_theme_success is invalid. Received: " + tag);
    }
    case 157: {
      if ("layout/item_space_0".equals(tag)) {
        return new DividerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
    }
    case 158: {
      if ("layout/item_success_shortcut_0".equals(tag)) {
        return new ThemeNameBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_success_shortcut is invalid. Received: " + tag);
    }
    // item_theme at 159 uses a fully named class from this package's databinding subpackage,
    // unlike the item_theme_ layouts at 160 to 165, which use imported classes.
    case 159: {
      if ("layout/item_theme_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ItemThemeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
    }
    case 160: {
      if ("layout/item_theme_custom_widget_0".equals(tag)) {
        return new TitleImageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_theme_custom_widget is invalid. Received: " + tag);
    }
    case 161: {
      if ("layout/item_theme_widget_0".equals(tag)) {
        return new ThemeItemBinding5(component, view);
      }
      throw new IllegalArgumentException("The tag for item_theme_widget is invalid. Received: " + tag);
    }
    case 162: {
      if ("layout/item_theme_widget_offline_0".equals(tag)) {
        return new WidgetItemDataBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_theme_widget_offline is invalid. Received: " + tag);
    }
    case 163: {
      if ("layout/item_theme_widget_rectangle_0".equals(tag)) {
        return new WidgetChooseItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_theme_widget_rectangle is invalid. Received: " + tag);
    }
    case 164: {
      if ("layout/item_theme_widget_square_0".equals(tag)) {
        return new ItemWidgetApplyBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_theme_widget_square is invalid. Received: " + tag);
    }
    case 165: {
      if ("layout/item_theme_widget_template_0".equals(tag)) {
        return new WidgetTemplateItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_theme_widget_template is invalid. Received: " + tag);
    }
    case 166: {
      if ("layout/item_trending_icons_0".equals(tag)) {
        return new IconPackItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trending_icons is invalid. Received: " + tag);
    }
    case 167: {
      if ("layout/item_trending_themes_0".equals(tag)) {
        return new ThemeItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trending_themes is invalid. Received: " + tag);
    }
    case 168: {
      if ("layout/item_trending_widget_0".equals(tag)) {
        return new WidgetCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trending_widget is invalid. Received: " + tag);
    }
    // item_widget builds databinding.WidgetItemBinding4, written with its package because it is
    // not imported; WidgetItemBinding5 and WidgetItemBinding6 at the next two codes are imported.
    case 169: {
      if ("layout/item_widget_0".equals(tag)) {
        return new databinding.WidgetItemBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for item_widget is invalid. Received: " + tag);
    }
    case 170: {
      if ("layout/item_widget_rectangle_0".equals(tag)) {
        return new WidgetItemBinding5(component, view);
      }
      throw new IllegalArgumentException("The tag for item_widget_rectangle is invalid. Received: " + tag);
    }
    case 171: {
      if ("layout/item_widget_square_0".equals(tag)) {
        return new WidgetItemBinding6(component, view);
      }
      throw new IllegalArgumentException("The tag for item_widget_square is invalid. Received: " + tag);
    }
    case 172: {
      if ("layout/item_widget_template_0".equals(tag)) {
        return new ProgressCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_widget_template is invalid. Received: " + tag);
    }
    case 173: {
      if ("layout/item_widget_v2_custom_banner_0".equals(tag)) {
        return new SingleLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_widget_v2_custom_banner is invalid. Received: " + tag);
    }
    case 174: {
      if ("layout/item_widget_v2_rectangle_0".equals(tag)) {
        return new WidgetSelectItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_widget_v2_rectangle is invalid. Received: " + tag);
    }
    case 175: {
      if ("layout/item_widget_v2_square_0".equals(tag)) {
        return new SelectableItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_widget_v2_square is invalid. Received: " + tag);
    }
    case 176: {
      if ("layout/item_widget_view_install_0".equals(tag)) {
        return new CustomWidgetItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_widget_view_install is invalid. Received: " + tag);
    }
    case 177: {
      if ("layout/item_widgets_install_0".equals(tag)) {
        return new WidgetsInstallBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_widgets_install is invalid. Received: " + tag);
    }
    case 178: {
      if ("layout/layout_add_photo_0".equals(tag)) {
        return new SimpleRootBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_add_photo is invalid. Received: " + tag);
    }
    case 179: {
      if ("layout/layout_add_photo_and_preview_0".equals(tag)) {
        return new PhotoPreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_add_photo_and_preview is invalid. Received: " + tag);
    }
    case 180: {
      if ("layout/layout_background_0".equals(tag)) {
        return new ColorPickerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_background is invalid. Received: " + tag);
    }
    case 181: {
      if ("layout/layout_banner_pro_setting_0".equals(tag)) {
        return new PremiumBannerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_banner_pro_setting is invalid. Received: " + tag);
    }
    case 182: {
      if ("layout/layout_daily_gift_0".equals(tag)) {
        return new IxreRioBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_daily_gift is invalid. Received: " + tag);
    }
    case 183: {
      if ("layout/layout_dialog_unlock_icons_0".equals(tag)) {
        return new NativeAdDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_dialog_unlock_icons is invalid. Received: " + tag);
    }
    case 184: {
      if ("layout/layout_icon_color_0".equals(tag)) {
        return new ColorPickerBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_icon_color is invalid. Received: " + tag);
    }
    case 185: {
      if ("layout/layout_icon_size_0".equals(tag)) {
        return new SizeSliderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_icon_size is invalid. Received: " + tag);
    }
    case 186: {
      if ("layout/layout_icon_style_0".equals(tag)) {
        return new TitleRecyclerBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_icon_style is invalid. Received: " + tag);
    }
    case 187: {
      if ("layout/layout_icon_suggest_success_0".equals(tag)) {
        return new HomeSectionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_icon_suggest_success is invalid. Received: " + tag);
    }
    case 188: {
      if ("layout/layout_icons_view_0".equals(tag)) {
        return new TitleRecyclerBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_icons_view is invalid. Received: " + tag);
    }
    case 189: {
      if ("layout/layout_item_custom_widget_placeholder_0".equals(tag)) {
        return new SingleImageBinding5(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_custom_widget_placeholder is invalid. Received: " + tag);
    }
    // The three placeholder layouts at 190 to 192 build fully named classes.
    // layout_item_widget_placeholder_full keeps _full before the trailing _0 in its tag.
    case 190: {
      if ("layout/layout_item_theme_placeholder_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.LayoutItemThemePlaceholderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_theme_placeholder is invalid. Received: " + tag);
    }
    case 191: {
      if ("layout/layout_item_widget_placeholder_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.LayoutItemWidgetPlaceholderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_widget_placeholder is invalid. Received: " + tag);
    }
    case 192: {
      if ("layout/layout_item_widget_placeholder_full_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.LayoutItemWidgetPlaceholderFullBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_widget_placeholder_full is invalid. Received: " + tag);
    }
    case 193: {
      if ("layout/layout_launcher_not_supported_0".equals(tag)) {
        return new ExploreThemeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_launcher_not_supported is invalid. Received: " + tag);
    }
    case 194: {
      if ("layout/layout_lottie_animation_0".equals(tag)) {
        return new LoadingAnimationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_lottie_animation is invalid. Received: " + tag);
    }
    case 195: {
      if ("layout/layout_no_internet_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
    }
    case 196: {
      if ("layout/layout_pro_view_0".equals(tag)) {
        return new PremiumBasicBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_pro_view is invalid. Received: " + tag);
    }
    // Code 197 gives (197-1)/50 = 3, so layout_retry is resolved here, and layout/layout_retry_0
    // is the only tag accepted.
    case 197: {
      if ("layout/layout_retry_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_retry is invalid. Received: " + tag);
    }
    // layout_success_1 to layout_success_7 span codes 198 to 204 and so cross a helper boundary:
    // the first three stay here and the last four reach createFifthGroupBinding.
    case 198: {
      if ("layout/layout_success_1_0".equals(tag)) {
        return new InstallStatusBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_success_1 is invalid. Received: " + tag);
    }
    case 199: {
      if ("layout/layout_success_2_0".equals(tag)) {
        return new InstallResultBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_success_2 is invalid. Received: " + tag);
    }
    // Code 200 is the top of this helper's range: (200-1)/50 = 3, while 201 gives 4.
    case 200: {
      if ("layout/layout_success_3_0".equals(tag)) {
        return new InstallResultBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_success_3 is invalid. Received: " + tag);
    }
    }
    // Every code from 151 to 200 has a label above, so only a direct call with another value
    // returns null here.
    return null;
  }

  /**
   * Handles every code above 200 that getDataBinder can route, since (code-1)/50 stays 4 up to
   * 250. Unlike the other helpers, its labels are not a continuous run: 201 to 228, then 230, then
   * 240 to 244, matching the codes put last into layoutIdToCodeMap. Case 219 accepts two tags for
   * one class. Values in range without a label, such as 229 or 231, fall through to return null
   * instead of throwing.
   */
  public final ViewDataBinding createFifthGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Code 201, layout_success_4, is the first value here: (201-1)/50 = 4, although
      // layout_success_3 just before it went to createFourthGroupBinding.
      case 201: {
        if ("layout/layout_success_4_0".equals(tag)) {
          return new InstallResultBinding4(component, view);
        }
      throw new IllegalArgumentException("The tag for layout_success_4 is invalid. Received: " + tag);
    }
    case 202: {
      if ("layout/layout_success_5_0".equals(tag)) {
        return new InstallPreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_success_5 is invalid. Received: " + tag);
    }
    case 203: {
      if ("layout/layout_success_6_0".equals(tag)) {
        return new InstallResultBinding5(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_success_6 is invalid. Received: " + tag);
    }
    case 204: {
      if ("layout/layout_success_7_0".equals(tag)) {
        return new InstallProgressBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_success_7 is invalid. Received: " + tag);
    }
    case 205: {
      if ("layout/layout_themes_view_0".equals(tag)) {
        return new RecyclerScreenBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_themes_view is invalid. Received: " + tag);
    }
    case 206: {
      if ("layout/layout_wallpaper_suggest_success_0".equals(tag)) {
        return new ThemePreviewBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_wallpaper_suggest_success is invalid. Received: " + tag);
    }
    case 207: {
      if ("layout/layout_widget_template_background_0".equals(tag)) {
        return new ColorPickerBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_widget_template_background is invalid. Received: " + tag);
    }
    case 208: {
      if ("layout/layout_widget_view_list_0".equals(tag)) {
        return new TitleRecyclerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_widget_view_list is invalid. Received: " + tag);
    }
    case 209: {
      if ("layout/layout_widgets_view_0".equals(tag)) {
        return new TitleRecyclerBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_widgets_view is invalid. Received: " + tag);
    }
    // theme_preview_g1 to theme_preview_g7 at 210 to 216 each build their own fully named class.
    // Each tag ends in the digit followed by _0, for example layout/theme_preview_g3_0.
    case 210: {
      if ("layout/theme_preview_g1_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG1BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for theme_preview_g1 is invalid. Received: " + tag);
    }
    case 211: {
      if ("layout/theme_preview_g2_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG2BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for theme_preview_g2 is invalid. Received: " + tag);
    }
    case 212: {
      if ("layout/theme_preview_g3_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG3BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for theme_preview_g3 is invalid. Received: " + tag);
    }
    case 213: {
      if ("layout/theme_preview_g4_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG4BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for theme_preview_g4 is invalid. Received: " + tag);
    }
    case 214: {
      if ("layout/theme_preview_g5_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG5BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for theme_preview_g5 is invalid. Received: " + tag);
    }
    case 215: {
      if ("layout/theme_preview_g6_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG6BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for theme_preview_g6 is invalid. Received: " + tag);
    }
    case 216: {
      if ("layout/theme_preview_g7_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG7BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for theme_preview_g7 is invalid. Received: " + tag);
    }
    // ucrop_activity_crop_ad at code 217 is the last layout keyed through LayoutRes in the map;
    // from 218 on, the keys come from R.layout.
    case 217: {
      if ("layout/ucrop_activity_crop_ad_0".equals(tag)) {
        return new CropScreenBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for ucrop_activity_crop_ad is invalid. Received: " + tag);
    }
    // activity_apps at 218 is the first entry keyed through R.layout, and its case has the same
    // shape as those before it.
    case 218: {
      if ("layout/activity_apps_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ActivityAppsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_apps is invalid. Received: " + tag);
    }
    // This is the only case whose two tags come from two different layout names rather than from
    // folder variants of one layout; both tags build the same class.
    case 219: {
      if ("layout/activity_onboarding_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ActivityOnboardingBindingImpl(component, view);
      }
      // activity_onboarding_hu_hu also maps to 219 in layoutIdToCodeMap, so its tag has to be
      // listed here for getDataBinder to return a binding for it.
      if ("layout/activity_onboarding_hu_hu_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ActivityOnboardingBindingImpl(component, view);
      }
      // The message names only activity_onboarding, even when the layout id was
      // activity_onboarding_hu_hu, because both share this case.
      throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
    }
    case 220: {
      if ("layout/activity_premium_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ActivityPremiumBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
    }
    case 221: {
      if ("layout/dialog_choice_widget_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.DialogChoiceWidgetBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_choice_widget is invalid. Received: " + tag);
    }
    case 222: {
      if ("layout/item_app_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ItemAppBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
    }
    case 223: {
      if ("layout/item_page_widget_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ItemPageWidgetBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_page_widget is invalid. Received: " + tag);
    }
    case 224: {
      if ("layout/layout_item_icon_pack_placeholder_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.LayoutItemIconPackPlaceholderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_icon_pack_placeholder is invalid. Received: " + tag);
    }
    // Code 225 is the highest of the consecutive codes; (225-1)/50 = 4.
    case 225: {
      if ("layout/small_native_ad_view_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.SmallNativeAdViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for small_native_ad_view is invalid. Received: " + tag);
    }
    // Codes 226 to 228 follow small_native_ad_view and still fall in this helper because
    // (228-1)/50 = 4.
    case 226: {
      if ("layout/dialog_rate_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.DialogRateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
    }
    case 227: {
      if ("layout/dialog_rating_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.DialogRatingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
    }
    case 228: {
      if ("layout/dialog_onboarding_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.DialogOnboardingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_onboarding is invalid. Received: " + tag);
    }
    // There is no case 229; the labels jump from 228 to 230, just as the codes in
    // layoutIdToCodeMap do. ActivityPaywallDiscountBinding is the only class built here from this
    // package's databinding subpackage without the Impl suffix.
    case 230: {
      if ("layout/activity_paywall_discount_0".equals(tag)) {
        return new com.obrinex.iconchanger.theme.widget.databinding.ActivityPaywallDiscountBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_paywall_discount is invalid. Received: " + tag);
    }
    // Codes 240 to 244 build classes from the top-level databinding package, each written with its
    // package prefix because none of them is imported.
    case 240: {
      if ("layout/activity_paywall_bf1_0".equals(tag)) {
        return new databinding.PaywallBf1Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_paywall_bf1 is invalid. Received: " + tag);
    }
    case 241: {
      if ("layout/activity_paywall_bf2_0".equals(tag)) {
        return new databinding.PaywallBf2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_paywall_bf2 is invalid. Received: " + tag);
    }
    case 242: {
      if ("layout/activity_paywall_bf3_0".equals(tag)) {
        return new databinding.PaywallBf3Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_paywall_bf3 is invalid. Received: " + tag);
    }
    case 243: {
      if ("layout/activity_paywall_video_0".equals(tag)) {
        return new databinding.PaywallVideoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_paywall_video is invalid. Received: " + tag);
    }
    // Code 244 is the highest value this helper handles: (244-1)/50 = 4.
    case 244: {
      if ("layout/activity_premium_tier_2_0".equals(tag)) {
        return new databinding.ActivityPremiumTier2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_premium_tier_2 is invalid. Received: " + tag);
    }
    }
    // Returns null for a code with no label here, such as 229 or 245, and for any other value
    // passed by a direct call.
    return null;
  }
}
