package app.dialog3

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.util.loadImage
import app.util.setClickListener
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import databinding.DialogSuccessInstallBinding
import ui.base.FullScreenDialog

/**
 * Shown when the onboarding's icons are on the home screen (layout dialog_success_install): the
 * new icons, a done button (the call to action) and a close button.
 * Binding names: ivImage1 = close, ivImage2..6 = the icons, tvTitle1 = done, tvTitle2 = title.
 */
class InstallSuccessDialog(activity: AppCompatActivity) :
    FullScreenDialog<DialogSuccessInstallBinding>(activity, DialogSuccessInstallBinding::inflate) {

    private var ctaClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null
    private var icons: List<IconImage> = emptyList()

    override fun isCancelable(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun setupViews() {
        binding.tvTitle1.setClickListener {
            close()
            ctaClick?.invoke()
        }
        binding.ivImage1.setClickListener {
            close()
            closeClick?.invoke()
        }
        val views = listOf(binding.ivImage2, binding.ivImage3, binding.ivImage4, binding.ivImage5, binding.ivImage6)
        views.forEachIndexed { index, view ->
            val icon = icons.getOrNull(index)
            view.isVisible = icon != null
            if (icon != null) view.loadImage(icon.url)
        }
    }

    fun setOnCtaClick(action: (() -> Unit)?) {
        ctaClick = action
    }

    fun setOnCloseClick(action: (() -> Unit)?) {
        closeClick = action
    }

    /** The icons shown, at most five. */
    fun setIcons(icons: List<IconImage>) {
        this.icons = icons.toList()
    }
}
