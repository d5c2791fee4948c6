package app.lorsavel

import android.graphics.Bitmap
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.util.loadImage
import databinding.UnlockLorsaVelDialogBinding
import ui.base.FullScreenDialog

/**
 * The DIY widget's unlock dialog (dialog_unlock_diy_widget): the widget preview, the price in
 * coins, the user's balance; close, unlock with coins or go PRO come back to the screen, which is
 * its LorsaVelUnlockListener.
 */
class UnlockLorsaVelDialog(activity: AppCompatActivity) :
    FullScreenDialog<UnlockLorsaVelDialogBinding>(activity, UnlockLorsaVelDialogBinding::inflate) {

    private val listener = activity as? LorsaVelUnlockListener
    private var previewPath: String? = null
    private var previewBitmap: Bitmap? = null
    private var price = 0
    private var coins = 0

    override fun getGravity(): Int = Gravity.CENTER

    override fun setupViews() {
        binding.setCallback(listener)
        bindValues()
    }

    fun setPreviewImage(path: String) {
        previewPath = path
        if (isShowing) bindValues()
    }

    // The template editor hands its drawn preview instead of a file.
    fun setPreview(bitmap: Bitmap) {
        previewBitmap = bitmap
        if (isShowing) bindValues()
    }

    fun setPrice(price: Int) {
        this.price = price
        if (isShowing) bindValues()
    }

    fun setCoins(coins: Int) {
        this.coins = coins
        if (isShowing) bindValues()
    }

    private fun bindValues() {
        previewPath?.let { binding.imgIcon.loadImage(it) }
        previewBitmap?.let { binding.imgIcon.setImageBitmap(it) }
        // tvTitle is the layout's tvUseCoins (the price), tvAction its tvCoins (the balance).
        binding.tvTitle.text = price.toString()
        binding.tvAction.text = coins.toString()
    }

    fun dismissDialog() = dismiss()

    fun destroy() {
        if (isShowing) dismiss()
    }
}
