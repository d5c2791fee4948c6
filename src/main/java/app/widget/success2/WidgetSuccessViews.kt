package app.widget.success2

import databinding.SuggestionPagerBinding

// The names WidgetSuccessKt gives the views of activity_widget_success (SuggestionPagerBinding's fields).
val SuggestionPagerBinding.viewPager2 get() = pager
val SuggestionPagerBinding.pillDotsIndicator get() = dotsIndicator
val SuggestionPagerBinding.adBanner get() = banners
val SuggestionPagerBinding.ivBack get() = ivFirst
val SuggestionPagerBinding.btApplyAllIcons get() = tvTitle
val SuggestionPagerBinding.btApplyWallpaper get() = tvSubtitle
val SuggestionPagerBinding.iconSuggestSuccess get() = iconSuggest
internal val SuggestionPagerBinding.wallpaperSuggestSuccess get() = wallpaperSuggest
val SuggestionPagerBinding.layoutLoading get() = layoutActions
val SuggestionPagerBinding.stepCheck1 get() = ivSecond
val SuggestionPagerBinding.stepCheck2 get() = ivThird
val SuggestionPagerBinding.stepCheck3 get() = ivFourth
val SuggestionPagerBinding.stepLine1 get() = viewTop
val SuggestionPagerBinding.stepLine2 get() = viewBottom
val SuggestionPagerBinding.stepAnim1 get() = animationFirst
val SuggestionPagerBinding.stepAnim2 get() = animationSecond
val SuggestionPagerBinding.stepAnim3 get() = animationThird
