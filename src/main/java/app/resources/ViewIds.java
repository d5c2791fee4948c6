/*
 * Holds a flat table of named integer identifiers, one public static int per name, with no methods
 * and no logic. Other code reads a field such as ViewIds.toolbar to get the number tied to that
 * name. Nothing here computes, checks or links the values, so the table is only as correct as the
 * literals typed into it. The fields are static and not final, so one copy is shared by all code
 * that loads this class, any code can reassign a value at run time, and none of them is a
 * compile-time constant.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one and instances can still be created. All fields are static, though, so an
 * instance carries no state of its own.
 */
public final class ViewIds {
    /**
     * Each field name is the lookup key and each literal is its value. The values are plain
     * positive int literals below Integer.MAX_VALUE (2147483647), so a new entry must stay in that
     * range or it will not compile as an int. Because the fields are not final, they cannot appear
     * as switch case labels; callers must compare them with == or if chains instead.
     */
    public static int analogClock = 2131361898;
    public static int appBarLayout = 2131361903;
    /**
     * Within this run the values rise in the text order of the names, not in the order of their
     * numeric suffixes. appCompatImageView is 2131361904 and appCompatImageView10 is 2131361905,
     * while appCompatImageView2 (2131361915) comes only after appCompatImageView19 (2131361914). A
     * suffix therefore does not predict its value.
     */
    public static int appCompatImageView = 2131361904;
    public static int appCompatImageView10 = 2131361905;
    public static int appCompatImageView11 = 2131361906;
    public static int appCompatImageView12 = 2131361907;
    public static int appCompatImageView13 = 2131361908;
    public static int appCompatImageView14 = 2131361909;
    public static int appCompatImageView15 = 2131361910;
    public static int appCompatImageView16 = 2131361911;
    public static int appCompatImageView17 = 2131361912;
    public static int appCompatImageView18 = 2131361913;
    public static int appCompatImageView19 = 2131361914;
    public static int appCompatImageView2 = 2131361915;
    public static int appCompatImageView20 = 2131361916;
    public static int appCompatImageView21 = 2131361917;
    /**
     * Neighbouring fields are not always one apart: appCompatImageView21 is 2131361917 and
     * appCompatImageView23 is 2131361919. Code must not derive one id by adding an offset to
     * another; each must be read by its own name.
     */
    public static int appCompatImageView23 = 2131361919;
    public static int appCompatImageView24 = 2131361920;
    public static int appCompatImageView25 = 2131361921;
    public static int appCompatImageView26 = 2131361922;
    public static int appCompatImageView27 = 2131361923;
    public static int appCompatImageView28 = 2131361924;
    public static int appCompatImageView29 = 2131361925;
    public static int appCompatImageView3 = 2131361926;
    public static int appCompatImageView31 = 2131361927;
    public static int appCompatImageView32 = 2131361928;
    public static int appCompatImageView33 = 2131361929;
    public static int appCompatImageView34 = 2131361930;
    public static int appCompatImageView35 = 2131361931;
    public static int appCompatImageView36 = 2131361932;
    public static int appCompatImageView37 = 2131361933;
    public static int appCompatImageView4 = 2131361934;
    public static int appCompatImageView40 = 2131361935;
    public static int appCompatImageView41 = 2131361936;
    public static int appCompatImageView42 = 2131361937;
    public static int appCompatImageView44 = 2131361938;
    public static int appCompatImageView45 = 2131361939;
    public static int appCompatImageView5 = 2131361940;
    public static int appCompatImageView6 = 2131361941;
    public static int appCompatImageView7 = 2131361942;
    public static int appCompatImageView8 = 2131361943;
    public static int appCompatImageView9 = 2131361944;
    /**
     * Same text ordering as the image-view run: appCompatTextView19 is 2131361955 and
     * appCompatTextView2 follows at 2131361956. The suffix number and the value again do not line
     * up.
     */
    public static int appCompatTextView = 2131361945;
    public static int appCompatTextView10 = 2131361946;
    public static int appCompatTextView11 = 2131361947;
    public static int appCompatTextView12 = 2131361948;
    public static int appCompatTextView13 = 2131361949;
    public static int appCompatTextView14 = 2131361950;
    public static int appCompatTextView15 = 2131361951;
    public static int appCompatTextView16 = 2131361952;
    public static int appCompatTextView17 = 2131361953;
    public static int appCompatTextView18 = 2131361954;
    public static int appCompatTextView19 = 2131361955;
    public static int appCompatTextView2 = 2131361956;
    public static int appCompatTextView20 = 2131361957;
    public static int appCompatTextView21 = 2131361958;
    public static int appCompatTextView22 = 2131361959;
    public static int appCompatTextView23 = 2131361960;
    public static int appCompatTextView24 = 2131361961;
    public static int appCompatTextView25 = 2131361962;
    public static int appCompatTextView26 = 2131361963;
    public static int appCompatTextView27 = 2131361964;
    public static int appCompatTextView28 = 2131361965;
    public static int appCompatTextView29 = 2131361966;
    public static int appCompatTextView3 = 2131361967;
    public static int appCompatTextView30 = 2131361968;
    public static int appCompatTextView31 = 2131361969;
    public static int appCompatTextView32 = 2131361970;
    public static int appCompatTextView33 = 2131361971;
    public static int appCompatTextView34 = 2131361972;
    public static int appCompatTextView35 = 2131361973;
    public static int appCompatTextView36 = 2131361974;
    public static int appCompatTextView37 = 2131361975;
    public static int appCompatTextView38 = 2131361976;
    public static int appCompatTextView39 = 2131361977;
    public static int appCompatTextView4 = 2131361978;
    public static int appCompatTextView40 = 2131361979;
    public static int appCompatTextView41 = 2131361980;
    public static int appCompatTextView42 = 2131361981;
    public static int appCompatTextView43 = 2131361982;
    public static int appCompatTextView44 = 2131361983;
    public static int appCompatTextView45 = 2131361984;
    public static int appCompatTextView47 = 2131361985;
    public static int appCompatTextView48 = 2131361986;
    public static int appCompatTextView49 = 2131361987;
    public static int appCompatTextView5 = 2131361988;
    public static int appCompatTextView50 = 2131361989;
    public static int appCompatTextView53 = 2131361990;
    public static int appCompatTextView54 = 2131361991;
    public static int appCompatTextView55 = 2131361992;
    public static int appCompatTextView56 = 2131361993;
    public static int appCompatTextView6 = 2131361994;
    public static int appCompatTextView7 = 2131361995;
    public static int appCompatTextView8 = 2131361996;
    public static int appCompatTextView9 = 2131361997;
    /**
     * Holds 2131361998, one above appCompatTextView9 (2131361997). The next field,
     * backgroundShortcutSuccess, jumps to 2131362031, so values are not packed densely across
     * groups.
     */
    public static int appCompatTextViewMaxWidth = 2131361998;
    public static int backgroundShortcutSuccess = 2131362031;
    public static int backgroundView = 2131362032;
    public static int bannerPremium = 2131362033;
    public static int bannerProSettingView = 2131362034;
    public static int bannerView = 2131362035;
    /**
     * bg1 to bg4 hold four consecutive values, 2131362045 to 2131362048. Nothing in the class ties
     * them together, so code that wants one of them should name it directly.
     */
    public static int bg1 = 2131362045;
    public static int bg2 = 2131362046;
    public static int bg3 = 2131362047;
    public static int bg4 = 2131362048;
    public static int bgBlur = 2131362049;
    public static int bgPreview = 2131362051;
    public static int bgSelected = 2131362052;
    public static int bottomView = 2131362055;
    public static int btAccept = 2131362067;
    public static int btAddWidget = 2131362068;
    /**
     * btApply (2131362069) and btnApply (2131362114) differ only in prefix and hold unrelated
     * values. A reference to the wrong one compiles and silently yields the other number.
     */
    public static int btApply = 2131362069;
    public static int btApplyAllIcons = 2131362070;
    public static int btApplyAllWidgets = 2131362071;
    public static int btApplySelectedIcons = 2131362072;
    public static int btApplyWallpaper = 2131362073;
    public static int btAppyXIcons = 2131362074;
    public static int btBack = 2131362075;
    public static int btBuyNow = 2131362076;
    public static int btBuyNowPaywallBanner = 2131362077;
    public static int btCancel = 2131362078;
    public static int btCheckNow = 2131362079;
    public static int btChooseOrChangeApp = 2131362080;
    public static int btClose = 2131362081;
    public static int btCoin = 2131362082;
    public static int btColorPicker = 2131362083;
    public static int btContinue = 2131362084;
    public static int btCustomNewIcon = 2131362085;
    public static int btCustomNewWidget = 2131362086;
    public static int btDecline = 2131362087;
    public static int btDone = 2131362088;
    public static int btExploreTheme = 2131362089;
    public static int btGoBack = 2131362090;
    public static int btHomeScreen = 2131362091;
    public static int btIconCreateNew = 2131362092;
    public static int btIconTemplate1 = 2131362093;
    public static int btIconTemplate2 = 2131362094;
    public static int btInstallIcon = 2131362095;
    public static int btLockHomeScreen = 2131362096;
    public static int btLockScreen = 2131362097;
    /**
     * btOK and btOk differ only in letter case and hold different values, 2131362098 and
     * 2131362099. Java names are case-sensitive, so choosing the wrong one gives the neighbouring
     * number with no compile error.
     */
    public static int btOK = 2131362098;
    public static int btOk = 2131362099;
    public static int btPremium = 2131362100;
    public static int btPremiumBasic = 2131362101;
    public static int btQuitAnyWay = 2131362102;
    public static int btReport = 2131362103;
    public static int btSave = 2131362104;
    public static int btSelect = 2131362105;
    public static int btSetWallpaper = 2131362106;
    public static int btSetWallpaperHomeScreen = 2131362107;
    public static int btSetWallpaperLockScreen = 2131362108;
    public static int btUnlockXIcons = 2131362109;
    public static int btUploadOrChangePhoto = 2131362110;
    public static int btViewAll = 2131362111;
    public static int btWidgetCreateNew = 2131362112;
    public static int btdDeselectAll = 2131362113;
    public static int btnApply = 2131362114;
    public static int btnCustomize = 2131362115;
    public static int btnSeeAll = 2131362117;
    public static int btnUnlock = 2131362118;
    public static int cardView = 2131362128;
    public static int cardView2 = 2131362129;
    /**
     * chip1 to chip6 hold the consecutive values 2131362141 to 2131362146, and chipGroup follows
     * at 2131362147.
     */
    public static int chip1 = 2131362141;
    public static int chip2 = 2131362142;
    public static int chip3 = 2131362143;
    public static int chip4 = 2131362144;
    public static int chip5 = 2131362145;
    public static int chip6 = 2131362146;
    public static int chipGroup = 2131362147;
    public static int chooseAppView = 2131362148;
    public static int colorPickerView = 2131362160;
    public static int completedView = 2131362162;
    public static int constraintLayout = 2131362166;
    public static int constraintLayout2 = 2131362167;
    public static int constraintLayout3 = 2131362168;
    public static int constraintLayout4 = 2131362169;
    public static int containerPhoto = 2131362172;
    public static int contentView = 2131362176;
    public static int coordinatorLayout = 2131362180;
    public static int crBanner = 2131362183;
    public static int crLogo = 2131362184;
    public static int crWidgetPreview = 2131362185;
    public static int csCoins = 2131362189;
    public static int csContent = 2131362190;
    public static int csRoot = 2131362191;
    /**
     * Out of alphabetical place between csRoot and dotsIndicator, but its value, 2131362200, also
     * lies between theirs (2131362191 and 2131362228). Here the fields follow value order rather
     * than name order.
     */
    public static int ixreRioView = 2131362200;
    public static int dotsIndicator = 2131362228;
    public static int edt = 2131362245;
    public static int edtEvidenceLink = 2131362246;
    public static int edtNameOfAuthor = 2131362247;
    public static int edtSearch = 2131362248;
    public static int etFeedback = 2131362260;
    public static int etSearch = 2131362261;
    public static int frPreview = 2131362355;
    public static int frPreviewTheme = 2131362356;
    public static int frStub = 2131362357;
    public static int frameFragment = 2131362359;
    public static int frameLayout = 2131362360;
    public static int frameLayout2 = 2131362361;
    public static int frameLayoutCoin = 2131362362;
    public static int grPaywallBanner = 2131362373;
    public static int grPremiumBasic = 2131362374;
    public static int group = 2131362377;
    public static int groupChooseAppView = 2131362378;
    public static int groupContentFirst = 2131362379;
    public static int groupIxreRio = 2131362380;
    public static int groupHalloween = 2131362381;
    public static int groupPopular = 2131362382;
    public static int groupSuccess = 2131362383;
    public static int groupToolbar = 2131362384;
    public static int groupViewDownload = 2131362385;
    /**
     * Text ordering again: guideline10 is 2131362389 and guideline11 is 2131362390, ahead of
     * guideline5 at 2131362391.
     */
    public static int guideline10 = 2131362389;
    public static int guideline11 = 2131362390;
    public static int guideline5 = 2131362391;
    public static int guideline6 = 2131362392;
    public static int guideline7 = 2131362393;
    public static int guideline8 = 2131362394;
    public static int guideline9 = 2131362395;
    public static int iconBackgroundView = 2131362414;
    public static int iconColorView = 2131362415;
    public static int iconSizeView = 2131362416;
    public static int iconStyleView = 2131362417;
    public static int iconSuggestSuccess = 2131362418;
    public static int indicator = 2131362448;
    public static int interLoadingView = 2131362456;
    public static int itemView = 2131362463;
    /**
     * iv is 2131362465 and iv1 is 2131362466. iv1500Coin (2131362473) sits between iv15 and iv16
     * because it sorts there as text. The 1500 in the name has no link to the number.
     */
    public static int iv = 2131362465;
    public static int iv1 = 2131362466;
    public static int iv10 = 2131362467;
    public static int iv11 = 2131362468;
    public static int iv12 = 2131362469;
    public static int iv13 = 2131362470;
    public static int iv14 = 2131362471;
    public static int iv15 = 2131362472;
    public static int iv1500Coin = 2131362473;
    public static int iv16 = 2131362474;
    public static int iv17 = 2131362475;
    public static int iv18 = 2131362476;
    public static int iv19 = 2131362477;
    public static int iv2 = 2131362478;
    public static int iv20 = 2131362479;
    public static int iv21 = 2131362480;
    public static int iv22 = 2131362481;
    public static int iv23 = 2131362482;
    public static int iv24 = 2131362483;
    public static int iv3 = 2131362484;
    public static int iv4 = 2131362485;
    public static int iv5 = 2131362486;
    public static int iv500Coin = 2131362487;
    public static int iv6 = 2131362488;
    public static int iv7 = 2131362489;
    public static int iv700Coin = 2131362490;
    public static int iv8 = 2131362491;
    public static int iv9 = 2131362492;
    public static int ivAfter = 2131362494;
    public static int ivAiSearch = 2131362495;
    public static int ivAppCustom = 2131362496;
    public static int ivAppIcon = 2131362497;
    public static int ivBack = 2131362498;
    public static int ivBackground = 2131362499;
    public static int ivBackgroundCustomIcon = 2131362500;
    public static int ivBackgroundHeader = 2131362501;
    public static int ivBackgroundImage = 2131362502;
    public static int ivBackgroundOriginYourPrice = 2131362503;
    public static int ivBackgroundPaywallBanner = 2131362504;
    public static int ivBackgroundPaywallBannerShadow = 2131362505;
    public static int ivBackgroundPrice = 2131362506;
    public static int ivBanner = 2131362507;
    public static int ivBannerCustomIconBackground = 2131362508;
    public static int ivBanners = 2131362509;
    public static int ivBat1 = 2131362510;
    public static int ivBat2 = 2131362511;
    public static int ivBat3 = 2131362512;
    public static int ivButtonBuyNow = 2131362513;
    public static int ivButtonImage = 2131362514;
    public static int ivCheckBox = 2131362515;
    public static int ivCheckBoxConfirm = 2131362516;
    public static int ivChoose = 2131362517;
    public static int ivChooseOrChangeApp = 2131362518;
    public static int ivCircle = 2131362519;
    public static int ivClock = 2131362520;
    public static int ivClockPaywallBanner = 2131362521;
    public static int ivClose = 2131362522;
    public static int ivCloseIxreRio = 2131362524;
    public static int ivCoin = 2131362526;
    public static int ivCoinLight = 2131362527;
    public static int ivCrown = 2131362528;
    public static int ivDIY = 2131362529;
    public static int ivDIYBadge = 2131362530;
    public static int ivIxreRio = 2131362531;
    public static int ivDecor = 2131362532;
    public static int ivDecor1 = 2131362533;
    public static int ivDecor2 = 2131362534;
    public static int ivDownload = 2131362535;
    public static int ivEdit = 2131362536;
    public static int ivEditPhoto = 2131362537;
    public static int ivFollowFacebook = 2131362538;
    public static int ivFollowFacebookCoin = 2131362539;
    public static int ivGiftBox = 2131362540;
    public static int ivGuide = 2131362541;
    /**
     * ivGuideStep1 is 2131362542, ivGuideStep10 is 2131362543 and ivGuideStep2 is 2131362544. The
     * values follow the text order of the names, not the step order.
     */
    public static int ivGuideStep1 = 2131362542;
    public static int ivGuideStep10 = 2131362543;
    public static int ivGuideStep2 = 2131362544;
    public static int ivGuideStep3 = 2131362545;
    public static int ivGuideStep4 = 2131362546;
    public static int ivGuideStep5 = 2131362547;
    public static int ivGuideStep6 = 2131362548;
    public static int ivGuideStep7 = 2131362549;
    public static int ivGuideStep8 = 2131362550;
    public static int ivGuideStep9 = 2131362551;
    public static int ivGuideTouch = 2131362552;
    public static int ivHeaderImage = 2131362553;
    public static int ivHeaderImage1 = 2131362554;
    public static int ivHeaderImage2 = 2131362555;
    public static int ivHeaderImage3 = 2131362556;
    public static int ivHome = 2131362557;
    /**
     * ivIcon (2131362558) and iv_icon (2131362616, further down) are separate keys with separate
     * values. The two spellings are not interchangeable.
     */
    public static int ivIcon = 2131362558;
    public static int ivIcon1 = 2131362559;
    public static int ivIcon2 = 2131362560;
    public static int ivIcon3 = 2131362561;
    public static int ivIcon4 = 2131362562;
    public static int ivIcon5 = 2131362563;
    public static int ivIconBadge = 2131362564;
    public static int ivIllustration = 2131362565;
    public static int ivInfo = 2131362566;
    public static int ivLeaf = 2131362567;
    public static int ivLogo = 2131362568;
    public static int ivLogoThemePik = 2131362569;
    public static int ivMockup = 2131362570;
    public static int ivOrigin = 2131362572;
    public static int ivPhone = 2131362573;
    public static int ivPhoto = 2131362574;
    public static int ivPreview = 2131362575;
    public static int ivRadio0 = 2131362576;
    public static int ivRadio1 = 2131362577;
    public static int ivRadio2 = 2131362578;
    public static int ivReport = 2131362581;
    public static int ivSadCoin = 2131362582;
    public static int ivSearch = 2131362583;
    public static int ivSelect = 2131362584;
    public static int ivSetting = 2131362585;
    public static int ivShareWithFriend = 2131362586;
    public static int ivStar1 = 2131362588;
    public static int ivStar2 = 2131362589;
    public static int ivSuccess = 2131362590;
    public static int ivTheme = 2131362591;
    public static int ivThemePreview = 2131362592;
    public static int ivThemes = 2131362593;
    public static int ivTick = 2131362594;
    public static int ivTick1 = 2131362595;
    public static int ivTick2 = 2131362596;
    public static int ivTick3 = 2131362597;
    public static int ivTooltipBuyCoin = 2131362599;
    public static int ivTooltipGetCoinFree = 2131362600;
    public static int ivTotalCoins = 2131362601;
    public static int ivTree = 2131362602;
    public static int ivTriangle = 2131362603;
    public static int ivUploadOrChangePhoto = 2131362604;
    public static int ivView = 2131362605;
    public static int ivWallpaper = 2131362606;
    public static int ivWidget = 2131362607;
    public static int ivWidget1 = 2131362608;
    public static int ivWidget2 = 2131362609;
    public static int ivWidget3 = 2131362610;
    public static int ivWidgetBadge = 2131362611;
    public static int ivWidgetPreview = 2131362612;
    public static int ivWidgetRectanglePreview = 2131362613;
    public static int ivWidgetSquarePreview = 2131362614;
    public static int iv_icon = 2131362616;
    public static int launcherNotSupportedView = 2131362622;
    public static int layoutAd = 2131362624;
    public static int layoutApply = 2131362627;
    public static int layoutApplyAll = 2131362628;
    public static int layoutBestValue = 2131362629;
    public static int layoutBottom = 2131362630;
    public static int layoutButton = 2131362631;
    public static int layoutBuyCoin = 2131362632;
    public static int layoutBuyNow = 2131362633;
    public static int layoutCalendar = 2131362634;
    public static int layoutCoin = 2131362636;
    public static int layoutConsent = 2131362637;
    public static int layoutCustomIcon = 2131362640;
    /**
     * The seven layoutDay fields hold consecutive values, 2131362641 through 2131362647. This
     * class does not guarantee that run, so each field should be read by its own name rather than
     * by adding an index to layoutDay1.
     */
    public static int layoutDay1 = 2131362641;
    public static int layoutDay2 = 2131362642;
    public static int layoutDay3 = 2131362643;
    public static int layoutDay4 = 2131362644;
    public static int layoutDay5 = 2131362645;
    public static int layoutDay6 = 2131362646;
    public static int layoutDay7 = 2131362647;
    public static int layoutDefault = 2131362648;
    public static int layoutDiscount = 2131362649;
    public static int layoutEmpty = 2131362650;
    public static int layoutFollowFacebookCoin = 2131362652;
    public static int layoutFollowUs = 2131362653;
    public static int layoutFollowUsOnFacebook = 2131362654;
    public static int layoutFreeWithAds = 2131362655;
    public static int layoutGeneralSetting = 2131362656;
    public static int layoutGetTheme = 2131362657;
    /**
     * layoutItem1Child (2131362664) falls between layoutItem1 (2131362663) and layoutItem2
     * (2131362665). Inserting it shifted layoutItem2, so a value computed as layoutItem0 plus 2
     * would land on layoutItem1Child, not on layoutItem2.
     */
    public static int layoutItem0 = 2131362662;
    public static int layoutItem1 = 2131362663;
    public static int layoutItem1Child = 2131362664;
    public static int layoutItem2 = 2131362665;
    public static int layoutItemMonth = 2131362666;
    public static int layoutItemWeek = 2131362667;
    public static int layoutItemYear = 2131362668;
    public static int layoutLabel2 = 2131362669;
    public static int layoutLoadUI = 2131362670;
    public static int layoutLoading = 2131362671;
    public static int layoutLoadingNewThemes = 2131362672;
    public static int layoutLoadingPaywall = 2131362673;
    public static int layoutLoadingThemes = 2131362674;
    public static int layoutMenu = 2131362675;
    public static int layoutMoreApps = 2131362676;
    public static int layoutNoCommitment = 2131362677;
    public static int layoutNoInternet = 2131362678;
    public static int layoutPaywall = 2131362679;
    public static int layoutRetry = 2131362680;
    public static int layoutRoot = 2131362681;
    public static int layoutRowWeek = 2131362682;
    public static int layoutSearch = 2131362683;
    public static int layoutSearchInput = 2131362684;
    public static int layoutShareWithFriend = 2131362685;
    public static int layoutShowingAd = 2131362686;
    public static int layoutSubPlan = 2131362688;
    public static int layoutSuggest = 2131362689;
    public static int layoutTextButton = 2131362690;
    public static int layoutTrademark = 2131362692;
    public static int layoutTrending = 2131362693;
    public static int layoutUnlockAll = 2131362694;
    public static int layoutUnlockPro = 2131362695;
    public static int layoutEvviVia = 2131362696;
    public static int layoutEvviVia4 = 2131362697;
    public static int layoutEvviVia5 = 2131362698;
    public static int layoutEvviVia6 = 2131362699;
    public static int layoutEvviViaCoin = 2131362700;
    public static int layoutWeek = 2131362701;
    public static int layoutWidget1 = 2131362702;
    public static int layoutWidget2 = 2131362703;
    public static int layoutWidget3 = 2131362704;
    /**
     * These fields use underscores where most others use camel case. References must match the
     * exact spelling, since, for example, layoutContentAd is not a field here.
     */
    public static int layout_content_ad = 2131362706;
    public static int layout_media_view = 2131362707;
    public static int line = 2131362712;
    public static int line1 = 2131362713;
    public static int line2 = 2131362714;
    public static int line3 = 2131362715;
    public static int line4 = 2131362716;
    public static int linearLayoutCompat = 2131362718;
    public static int linearLayoutCompat11 = 2131362719;
    public static int linearLayoutCompat12 = 2131362720;
    public static int linearLayoutCompat13 = 2131362721;
    public static int linearLayoutCompat2 = 2131362722;
    public static int linearLayoutCompat3 = 2131362723;
    public static int linearLayoutCompat4 = 2131362724;
    public static int linearLayoutCompat5 = 2131362725;
    public static int linearLayoutCompat6 = 2131362726;
    public static int linearLayoutCompat7 = 2131362727;
    public static int linearLayoutCompat8 = 2131362728;
    public static int linearLayoutCompat9 = 2131362729;
    public static int linearProgressIndicator = 2131362730;
    public static int ll1 = 2131362734;
    public static int ll2 = 2131362735;
    public static int ll3 = 2131362736;
    public static int ll4 = 2131362737;
    public static int llAddPhoto = 2131362738;
    public static int llContent = 2131362739;
    public static int llDIY = 2131362740;
    public static int llExchangeWithCoins = 2131362741;
    public static int llHelp = 2131362742;
    public static int llHowToAllow = 2131362743;
    public static int llIcon = 2131362744;
    public static int llPreview = 2131362745;
    public static int llRow1 = 2131362746;
    public static int llRow2 = 2131362747;
    public static int llSetting = 2131362748;
    public static int llTheme = 2131362749;
    public static int llUnlockPro = 2131362750;
    public static int llWidget = 2131362751;
    public static int loadingBar = 2131362752;
    public static int loadingView = 2131362753;
    public static int lockWidgetPreview = 2131362754;
    public static int lottie = 2131362755;
    public static int lottieAnimationView = 2131362756;
    public static int lottieAnimationView2 = 2131362757;
    public static int lottieAnimationView3 = 2131362758;
    public static int lottieConfetti = 2131362759;
    public static int lottieConfetti1 = 2131362760;
    public static int lottieConfetti2 = 2131362761;
    public static int lottieConfetti3 = 2131362762;
    public static int main = 2131362765;
    public static int native_ad_ad_logo = 2131362834;
    public static int native_ad_body = 2131362835;
    public static int native_ad_title = 2131362836;
    public static int native_cta = 2131362841;
    public static int nestedScrollView = 2131362853;
    public static int nestedScrollView2 = 2131362854;
    public static int nestedScrollView3 = 2131362855;
    public static int pageIndicatorView = 2131362902;
    /**
     * pb1500Coins (2131362911) comes before pb500Coins (2131362912) because "1" sorts before "5"
     * as text. pb700Coins follows at 2131362913.
     */
    public static int pb1500Coins = 2131362911;
    public static int pb500Coins = 2131362912;
    public static int pb700Coins = 2131362913;
    public static int previewWidget = 2131362925;
    public static int progress = 2131362926;
    public static int progressBar = 2131362927;
    public static int progressBarBanners = 2131362928;
    public static int progressBarCategories = 2131362929;
    public static int recyclerIconPack = 2131362939;
    public static int recyclerIcons = 2131362940;
    public static int recyclerTheme = 2131362941;
    public static int recyclerView = 2131362942;
    public static int recyclerViewWidgetTemplate = 2131362943;
    public static int recyclerWidget = 2131362944;
    public static int relativeLayout = 2131362945;
    public static int rlContent = 2131362960;
    public static int rlContentLoading = 2131362961;
    public static int rlSearch = 2131362962;
    /**
     * root (2131362963), rootView (2131362964), root_ad_view (2131362965) and root_widget
     * (2131362966) are four distinct keys. Each yields its own value.
     */
    public static int root = 2131362963;
    public static int rootView = 2131362964;
    public static int root_ad_view = 2131362965;
    public static int root_widget = 2131362966;
    public static int roundedConstrainLayout = 2131362968;
    public static int rvIxreRio = 2131362971;
    public static int rvTheme = 2131362972;
    public static int seekBarSize = 2131362993;
    public static int shimmerLayoutPaywallBanner = 2131362999;
    public static int spacer = 2131363019;
    public static int statusBarView = 2131363040;
    public static int statusBarView1 = 2131363041;
    public static int stepTabLayout = 2131363044;
    public static int tab = 2131363051;
    public static int tabLayout = 2131363052;
    public static int toolbar = 2131363095;
    public static int trendingIconsView = 2131363111;
    public static int trendingNewThemesAddedView = 2131363112;
    public static int trendingThemesView = 2131363113;
    public static int trendingWidgetsView = 2131363114;
    public static int tv1 = 2131363116;
    public static int tv2 = 2131363117;
    public static int tv3 = 2131363118;
    public static int tv4 = 2131363119;
    public static int tvAd = 2131363121;
    public static int tvAppName = 2131363122;
    public static int tvApplyXIcons = 2131363123;
    public static int tvBear = 2131363124;
    public static int tvBlackPink = 2131363125;
    public static int tvBuyCoinHigh = 2131363126;
    public static int tvBuyCoinLow = 2131363127;
    public static int tvBuyCoinMedium = 2131363128;
    public static int tvCancel = 2131363129;
    public static int tvCategoryName = 2131363130;
    public static int tvCheckBoxConfirm = 2131363131;
    public static int tvCheckIn = 2131363132;
    public static int tvChoice = 2131363133;
    public static int tvChooseOrChangeApp = 2131363134;
    public static int tvCoffee = 2131363135;
    public static int tvCoin1 = 2131363136;
    public static int tvCoin2 = 2131363137;
    public static int tvCoin3 = 2131363138;
    public static int tvCoin4 = 2131363139;
    public static int tvCoin5 = 2131363140;
    public static int tvCoinForLikeFacebook = 2131363141;
    public static int tvCoinForShare = 2131363142;
    public static int tvCoinForEvviVia = 2131363143;
    public static int tvCoins = 2131363144;
    public static int tvContent = 2131363145;
    public static int tvDIY = 2131363148;
    public static int tvDay = 2131363149;
    public static int tvDayOfWeek = 2131363150;
    public static int tvDes = 2131363151;
    public static int tvDesProgress = 2131363152;
    public static int tvDesTooltipBuyCoin = 2131363153;
    public static int tvDesTooltipGetCoinFree = 2131363154;
    public static int tvDescription = 2131363155;
    public static int tvDone = 2131363156;
    public static int tvEcoMobile = 2131363157;
    public static int tvFacebookLink = 2131363158;
    public static int tvFollowUs = 2131363159;
    public static int tvFollowUsOnFacebook = 2131363160;
    public static int tvGeneralSetting = 2131363161;
    public static int tvGetStart = 2131363162;
    public static int tvGetTheme = 2131363163;
    public static int tvGuideIcon = 2131363164;
    public static int tvGuideWidget = 2131363165;
    public static int tvHeader = 2131363166;
    public static int tvHelpCenter = 2131363168;
    public static int tvHistory = 2131363169;
    public static int tvHowToAllow = 2131363170;
    public static int tvHowToIcon = 2131363171;
    public static int tvIcon = 2131363172;
    public static int tvIconChanger = 2131363173;
    public static int tvInfo = 2131363174;
    public static int tvInstallState = 2131363175;
    public static int tvLength = 2131363176;
    public static int tvLoading = 2131363178;
    public static int tvLove = 2131363179;
    public static int tvManagerSubscriptions = 2131363180;
    public static int tvMiSec = 2131363181;
    public static int tvMin = 2131363182;
    public static int tvMonth = 2131363183;
    public static int tvMsg = 2131363184;
    public static int tvMsg1 = 2131363185;
    public static int tvMsgPrivacy = 2131363186;
    public static int tvMusic = 2131363187;
    public static int tvName = 2131363188;
    public static int tvNature = 2131363194;
    public static int tvNewYear = 2131363195;
    public static int tvPer0 = 2131363196;
    public static int tvPer1 = 2131363197;
    public static int tvPer2 = 2131363198;
    public static int tvPer3 = 2131363199;
    public static int tvPerMsg0 = 2131363200;
    public static int tvPerMsg1 = 2131363201;
    public static int tvPerMsg2 = 2131363202;
    public static int tvPerOrigin = 2131363203;
    public static int tvPerSale = 2131363204;
    public static int tvPerYear = 2131363205;
    public static int tvPercentSale = 2131363206;
    public static int tvPopular = 2131363207;
    public static int tvPrice = 2131363208;
    public static int tvPrice0 = 2131363209;
    public static int tvPrice1 = 2131363210;
    public static int tvPrice1500Coins = 2131363211;
    public static int tvPrice2 = 2131363212;
    public static int tvPrice500Coins = 2131363213;
    public static int tvPrice700Coins = 2131363214;
    public static int tvPriceMessage = 2131363215;
    public static int tvPriceMessagePaywallBanner1 = 2131363216;
    public static int tvPriceOrigin = 2131363217;
    public static int tvPriceOriginTitle = 2131363218;
    public static int tvPriceSale = 2131363219;
    public static int tvPriceYearCost = 2131363220;
    public static int tvPriceYearOffer = 2131363221;
    public static int tvPrivacyPolicies = 2131363222;
    public static int tvPro = 2131363223;
    public static int tvProgress = 2131363224;
    public static int tvRecommended = 2131363226;
    public static int tvSale1500Coins = 2131363228;
    public static int tvSec = 2131363229;
    public static int tvSeeAll = 2131363230;
    public static int tvSetting = 2131363231;
    public static int tvSizeIcon = 2131363233;
    public static int tvSkip = 2131363234;
    public static int tvSkipGone = 2131363235;
    public static int tvSkipTutorial = 2131363236;
    /**
     * tvStep1 to tvStep5 hold consecutive values, 2131363237 to 2131363241. They sit right before
     * tvStepNumber and tvStepTitle, which continue at 2131363242 and 2131363243.
     */
    public static int tvStep1 = 2131363237;
    public static int tvStep2 = 2131363238;
    public static int tvStep3 = 2131363239;
    public static int tvStep4 = 2131363240;
    public static int tvStep5 = 2131363241;
    public static int tvStepNumber = 2131363242;
    public static int tvStepTitle = 2131363243;
    public static int tvSumSizeApp = 2131363244;
    public static int tvTextButton = 2131363245;
    public static int tvTextDate = 2131363246;
    public static int tvTextTime = 2131363247;
    public static int tvTheme = 2131363248;
    public static int tvThemeName = 2131363249;
    public static int tvTikTokLink = 2131363250;
    public static int tvTitle = 2131363251;
    public static int tvTitle0 = 2131363252;
    public static int tvTitle1 = 2131363253;
    public static int tvTitle2 = 2131363254;
    public static int tvTotalCoins = 2131363255;
    public static int tvTrademark = 2131363256;
    public static int tvTrademark1 = 2131363257;
    public static int tvTryItNow = 2131363258;
    public static int tvUnlockAllByCoins = 2131363259;
    public static int tvUnlockByAd = 2131363260;
    public static int tvUnlockByCoins = 2131363261;
    public static int tvUnlockXIcons = 2131363262;
    public static int tvUploadOrChangePhoto = 2131363263;
    public static int tvUseCoins = 2131363264;
    public static int tvView = 2131363265;
    public static int tvEvviVia = 2131363266;
    public static int tvWeekDay = 2131363267;
    public static int tvWelcomeTo = 2131363268;
    public static int tvWidget = 2131363269;
    public static int tvXmas = 2131363270;
    public static int tvYourLibrary = 2131363271;
    public static int tvYourPriceTitle = 2131363272;
    /**
     * The six ucrop-prefixed fields hold consecutive values, 2131363284 to 2131363289. Like all
     * other fields here, they are plain mutable ints.
     */
    public static int ucrop = 2131363284;
    public static int ucrop_appcompattextview = 2131363285;
    public static int ucrop_frame = 2131363286;
    public static int ucrop_iv_back = 2131363287;
    public static int ucrop_photobox = 2131363288;
    public static int ucrop_tv_done = 2131363289;
    public static int v1 = 2131363296;
    public static int v2 = 2131363297;
    public static int v3 = 2131363298;
    public static int vBottom = 2131363299;
    public static int videoStub = 2131363301;
    public static int videoView = 2131363302;
    /**
     * Text ordering again: view17 is 2131363312 and view2 follows at 2131363313, so view2 has a
     * larger value than view10 to view17.
     */
    public static int view = 2131363305;
    public static int view1 = 2131363306;
    public static int view10 = 2131363307;
    public static int view13 = 2131363308;
    public static int view14 = 2131363309;
    public static int view15 = 2131363310;
    public static int view16 = 2131363311;
    public static int view17 = 2131363312;
    public static int view2 = 2131363313;
    public static int view20 = 2131363314;
    public static int view21 = 2131363315;
    public static int view3 = 2131363316;
    public static int view4 = 2131363317;
    public static int view5 = 2131363318;
    public static int view6 = 2131363319;
    public static int view7 = 2131363320;
    public static int view8 = 2131363321;
    public static int view9 = 2131363322;
    public static int viewAlpha = 2131363323;
    public static int viewAlphaAd = 2131363324;
    public static int viewAlphaBuyCoin = 2131363325;
    public static int viewAlphaGetCoin = 2131363326;
    public static int viewAlphaToolbar = 2131363327;
    public static int viewAvailableHeight = 2131363328;
    public static int viewBackground = 2131363329;
    public static int viewBgEditApp = 2131363331;
    public static int viewBorder = 2131363332;
    public static int viewCheckbox = 2131363333;
    public static int viewClick = 2131363334;
    public static int viewCoverSelect = 2131363335;
    public static int viewDecorBottom = 2131363336;
    public static int viewInvalidLink = 2131363337;
    public static int viewLine = 2131363338;
    public static int viewLine1 = 2131363339;
    public static int viewLine2 = 2131363340;
    public static int viewLock = 2131363341;
    public static int viewPager = 2131363342;
    public static int viewPager2 = 2131363343;
    public static int viewPaywallBanner = 2131363344;
    public static int viewPhoneWidth = 2131363345;
    public static int viewProgress = 2131363346;
    public static int viewSelect = 2131363347;
    public static int wallpaperSuggestSuccess = 2131363360;
    public static int widgetViewSuccess = 2131363366;
    public static int widgetsViewInstall = 2131363367;
    /**
     * The last field and the largest value in the table, 2131363377. This leaves 16120270 before
     * Integer.MAX_VALUE.
     */
    public static int y2k = 2131363377;
}
