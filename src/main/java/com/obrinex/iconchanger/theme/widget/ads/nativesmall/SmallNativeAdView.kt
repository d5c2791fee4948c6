/*
 * Shows a loaded native ad in a small layout. The text fields start invisible. show fills in the
 * headline, body and call to action, builds fresh media and icon views, registers them with the
 * NativeAdView and only then makes the text visible. The containers are cleared first, so calling
 * show again for a new ad replaces the old views rather than stacking them.
 */
package com.obrinex.iconchanger.theme.widget.ads.nativesmall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseView
import com.obrinex.iconchanger.theme.widget.databinding.SmallNativeAdViewBinding
import app.util.gone
import app.util.invisible
import app.util.visible
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd

class SmallNativeAdView(context: Context, attrs: AttributeSet) : BaseView<SmallNativeAdViewBinding>(context, attrs) {
    override fun getLayoutId(): Int = R.layout.small_native_ad_view

    override fun initViews() {
        hideLoadingState()

    }

    fun show(unifiedNativeAd: NativeAd){
        binding.ivIcon.removeAllViews()
        binding.layoutMediaView.removeAllViews()

        binding.rootAdView.visible()
        binding.nativeAdTitle.text = unifiedNativeAd.headline
        binding.nativeAdBody.text = unifiedNativeAd.body
        binding.nativeCta.text = unifiedNativeAd.callToAction

        // Keeps the text hidden until setNativeAd below has run, so the fields appear together
        // once the ad is registered.
        hideLoadingState()

        // Create a new media view.
        val mediaView = MediaView(context)
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        binding.layoutMediaView.addView(
            mediaView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Registering the media view lets the NativeAdView fill it with the ad's image or video
        // when setNativeAd runs.
        binding.nativeAdView.mediaView = mediaView

        // Create a new icon view.
        val iconView = AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // An ad without an icon drawable collapses the icon container with gone, so it takes no
        // space. iconView is still registered below, though it is not added to the layout in that
        // case.
        if (unifiedNativeAd.icon != null && unifiedNativeAd.icon?.drawable != null) {
            binding.ivIcon.visible()
            iconView.setImageDrawable(unifiedNativeAd.icon?.drawable)
            binding.ivIcon.addView(
                iconView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            binding.ivIcon.gone()
        }

        binding.nativeAdView.headlineView = binding.nativeAdTitle
        binding.nativeAdView.callToActionView = binding.nativeCta
        binding.nativeAdView.bodyView = binding.nativeAdBody
        binding.nativeAdView.iconView = iconView

        // Called after every asset view is assigned, so the SDK knows which view shows which
        // asset.
        binding.nativeAdView.setNativeAd(unifiedNativeAd)

        showLoadingState(
            binding.ivAdTag
            , binding.nativeAdTitle
            , binding.nativeAdBody
            , binding.nativeCta
        )

        // Only the listed views lose click handling; the body, call to action and media view are
        // not in this list.
        disableClick(binding.rootAdView
            , binding.ivAdTag
            , binding.nativeAdTitle
            , binding.ivIcon
            , iconView
        )
    }

    private fun disableClick(vararg v: View) {
        if (v.isEmpty()) return
        for (view in v) {
            view.isClickable = false
        }
    }

    private fun showLoadingState(vararg v: View) {
        if (v.isEmpty()) return
        for (view in v) {
            view.visible()
        }
    }

    /**
     * Uses invisible rather than gone, so the hidden text keeps its space and the layout does not
     * shift when it appears.
     */
    private fun hideLoadingState() {
        binding.ivAdTag.invisible()
        binding.nativeAdTitle.invisible()
        binding.nativeAdBody.invisible()
        binding.nativeCta.invisible()
    }
}
