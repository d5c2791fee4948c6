package app.callbacks

import databinding.AbstractWidgetBinding

// The views of activity_edit_widget_template under their layout ids, as the template editor
// (EditWidgetTemplateExKt) reads them; the binding (AbstractWidgetBinding, concrete
// FragmentInstallResultBinding) holds them under other names.
val AbstractWidgetBinding.crWidgetPreview get() = cardView
val AbstractWidgetBinding.bannerView get() = bannersView
val AbstractWidgetBinding.viewDecorBottom get() = imageViewBadge
val AbstractWidgetBinding.btPremium get() = proView
val AbstractWidgetBinding.btCoin get() = frameLayout
val AbstractWidgetBinding.lockWidgetPreview get() = dividerView
val AbstractWidgetBinding.groupSuccess get() = group
val AbstractWidgetBinding.btAddWidget get() = linearLayoutFooter
val AbstractWidgetBinding.btCustomNewWidget get() = linearLayoutStart
val AbstractWidgetBinding.tvGuideWidget get() = titleView
val AbstractWidgetBinding.llHelp get() = linearLayoutRight
val AbstractWidgetBinding.linearLayoutCompat13 get() = linearLayoutLeft
val AbstractWidgetBinding.progressView get() = lottieView
