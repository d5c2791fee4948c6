package lorsavel

import databinding.ThemeBaseBinding

// The views of activity_custom_widget under their layout ids, as the custom widget screen reads
// them; the binding (ThemeBaseBinding, concrete WidgetRewardBinding) holds them under other names.
val ThemeBaseBinding.ivGuideTouch get() = lottieView
val ThemeBaseBinding.groupContentFirst get() = groupFirst
val ThemeBaseBinding.groupSuccess get() = groupSecond
val ThemeBaseBinding.crWidgetPreview get() = cardView
val ThemeBaseBinding.ivWidgetPreview get() = iconView5
val ThemeBaseBinding.ivEditPhoto get() = iconView2
val ThemeBaseBinding.btAddWidget get() = subtitleView
val ThemeBaseBinding.btCustomNewWidget get() = actionsLayout
val ThemeBaseBinding.tvGuideWidget get() = labelView1
val ThemeBaseBinding.tvTitleSuccess get() = titleView
val ThemeBaseBinding.successAnimation get() = confettiView
val ThemeBaseBinding.layoutRoot get() = footerLayout
val ThemeBaseBinding.bannerView get() = bannersView
val ThemeBaseBinding.viewDecorBottom get() = iconView6
val ThemeBaseBinding.btPremium get() = proView
val ThemeBaseBinding.btCoin get() = frameLayout
val ThemeBaseBinding.tvCoin get() = labelView3
