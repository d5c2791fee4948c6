/*
 * Extension functions that fill this paywall's single product row, lazily inflate a looping
 * background video, wire the sale-dialog callbacks and decide whether a sale dialog appears.
 * loadPrice looks up product 0 on an IO scope, then switches to the main thread to bind four text
 * views and calls updateSelectedItem and selectPurchaseStep. The sale path compares the regular
 * and promo products at purchaseStep and makes the promo product the selected one before
 * displaying the dialog. Many steps are skipped when canCheckConnection returns false.
 */
package paywall.oneplan01

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.devbrackets.android.exomedia.listener.OnErrorListener
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.obrinex.iconchanger.theme.widget.data.model.Quadruple
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom
import com.obrinex.iconchanger.theme.widget.data.model.paywall.ProductDetailsCustom.TypeFreeTrial
import app.paywall.runOnActivity
import app.paywall.setupBackAndClose
import app.paywall.purchaseSelected
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.ViewIds
import app.util.PurchaseDialogType
import app.util.billedLabel
import app.util.ctaText
import app.util.currentPrice
import app.util.fragmentLifecycleScope
import app.util.fragmentLifecycleScopeIO
import app.util.hide
import app.util.loadImage
import app.util.periodName
import app.util.periodSuffix
import app.util.show
import app.util.showErrorToast
import app.util.subscriptionText
import app.util.withContextMain
import kotlinx.coroutines.delay

private fun OnePlan01Fragment.setPriceText(
    context: Context,
    productDetailsCustom: ProductDetailsCustom,
) {
    // The CTA text goes into tvSubtitle, which loadPrice makes visible after binding prices.
    val ctaText = ctaText(context, productDetailsCustom)
    requireBinding().tvSubtitle.text = ctaText
}

/**
 * Khởi tạo VideoView với lazy loading
 */
fun OnePlan01Fragment.initVideoView() {
    with(requireBinding()) {
        // The listener is registered before the posted inflate below runs, so it sees the
        // inflation; if canCheckConnection is false, backgroundVideo stays unset and no video is
        // configured.
        holder.setOnInflateListener { _, inflated ->
            if (!canCheckConnection()) return@setOnInflateListener
            backgroundVideo = inflated.findViewById<VideoView>(ViewIds.videoView)
            setupVideoPlayer()
        }
        // Inflation is deferred to a later pass on the UI thread, and holder.viewStub becomes null
        // once inflated, so a repeat call does nothing.
        frameHeader.post {
            holder.viewStub?.inflate()
        }
    }
}

/**
 * Hiển thị hình ảnh preview cho OnePlan Fragment
 */
fun OnePlan01Fragment.showPreviewImage() {
    with(requireBinding().ivPremium) {
        loadImage(DrawableIds.bg_preview_video_base_paywall)
    }
}

/**
 * Thiết lập hiển thị giá sản phẩm
 */
@SuppressLint("SetTextI18n")
fun OnePlan01Fragment.loadPrice() = fragmentLifecycleScopeIO {
    // A missing product 0 shows an error toast on the main thread and stops, leaving the price
    // views and selection untouched.
    val item = productsById[0]
    if (item == null) {
        withContextMain {
            runOnActivity { activity ->
                activity.showErrorToast()
            }
        }
        return@fragmentLifecycleScopeIO
    }
    withContextMain {
        context?.apply {
            if (!canCheckConnection()) return@apply
            // Pairs four views with the one product; the destructuring below maps tvItem14 to
            // title, tvItem8 to price, tvItem2 to period suffix and tvItem5 to the billed label.
            val zip = listOf(
                requireBinding().run {
                    Quadruple(tvItem14, tvItem8, tvItem2, tvItem5)
                } to item
            )
            zip.forEach {
                val (pairView, productDetailsCustom) = it
                val (title, currentPrice, periodSuffix, billed) = pairView
                // For a free trial, the title shows the trial days and the price and suffix views
                // are left as they were; the billed label is set in both cases.
                if (productDetailsCustom.typeFreeTrial == TypeFreeTrial.YES) {
                    title.text = this@loadPrice.getString(
                        StringResources.x_day_free_trial,
                        productDetailsCustom.dayFreeTrial.toString()
                    )
                } else {
                    title.text = periodName(this, productDetailsCustom)
                    currentPrice.text = currentPrice(productDetailsCustom)
                    periodSuffix.text = periodSuffix(this, productDetailsCustom)
                }
                billed.text = billedLabel(this, productDetailsCustom)

            }
        }
        // These run even when context is null or canCheckConnection is false, because return@apply
        // leaves only the apply block.
        requireBinding().tvSubtitle.show()
        requireBinding().frameAds.hide()
        updateSelectedItem()
        selectPurchaseStep(0, item)
    }
}

/**
 * Thiết lập video player
 */
fun OnePlan01Fragment.setupVideoPlayer() {
    val videoView = backgroundVideo ?: return
    // Playback starts 500 ms after the media is prepared, not at once.
    videoView.setOnPreparedListener {
        playVideoDelayed()
    }
    // Returning true marks the error as handled, and the video view is hidden.
    videoView.setOnErrorListener(object : OnErrorListener {
        override fun onError(e: Exception?): Boolean {
            backgroundVideo?.hide()
            return true
        }
    })
    videoView.apply {
        setRepeatMode(2)
        setMedia(Uri.parse("asset:///videos/video_paywalls.mp4"))
        // Clearing the controls leaves the video with no player UI on top.
        videoControls = null
    }
}

/**
 * Phát video với delay 500ms
 */
private fun OnePlan01Fragment.playVideoDelayed() {
    if (!canCheckConnection()) return
    fragmentLifecycleScope {
        delay(500L)
        // backgroundVideo is read again after the delay, so a null value at that point skips
        // start.
        backgroundVideo?.start()
    }
}

/**
 * Thiết lập callbacks cho dialog01
 */
fun OnePlan01Fragment.setupDialog01Callbacks() {
    with(dialog01) {
        // Dismisses first, then makes the same back-or-location choice that setupPurchaseButtons
        // uses after the sale dialog.
        setOnCloseListener {
            dialog01.dismiss()
            if (globalConfig.enableShowInterAdActionBack) {
                this@setupDialog01Callbacks.setupBackAndClose()
            } else {
                openLocationScreen()
            }
        }

        setOnBuyListener {
            purchaseSelected()
        }
    }
}

fun OnePlan01Fragment.setupDialog02Callbacks() {
    dialog02.apply {
        onCloseClick = {
            dialog02.close()
            if (globalConfig.enableShowInterAdActionBack) {
                this@setupDialog02Callbacks.setupBackAndClose()
            } else {
                openLocationScreen()
            }
        }
        onBuyClick = {
            purchaseSelected()
        }
    }
}

/**
 * Row one is styled as selected even when product 0 is missing; only the price and subscription
 * texts depend on it.
 */
fun OnePlan01Fragment.updateSelectedItem() {
    context?.apply {
        if (!canCheckConnection()) return@apply
        val productDetailsCustom = productsById[0]
        if (productDetailsCustom != null) {
            setPriceText(this, productDetailsCustom)
            requireBinding().tvItem11.text =
                subscriptionText(this, productDetailsCustom)
        }
        requireBinding().layoutRowOne.setBackgroundResource(DrawableIds.bg_item_paywall_oneplan_01_selected)
        requireBinding().ivNotify.setImageResource(DrawableIds.ic_radio_paywall_oneplan_01_selected)
    }
}

fun OnePlan01Fragment.showSaleDialog(): Boolean {
    return if (globalConfig.purchaseDialogUI == PurchaseDialogType.Dialog01) {
        showSaleDialog01()
    } else showSaleDialog02()
}

fun OnePlan01Fragment.showSaleDialog01(): Boolean {
    // first() requires purchaseProducts to be non-empty, and only the first product's flag gates
    // the sale.
    if (!purchaseProducts.first().enableDialogSale()) {
        return false
    }
    val item = productsById[purchaseStep]
    val itemSale = promoProductsById[purchaseStep]
    // Both products must exist at purchaseStep and share a type.
    return if (item != null && itemSale != null && item.type == itemSale.type) {
        // The Long difference is divided as a double and truncated; for example, 10,000,000 and
        // 7,990,000 micros give 21.0, which becomes 21, and a promo that is not cheaper gives 0 or
        // less and is rejected.
        val percentSale =
            ((item.priceAmountMicros - itemSale.priceAmountMicros) / item.priceAmountMicros.toDouble() * 100).toInt()
        if (percentSale <= 0) return false
        // Runs only after the discount check passes, so a rejected sale leaves the current
        // selection unchanged.
        applySelectedProduct(itemSale)
        dialog01.bindPrices(item, itemSale, percentSale.toString())
        dialog01.display()
        true
    } else {
        false
    }
}

fun OnePlan01Fragment.showSaleDialog02(): Boolean {
    if (!purchaseProducts.first().enableDialogSale()) {
        return false
    }
    val item = productsById[purchaseStep]
    val itemSale = promoProductsById[purchaseStep]
    // Same checks as showSaleDialog01 but with no discount check, so this dialog appears even when
    // the promo is not cheaper, and no percentage is passed.
    return if (item != null && itemSale != null && item.type == itemSale.type) {
        applySelectedProduct(itemSale)
        dialog02.bindPrices(item, itemSale)
        dialog02.display()
        true
    } else {
        false
    }
}
