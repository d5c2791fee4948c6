/*
 * Base for in-house ad views: the constructor inflates the subclass layout, hides it and lets the
 * subclass wire its UI. loadAd passes this view to SDKCross as the AdListener, and its callbacks
 * fill the view, forward to the outer listener and track SHOW and CLICK events for the first app.
 * Detaching from the window ends the view's life and drops the binding.
 */
package com.obrinex.ads.adscross.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obrinex.ads.adscross.AdListener
import com.obrinex.ads.adscross.api.SDKCross
import com.obrinex.ads.adscross.ex.click
import com.obrinex.ads.adscross.model.AdModel

abstract class BaseAdsView<T : ViewDataBinding> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), AdListener {
    private var _binding: T? = null
    protected val viewBinding: T
        get() = checkNotNull(_binding)
    open var isLoaded = false
    override var isVisibleToUser: Boolean = false
    open var hasWindowFocus = true

    private var isDestroy = false

    private var listener: AdListener? = null

    open var linkTracking = ""

    private var autoRefresh = false

    open var adModel: AdModel? = null

    init {
        // This runs in the base constructor, so subclass overrides of runLayout and runUI execute
        // before the subclass's own property initializers.
        init()
    }

    private fun init() {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            runLayout(),
            this, false
        )
        addView(viewBinding.root)
        visibility = GONE
        runUI()
        // Swallow clicks on the container itself
        click { }
    }

    fun isActive(): Boolean {
        // Once the view has been detached this stays false for good, since isDestroy is never
        // reset, so reattaching the same view does not revive it.
        return _binding != null && isAttachedToWindow && !isDestroy
    }

    override fun onDetachedFromWindow() {
        _binding = null
        isDestroy = true
        super.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        this.hasWindowFocus = hasWindowFocus
        // This covers ads that loaded while the window lacked focus: the SHOW event fires on the
        // first focus gain after load, and isVisibleToUser keeps it to once per load.
        if (hasWindowFocus && isActive() && isLoaded && !isVisibleToUser && isShown) {
            isVisibleToUser = true
            onAdShowSuccessful()
        }
    }

    override fun onAdRequestLoaded(adModel: AdModel) {
        if (isActive()) {
            this.adModel = adModel
            isLoaded = true
            // Assumes data and apps are non-null and the list is non-empty; only the first app is
            // displayed.
            onAdLoaded(adModel.data!!.apps!!.list.first())
            listener?.onAdRequestLoaded(adModel)
            visibility = VISIBLE
            if (hasWindowFocus && !isVisibleToUser && isShown && isActive()) {
                isVisibleToUser = true
                onAdShowSuccessful()
            }
        }
    }

    override fun onAdRequestLoadFailed(message: String) {
        // Checks only isDestroy, so a failure that arrives before attach still hides the view and
        // reaches the listener.
        if (isDestroy) return
        isLoaded = false
        visibility = GONE
        onAdLoadFailed(message)
        listener?.onAdRequestLoadFailed(message)
    }

    protected abstract fun runLayout(): Int

    protected abstract fun runUI()

    fun loadAd(unitId: String, listener: AdListener?, language: String? = null) {
        this.listener = listener
        // Resetting these flags lets the next successful load track a fresh SHOW event.
        isLoaded = false
        isVisibleToUser = false
        visibility = GONE
        SDKCross.loadAd(unitId, this, language)
    }

    fun onAdClick() {
        val adModel = this.adModel
        val data = adModel?.data
        val apps = data?.apps
        if (adModel == null || data == null || apps == null)
            return
        SDKCross.tracking(
            data.appPackage,
            SDKCross.Action.CLICK,
            data.id,
            apps.list.first().appPackage
        )
    }

    private fun onAdShowSuccessful() {
        val adModel = this.adModel
        val data = adModel?.data
        val apps = data?.apps
        if (adModel == null || data == null || apps == null)
            return
        SDKCross.tracking(
            data.appPackage,
            SDKCross.Action.SHOW,
            data.id,
            apps.list.first().appPackage
        )
    }

    fun show(viewGroup: ViewGroup) {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        viewGroup.addView(this, params)
    }

    protected abstract fun onAdLoadFailed(message: String)

    protected abstract fun onAdLoaded(app: AdModel.App)
}
