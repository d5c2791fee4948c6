/*
 * Full-screen dialog that fills its bound text views with a coin count and unlock text for either
 * icons or widgets. The hosting activity must implement DialogUnlockPackListener, because
 * setupViews casts the activity and passes it to the binding as its view model. Both prompt
 * methods write the same three views, so whichever is called last decides what is shown.
 */
package app.dialog.unlockpack

import androidx.appcompat.app.AppCompatActivity
import app.resources.StringResources
import databinding.DialogUnlockPackBinding
import androidx.core.text.HtmlCompat as HtmlFormatter
import ui.base.FullScreenDialog

class UnlockPackDialog(
    activity: AppCompatActivity,
) : FullScreenDialog<DialogUnlockPackBinding>(activity, DialogUnlockPackBinding::inflate) {

    fun setCoinCount(count: Int) {
        // The count is shown in the title view.
        binding.tvTitle.text = count.toString()
    }

    fun showUnlockIconsPrompt(coins: Int) {
        // The use_coins string is formatted with the coin count and then parsed as HTML with flags
        // 0, so markup in the resource is rendered.
        binding.tvAction.text = HtmlFormatter.fromHtml(activity().getString(StringResources.use_coins, coins.toString()), 0)
        binding.tvPrice.text = activity().getString(StringResources.unlock_all_icons)
        binding.tvSubtitle.text = activity().getString(StringResources.unlock_all_icons_content)
    }

    fun showUnlockWidgetsPrompt(coins: Int) {
        binding.tvAction.text = HtmlFormatter.fromHtml(activity().getString(StringResources.use_coins, coins.toString()), 0)
        binding.tvPrice.text = activity().getString(StringResources.unlock_all_widgets)
        binding.tvSubtitle.text = activity().getString(StringResources.unlock_all_widgets_content)
    }

    override fun setupViews() {
        // The cast throws ClassCastException if the activity does not implement
        // DialogUnlockPackListener.
        binding.setViewModel(activity() as DialogUnlockPackListener)
    }
}
