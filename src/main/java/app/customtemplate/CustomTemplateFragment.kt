package app.customtemplate

import app.resources.LayoutRes
import app.util.gone
import com.bumptech.glide.Glide
import databinding.WidgetEditBinding
import ui.base.BindingFragment

/**
 * The custom icon screen's template page (layout fragment_template, bound by IconCustomizeBinding):
 * the screen hides its banner for Pro users and hands it the photo cropped for the template.
 */
class CustomTemplateFragment : BindingFragment<WidgetEditBinding>() {
    override fun getLayoutRes(): Int = LayoutRes.fragment_template

    override fun onFirstResume() = Unit
}

internal fun CustomTemplateFragment.hideBannerAds() {
    binding?.banner?.gone()
}

internal fun CustomTemplateFragment.onTemplatePhotoSelected(path: String) {
    val binding = binding ?: return
    Glide.with(this).load(path).into(binding.ivTemplate)
}
