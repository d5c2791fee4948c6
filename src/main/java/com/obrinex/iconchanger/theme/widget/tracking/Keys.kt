/*
 * Defines the analytics event names as top-level string constants, grouped by a screen or area
 * prefix such as MainScr, ICScr, WidScr, InstallScr, the tutorial screens and Nav. Each value is
 * the same text as its constant's name. A caller passes a constant as the key argument of
 * Tracking.post, postParam or postParamLowercase, and that exact string becomes the recorded event
 * name. Because they are const val, the values are inlined into every call site at compile time.
 * Changing a value's text starts a new event series and leaves earlier data under the old name.
 */
package com.obrinex.iconchanger.theme.widget.tracking

/**
 * Names here use only letters and underscores and start with a letter, which fits Firebase
 * Analytics' event-name rules, so new keys should keep that form.
 */
const val SplashScr_Show = "SplashScr_Show"

const val MainScr_Show = "MainScr_Show"
/**
 * The suffix _Clicked marks a tap and _Show marks a screen or dialog appearing. Some groups below
 * use _Click instead, and the exact spelling is what gets recorded, so a new key should match its
 * own group.
 */
const val MainScr_ButtonPro_Clicked = "MainScr_ButtonPro_Clicked"
const val MainScr_Tutorial_Clicked = "MainScr_Tutorial_Clicked"
const val MainScr_Theme_Clicked = "MainScr_Theme_Clicked"
const val MainScr_Cat_Clicked = "MainScr_Cat_Clicked"
/**
 * _Swipe and _Scrolldown record gestures rather than taps, so they stay separate from the _Clicked
 * key for the same category list.
 */
const val MainScr_Cat_Swipe = "MainScr_Cat_Swipe"
const val MainScr_Scrolldown = "MainScr_Scrolldown"
/**
 * The privacy dialog has one display event and one event for each of its three actions, so the
 * accept and decline counts can be compared with the _Show count.
 */
const val MainScr_DialogPrivacy_Show = "MainScr_DialogPrivacy_Show"
const val MainScr_DialogPrivacy_Accept_Clicked = "MainScr_DialogPrivacy_Accept_Clicked"
const val MainScr_DialogPrivacy_Decline_Clicked = "MainScr_DialogPrivacy_Decline_Clicked"
const val MainScr_DialogPrivacy_Link_Clicked = "MainScr_DialogPrivacy_Link_Clicked"

/**
 * Each error-state _Show key has a matching _Reload_Clicked key, so retries can be counted per
 * state.
 */
const val MainScr_Oops_Show = "MainScr_Oops_Show"
const val MainScr_Oops_Reload_Clicked = "MainScr_Oops_Reload_Clicked"
const val MainScr_NoInternet_Show = "MainScr_NoInternet_Show"
const val MainScr_NoInternet_Reload_Clicked = "MainScr_NoInternet_Reload_Clicked"

const val ICScr_Show = "ICScr_Show"
const val ICScr_ButtonPro_Clicked = "ICScr_ButtonPro_Clicked"
const val ICScr_IconPack_Clicked = "ICScr_IconPack_Clicked"
const val ICScr_Tutorial_Clicked = "ICScr_Tutorial_Clicked"
const val ICScr_Cat_Clicked = "ICScr_Cat_Clicked"
const val ICScr_Cat_Swipe = "ICScr_Cat_Swipe"
const val ICScr_Scrolldown = "ICScr_Scrolldown"

const val WidScr_Show = "WidScr_Show"
const val WidScr_ButtonPro_Clicked = "WidScr_ButtonPro_Clicked"
const val WidScr_Tutorial_Clicked = "WidScr_Tutorial_Clicked"
const val WidScr_Cat_Clicked = "WidScr_Cat_Clicked"
const val WidScr_Cat_Swipe = "WidScr_Cat_Swipe"
const val WidScr_Dialog_Clicked = "WidScr_Dialog_Clicked"
const val WidScr_Dialog_Add_Clicked = "WidScr_Dialog_Add_Clicked"
/**
 * S, M and L separate three size choices in the widget dialog. The same trio is repeated under
 * InstallScr_Wid_Dialog with different strings, so the two entry points stay distinguishable.
 */
const val WidScr_Dialog_S_Choose = "WidScr_Dialog_S_Choose"
const val WidScr_Dialog_M_Choose = "WidScr_Dialog_M_Choose"
const val WidScr_Dialog_L_Choose = "WidScr_Dialog_L_Choose"
const val WidScr_Widget_Clicked = "WidScr_Widget_Clicked"
const val WidScr_Scrolldown = "WidScr_Scrolldown"

const val ThemeScr_Show = "ThemeScr_Show"
const val ThemeScr_Back_Clicked = "ThemeScr_Back_Clicked"
const val ThemeScr_GetTheme_Clicked = "ThemeScr_GetTheme_Clicked"

const val SettingScr_Show = "SettingScr_Show"
const val SettingScr_Update_Clicked = "SettingScr_Update_Clicked"
const val SettingScr_TutorialIcon_Clicked = "SettingScr_TutorialIcon_Clicked"
const val SettingScr_TutorialWidget_Clicked = "SettingScr_TutorialWidget_Clicked"
const val SettingScr_TutorialTheme_Clicked = "SettingScr_TutorialTheme_Clicked"
const val SettingScr_Policy_Clicked = "SettingScr_Policy_Clicked"
const val SettingScr_Feedback_Clicked = "SettingScr_Feedback_Clicked"
const val SettingScr_BannerPRO_Clicked = "SettingScr_BannerPRO_Clicked"

const val FeedbackScr_Show = "FeedbackScr_Show"
const val FeedbackScr_Problem_Click = "FeedbackScr_Problem_Click"
const val FeedbackScr_Describe_Click = "FeedbackScr_Describe_Click"
const val FeedbackScr_BtFeedback_Click = "FeedbackScr_BtFeedback_Click"
const val FeedbackScr_Back_Click = "FeedbackScr_Back_Click"

/**
 * Month and year plans each get three events: the plan tap, the buy-now tap and the success. This
 * lets each plan's funnel be read from separate events.
 */
const val ProScr_Month_Click = "ProScr_Month_Click"
const val ProScr_Month_BuyNow_Click = "ProScr_Month_BuyNow_Click"
const val ProScr_Year_Click = "ProScr_Year_Click"
const val ProScr_Year_BuyNow_Click = "ProScr_Year_BuyNow_Click"
const val ProScr_Show = "ProScr_Show"
const val ProScr_Year_Success = "ProScr_Year_Success"
const val ProScr_Month_Success = "ProScr_Month_Success"
const val ProScr_Back_Click = "ProScr_Back_Click"

const val InstallScr_Show = "InstallScr_Show"
const val InstallScr_Tutorial_Clicked = "InstallScr_Tutorial_Clicked"
const val InstallScr_Back_Clicked = "InstallScr_Back_Clicked"
const val InstallScr_Icon_Clicked = "InstallScr_Icon_Clicked"
const val InstallScr_Widgets_Clicked = "InstallScr_Widgets_Clicked"
const val InstallScr_Wallpaper_Clicked = "InstallScr_Wallpaper_Clicked"
const val InstallScr_SetWallpaper_Clicked = "InstallScr_SetWallpaper_Clicked"

/**
 * The Wid infix keeps these install-screen widget events apart from the WidScr keys, even where
 * the action names are the same.
 */
const val InstallScr_Wid_Select_Clicked = "InstallScr_Wid_Select_Clicked"
const val InstallScr_Wid_Dialog_Clicked = "InstallScr_Wid_Dialog_Clicked"
const val InstallScr_Wid_Dialog_Add_Clicked = "InstallScr_Wid_Dialog_Add_Clicked"
const val InstallScr_Wid_Dialog_S_Choose = "InstallScr_Wid_Dialog_S_Choose"
const val InstallScr_Wid_Dialog_M_Choose = "InstallScr_Wid_Dialog_M_Choose"
const val InstallScr_Wid_Dialog_L_Choose = "InstallScr_Wid_Dialog_L_Choose"

const val InstallScr_IC_Select_Clicked = "InstallScr_IC_Select_Clicked"
const val InstallScr_IC_UnSelect_Clicked = "InstallScr_IC_UnSelect_Clicked"
const val InstallScr_IC_SelectAll_Clicked = "InstallScr_IC_SelectAll_Clicked"
const val InstallScr_IC_UnSelectAll_Clicked = "InstallScr_IC_UnSelectAll_Clicked"
const val InstallScr_IC_Apply_Number_Clicked = "InstallScr_IC_Apply_Number_Clicked"
const val InstallScr_IC_Select_NoApp_Clicked = "InstallScr_IC_Select_NoApp_Clicked"
const val InstallScr_IC_Select_PackName = "InstallScr_IC_Select_PackName"
const val InstallScr_IC_Select_NonePackName = "InstallScr_IC_Select_NonePackName"
const val InstallScr_IC_ApplyAll_Clicked = "InstallScr_IC_ApplyAll_Clicked"
const val InstallScr_IC_Apply_Clicked = "InstallScr_IC_Apply_Clicked"
const val InstallScr_IC_EditApp_Back_Clicked = "InstallScr_IC_EditApp_Back_Clicked"
const val InstallScr_IC_EditApp_App_Clicked = "InstallScr_IC_EditApp_App_Clicked"
const val InstallScr_IC_EditApp_Tutorial_Clicked = "InstallScr_IC_EditApp_Tutorial_Clicked"
const val InstallScr_IC_EditApp_Clicked = "InstallScr_IC_EditApp_Clicked"
/**
 * These InstallScr_IC_EditApp keys and the InsICScr_EditApp keys further down name the same
 * actions under different prefixes. Because the strings differ, analytics counts them as separate
 * events.
 */
const val InstallScr_IC_EditApp_Show = "InstallScr_IC_EditApp_Show"
const val InstallScr_IC_Success_Show = "InstallScr_IC_Success_Show"
const val InstallScr_IC_Success_Ok_Clicked = "InstallScr_IC_Success_Ok_Clicked"
const val InstallScr_IC_Success_Back_Clicked = "InstallScr_IC_Success_Back_Clicked"
/**
 * At 39 characters this is the longest value here, one under the 40-character limit Firebase
 * Analytics sets on event names, so new names must stay within that limit.
 */
const val InstallScr_IC_Success_ButtonPro_Clicked =
    "InstallScr_IC_Success_ButtonPro_Clicked"

const val InstallScr_Howtogetyouricon_Clicked = "InstallScr_Howtogetyouricon_Clicked"

/**
 * Home, lock and both record the chosen wallpaper target. The result is logged as two separate
 * events, _Success and _Fail, rather than as a parameter.
 */
const val InstallScr_Set_Show = "InstallScr_Set_Show"
const val InstallScr_Set_Home_Clicked = "InstallScr_Set_Home_Clicked"
const val InstallScr_Set_Lock_Clicked = "InstallScr_Set_Lock_Clicked"
const val InstallScr_Set_Both_Clicked = "InstallScr_Set_Both_Clicked"
const val InstallScr_Set_Cancel_Clicked = "InstallScr_Set_Cancel_Clicked"
const val InstallScr_Set_Success = "InstallScr_Set_Success"
const val InstallScr_Set_Fail = "InstallScr_Set_Fail"

const val InsICScr_EditApp_Show = "InsICScr_EditApp_Show"
const val InsICScr_EditApp_Back_Clicked = "InsICScr_EditApp_Back_Clicked"
const val InsICScr_EditApp_App_Clicked = "InsICScr_EditApp_App_Clicked"
const val InsICScr_EditApp_Tutorial_Clicked = "InsICScr_EditApp_Tutorial_Clicked"

const val InsICScr_Success_Show = "InsICScr_Success_Show"
const val InsICScr_Tutorial_Clicked = "InsICScr_Tutorial_Clicked"
const val InsICScr_Success_Back_Clicked = "InsICScr_Success_Back_Clicked"
const val InsICScr_Success_ButtonPro_Clicked = "InsICScr_Success_ButtonPro_Clicked"
const val InsICScr_Success_Ok_Clicked = "InsICScr_Success_Ok_Clicked"

/**
 * Each tutorial group has the same three keys: shown, back tapped, and scrolled to the end.
 */
const val TutICScr_Show = "TutICScr_Show"
const val TutICScr_Back_Clicked = "TutICScr_Back_Clicked"
const val TutICScr_ScrollEnd = "TutICScr_ScrollEnd"

const val TutThemeScr_Show = "TutThemeScr_Show"
const val TutThemeScr_Back_Clicked = "TutThemeScr_Back_Clicked"
const val TutThemeScr_ScrollEnd = "TutThemeScr_ScrollEnd"

const val TutWidScr_Show = "TutWidScr_Show"
const val TutWidScr_Back_Clicked = "TutWidScr_Back_Clicked"
const val TutWidScr_ScrollEnd = "TutWidScr_ScrollEnd"

const val TutICPerScr_Show = "TutICPerScr_Show"
const val TutICPerScr_Back_Clicked = "TutICPerScr_Back_Clicked"
const val TutICPerScr_ScrollEnd = "TutICPerScr_ScrollEnd"

/**
 * The four Nav keys record a tap on each navigation destination, separately from that screen's own
 * _Show event.
 */
const val Nav_Icon_Clicked = "Nav_Icon_Clicked"
const val Nav_Widgets_Clicked = "Nav_Widgets_Clicked"
const val Nav_Theme_Clicked = "Nav_Theme_Clicked"
const val Nav_Setting_Clicked = "Nav_Setting_Clicked"

const val ApplyShortcutScr_Package = "ApplyShortcutScr_Package"

/**
 * The rating screen keys use the _Click spelling, like the Pro and Feedback groups.
 */
const val RateScr_Show = "RateScr_Show"
const val RateScr_Back_Click = "RateScr_Back_Click"
const val RateScr_Star_Click  = "RateScr_Star_Click"
const val RateScr_Feedback_Click = "RateScr_Feedback_Click"
