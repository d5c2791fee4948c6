/*
 * Shows a loaded NativeAd in a custom view backed by the ex_ad_view binding. The show method fills
 * the text fields and builds a new SDK NativeAdView with its own media and icon subviews. It
 * registers the headline, body, call-to-action and icon views with that ad view, then moves
 * layoutContentAd out of its current parent into the ad view and places the ad view in rootAdView.
 * The ad fields start hidden through hideLoadingState and are shown again once the ad is bound.
 */
package com.obrinex.iconchanger.theme.widget.ads.nativev2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseView
import com.obrinex.iconchanger.theme.widget.databinding.ExAdViewBinding
import app.util.gone
import app.util.invisible
import app.util.visible
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdView(context: Context, attrs: AttributeSet?) : BaseView<ExAdViewBinding>(context, attrs) {
    override fun getLayoutId(): Int {
        return R.layout.ex_ad_view;
    }

    /**
     * The container itself is shown while the ad fields stay invisible until show binds an ad.
     */
    override fun initViews() {
        visible()
        hideLoadingState()
    }

    fun show(unifiedNativeAd: NativeAd) {
        val layoutContentAd = binding.layoutContentAd
        layoutContentAd.visible()

        // Clearing these containers lets show run again for a new ad without stacking old media,
        // icon or ad views.
        binding.ivIcon.removeAllViews()
        binding.layoutMediaView.removeAllViews()
        binding.rootAdView.removeAllViews()

        binding.nativeAdTitle.setText(unifiedNativeAd.headline)
        binding.nativeAdBody.setText(unifiedNativeAd.body)
        binding.nativeCta.setText(unifiedNativeAd.callToAction)

        hideLoadingState()

        // Register UnifiedNativeAdView Subviews
        val adView = com.google.android.gms.ads.nativead.NativeAdView(context)
        adView.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val mediaView = MediaView(context)
        binding.layoutMediaView.addView(mediaView, LinearLayout.LayoutParams(-1, -1))
        adView.mediaView = mediaView

        val iconView = AppCompatImageView(context)
        iconView.scaleType = ImageView.ScaleType.CENTER_CROP
        // With no icon drawable, ivIcon is gone so its space collapses, but the empty iconView is
        // still registered below.
        if (unifiedNativeAd.icon == null || unifiedNativeAd.icon!!.drawable == null) {
            binding.ivIcon.gone()
        } else {
            binding.ivIcon.visible()
            iconView.setImageDrawable(unifiedNativeAd.icon!!.drawable)
            binding.ivIcon.addView(iconView, LinearLayout.LayoutParams(-1, -1))
        }

        adView.headlineView = binding.nativeAdTitle
        adView.callToActionView = binding.nativeCta
        adView.bodyView = binding.nativeAdBody
        adView.iconView = iconView
        adView.setNativeAd(unifiedNativeAd)

        // A view can have only one parent, so layoutContentAd is detached first; on a repeat call
        // its parent is the previous ad view, and addView would otherwise throw
        // IllegalStateException.
        val parent: ViewParent? = binding.layoutContentAd.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(binding.layoutContentAd)
        }

        // ivIcon is not listed here because its visibility was already set by the icon check
        // above.
        showLoadingState(
            binding.nativeAdAdLogo,
            binding.nativeAdTitle,
            binding.nativeAdBody,
            binding.nativeCta
        )

        // End Register View Native Ad
        adView.addView(binding.layoutContentAd)
        binding.rootAdView.addView(adView)
        // Update View
        binding.rootAdView.visible()
        visible()

        // nativeCta and nativeAdBody are not in this list, so their clickable state is left
        // unchanged.
        disableClick(
            binding.rootAdView,
            binding.layoutContentAd,
            binding.nativeAdAdLogo,
            binding.nativeAdTitle,
            binding.ivIcon,
            iconView,
            binding.nativeAdAdLogo
        )
    }

    private fun disableClick(vararg views: View) {
        if (views.isEmpty()) return
        for (item in views) {
            item.isClickable = false
        }
    }

    private fun showLoadingState(vararg views: View) {
        if (views.isEmpty()) return
        views.forEach { it.visible() }
    }

    /**
     * Invisible rather than gone keeps each field's space, so the layout does not shift when the
     * ad appears.
     */
    private fun hideLoadingState() {
        binding.nativeAdAdLogo.invisible()
        binding.nativeAdTitle.invisible()
        binding.nativeAdBody.invisible()
        binding.nativeCta.invisible()
        binding.ivIcon.invisible()
    }
}
