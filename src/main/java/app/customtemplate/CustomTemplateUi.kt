package app.customtemplate

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.customicon.pickPhoto
import app.icon.custom.onPhotoSelected
import app.util.fragmentLifecycleScopeIO
import app.util.gone
import app.util.visible
import app.util.withContextMain
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.template.IconTemplate
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixSize
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.gradientDrawable
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import com.obrinex.iconchanger.theme.widget.views.zenvarix.iconstyle.IconStyleView

// The made icon is a square of this side, the most the photo path's crop gives.
private const val ICON_SIDE = 256

/** The share of the icon that the style's glyph takes at each size. */
private fun ZenvaRixSize.glyphShare(): Float = when (this) {
    ZenvaRixSize.SMALL -> 0.45f
    ZenvaRixSize.MEDIUM -> 0.6f
    ZenvaRixSize.BIG -> 0.75f
}

/**
 * Fills the panels and marks the picks that the screen's template (extras_icon_template) names;
 * each tab shows its panel, each pick redraws the preview.
 */
internal fun CustomTemplateFragment.setupTemplatePage() {
    val binding = requireBinding()
    val template = (activity as? CustomIconActivity)?.template ?: IconTemplate()
    val sizes = ZenvaRixSize.entries

    binding.iconStyleView.setStyles(styles)
    binding.iconStyleView.setOnOptionSelected { style = styles[it]; updatePreview() }
    binding.iconColorView.setColors(colors)
    binding.iconColorView.setOnOptionSelected { color = colors[it]; updatePreview() }
    binding.iconBackgroundView.setBackgrounds(backgrounds)
    binding.iconBackgroundView.setOnOptionSelected { onBackgroundPicked(it) }
    binding.iconSizeView.setSizes(sizes.map { getString(it.nameRes()) })
    binding.iconSizeView.setOnOptionSelected { size = sizes[it]; updatePreview() }

    binding.iconStyleView.select(template.iconPosition)
    binding.iconColorView.select(template.iconColorPosition)
    binding.iconBackgroundView.select(template.backgroundPosition)
    binding.iconSizeView.select(sizes.indexOf(size))

    binding.tabStyle.setOnClickListener { showPanel(binding.tabStyle) }
    binding.tabColor.setOnClickListener { showPanel(binding.tabColor) }
    binding.tabBackground.setOnClickListener { showPanel(binding.tabBackground) }
    binding.tabSize.setOnClickListener { showPanel(binding.tabSize) }
    showPanel(binding.tabStyle)

    binding.tvTitle.setOnClickListener { onContinueClick() }
}

private fun ZenvaRixSize.nameRes(): Int = when (this) {
    ZenvaRixSize.SMALL -> R.string.size_small
    ZenvaRixSize.MEDIUM -> R.string.size_medium
    ZenvaRixSize.BIG -> R.string.size_big
}

private fun CustomTemplateFragment.onBackgroundPicked(position: Int) {
    // The choice after the presets is the user's photo: the screen's picker and crop bring it back
    // through onTemplatePhotoSelected.
    if (position == backgrounds.size) {
        (activity as? CustomIconActivity)?.pickPhoto()
        return
    }
    background = backgrounds[position]
    backgroundPhoto = null
    updatePreview()
}

internal fun CustomTemplateFragment.showPanel(tab: AppCompatTextView) {
    val binding = requireBinding()
    val panels: Map<AppCompatTextView, View> = mapOf(
        binding.tabStyle to binding.iconStyleView,
        binding.tabColor to binding.iconColorView,
        binding.tabBackground to binding.iconBackgroundView,
        binding.tabSize to binding.iconSizeView,
    )
    panels.forEach { (eachTab, panel) ->
        panel.isVisible = eachTab == tab
        eachTab.setTextColor(Color.parseColor(if (eachTab == tab) "#2B64E3" else "#1A1A1A"))
    }
}

internal fun CustomTemplateFragment.updatePreview() {
    val binding = binding ?: return
    binding.ivTemplate.setImageBitmap(drawIcon())
}

/** The icon as it is pinned: the background, and over it the style's glyph in the colour, at the size. */
internal fun CustomTemplateFragment.drawIcon(): Bitmap {
    val bitmap = Bitmap.createBitmap(ICON_SIDE, ICON_SIDE, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val photo = backgroundPhoto
    if (photo != null) {
        canvas.drawBitmap(photo, null, Rect(0, 0, ICON_SIDE, ICON_SIDE), null)
    } else {
        background.gradientDrawable().apply { setBounds(0, 0, ICON_SIDE, ICON_SIDE) }.draw(canvas)
    }
    val glyphSide = (ICON_SIDE * size.glyphShare()).toInt()
    val inset = (ICON_SIDE - glyphSide) / 2
    ContextCompat.getDrawable(requireContext(), IconStyleView.glyphOf(style))!!.mutate().apply {
        setBounds(inset, inset, inset + glyphSide, inset + glyphSide)
        colorFilter = PorterDuffColorFilter(color.color, PorterDuff.Mode.SRC_IN)
        draw(canvas)
    }
    return bitmap
}

/**
 * Saves the made icon where the photo path's crop saves its square, and hands it to the photo
 * page as its photo: there the user chooses the app and installs, through the screen's unlock and
 * pin step.
 */
internal fun CustomTemplateFragment.onContinueClick() {
    val activity = activity as? CustomIconActivity ?: return
    val binding = requireBinding()
    binding.ctlShowBottomSheet.visible()
    val icon = drawIcon()
    fragmentLifecycleScopeIO {
        val file = activity.fileStore.createFile("shortcut")
        file.outputStream().use { icon.compress(Bitmap.CompressFormat.PNG, 100, it) }
        withContextMain {
            binding.ctlShowBottomSheet.gone()
            activity.getBinding().pager.setCurrentItem(1, false)
            activity.customPhotoPage.onPhotoSelected(file.absolutePath)
        }
    }
}
