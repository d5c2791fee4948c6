package app.customtemplate

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.resources.LayoutRes
import app.util.gone
import app.wallpaper3.ZenvaRixPresets
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixBackground
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixColor
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixSize
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixStyle
import databinding.WidgetEditBinding
import ui.base.BindingFragment

/**
 * The custom icon screen's template page (layout fragment_template, bound by IconCustomizeBinding):
 * the icon is made from a style, a colour, a background (a preset or the user's photo) and a size;
 * Continue hands the made icon to the photo page, whose app choice, unlock and pin step follow.
 * The screen hides its banner for Pro users and hands it the photo cropped for the background.
 */
class CustomTemplateFragment : BindingFragment<WidgetEditBinding>() {
    override fun getLayoutRes(): Int = LayoutRes.fragment_template

    // The order ZenvaRixLoader sorts the style templates in, which IconTemplate.iconPosition counts in.
    val styles = listOf(
        ZenvaRixStyle.Fill, ZenvaRixStyle.Line, ZenvaRixStyle.Shadow, ZenvaRixStyle.Dot,
        ZenvaRixStyle.Heart, ZenvaRixStyle.Doodle, ZenvaRixStyle.None,
    )
    val colors: List<ZenvaRixColor> = ZenvaRixPresets.getColors()
    val backgrounds: List<ZenvaRixBackground> = ZenvaRixPresets.getBackgrounds()

    var style = styles[0]
    var color = colors[0]
    var background = backgrounds[0]
    // The photo chosen for the background, read once when picked; it stands in for the preset
    // background while set.
    var backgroundPhoto: Bitmap? = null
    var size = ZenvaRixSize.MEDIUM

    override fun onFirstResume() = setupTemplatePage()
}

internal fun CustomTemplateFragment.hideBannerAds() {
    binding?.banner?.gone()
}

internal fun CustomTemplateFragment.onTemplatePhotoSelected(path: String) {
    binding ?: return
    backgroundPhoto = BitmapFactory.decodeFile(path)
    updatePreview()
}
