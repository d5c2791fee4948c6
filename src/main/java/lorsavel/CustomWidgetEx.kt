/*
 * Extension functions on CustomWidgetActivity run a screen that turns a picked photo into a
 * home-screen image widget: pick, crop, preview, unlock, pin, show success and reset.
 * registerLaunchers wires the flow: the photo picker result starts a crop sized to widgetSize(),
 * and a successful crop calls showCroppedPreview. Unlocking happens either with coins in
 * unlockWithCoins or through a pending unlock in updateAdLayout. Either path calls pinWidget,
 * whose callback shows the success state. These steps share state through the activity's
 * accessors: image path, pin request time, selected, unlocked and pending-unlock flags, and coin
 * balance.
 */
package lorsavel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import app.core.Logger
import app.crop.CropBuilder
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.ViewIds
import app.util.gone
import app.util.invisible
import app.util.lifecycleScopeIO
import app.util.loadImage
import app.util.showToastRes
import app.util.visible
import app.util.withContextMain
import analytics.AnalyticsHelper
import remoteconfig.RemoteConfigManager
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obrinex.iconchanger.theme.widget.screens.crop.CropWidgetImageActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy.CustomWidgetActivity
import java.io.File

/**
 * If the balance is below the price, this opens the coin store with the "BuyCoin" extra and
 * changes nothing. Otherwise it closes the unlock dialog, marks the widget unlocked and deducts
 * the price locally. For example, a balance of 50 with a cost of 30 leaves 20, and that deducted
 * value is what the background write reads back through coinBalance().
 */
fun CustomWidgetActivity.unlockWithCoins() {
    val cost = unlockPrice()
    val balance = coinBalance()
    if (balance < cost) {
        val intent = Intent(this, CoinsActivity::class.java).apply {
            putExtra("navigation", "BuyCoin")
        }
        startActivity(intent)
    } else {
        unlockDialog().dismissDialog()
        setUnlocked(true)
        setCoinBalance(balance - cost)
        // Persist the new balance off the main thread, then pin the widget on the main thread
        lifecycleScopeIO {
            // When no stored user exists, nothing is saved and the widget is not pinned.
            userRepository().getUserInfo()?.let { user ->
                user.coins = coinBalance()
                userRepository().update(user)

                withContextMain {
                    // After the write finishes, pinning happens only if the screen is still
                    // active.
                    if (isScreenActive()) pinWidget()
                }
            }
        }
    }
}

/**
 * Takes the crop output path, records it, marks an image as selected and clears the pin request
 * time to -1. It then swaps the guide and intro views for the preview, the add button and the edit
 * icon, and sizes the preview for the current widget size.
 */
fun CustomWidgetActivity.showCroppedPreview(path: String) {
    setImagePath(path)
    setImageSelected(true)
    setPinRequestTime(-1L)
    binding().ivGuideTouch.gone()
    binding().groupContentFirst.gone()
    binding().crWidgetPreview.visible()
    binding().btAddWidget.visible()
    binding().ivEditPhoto.visible()
    binding().ivWidgetPreview.loadImage(path)
    unlockDialog().setPreviewImage(path)
    applyPreviewSize(widgetSize())
}

/**
 * Builds a new ConstraintSet for the preview. A 2x2 widget takes half the parent width as a
 * square, a 4x4 takes 82% as a square, and a 4x2 takes 92% with its height half its width. Any
 * other size string leaves width and ratio unset, but the edges are still connected.
 */
fun CustomWidgetActivity.applyPreviewSize(size: String) {
    val set = ConstraintSet()
    TransitionManager.beginDelayedTransition(binding().layoutRoot)
    when (size) {
        "widget_2_x_2" -> {
            set.constrainPercentWidth(ViewIds.crWidgetPreview, 0.5f)
            set.setDimensionRatio(ViewIds.crWidgetPreview, "1:1")
        }
        "widget_4_x_4" -> {
            set.constrainPercentWidth(ViewIds.crWidgetPreview, 0.82f)
            set.setDimensionRatio(ViewIds.crWidgetPreview, "1:1")
        }
        "widget_4_x_2" -> {
            set.constrainPercentWidth(ViewIds.crWidgetPreview, 0.92f)
            set.setDimensionRatio(ViewIds.crWidgetPreview, "1:0.5")
        }
    }
    // Sides: 1 = left, 2 = right, 3 = top, 4 = bottom; 0 = parent
    set.connect(ViewIds.crWidgetPreview, 1, 0, 1, 0)
    // The top is anchored below tvInstallState, reusing the preview's current top margin, or 0
    // when its layout params carry no margins.
    set.connect(
        ViewIds.crWidgetPreview,
        3,
        ViewIds.tvInstallState,
        4,
        (binding().crWidgetPreview.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    )
    set.connect(ViewIds.crWidgetPreview, 2, 0, 2, 0)
    TransitionManager.beginDelayedTransition(binding().layoutRoot)
    set.applyTo(binding().layoutRoot)
}

/**
 * Disables taps on the preview, plays the success animation and hides the add button. When pinned
 * is false, the title is replaced with the "added to your widgets" text; otherwise the existing
 * title stays.
 */
fun CustomWidgetActivity.showSuccessState(pinned: Boolean) {
    AnalyticsHelper.instance.logEvent("DIYWidScr_Success_Show")
    setPinRequestTime(-1L)
    setImageSelected(false)
    TransitionManager.beginDelayedTransition(binding().layoutRoot)
    binding().crWidgetPreview.setEnabled(false)
    binding().successAnimation.playAnimation()
    binding().groupSuccess.visible()
    binding().btCustomNewWidget.visible()
    binding().tvGuideWidget.invisible()
    binding().btAddWidget.gone()
    if (!pinned) {
        binding().tvTitleSuccess.text = getString(StringResources.added_to_your_widgets)
    }
}

/**
 * Pro users get the ad and upsell controls hidden. A pending unlock has its flag cleared before
 * pinning, so it completes only once. Non-pro users get the loading dialog shown instead.
 */
fun CustomWidgetActivity.updateAdLayout() {
    if (isProUser()) {
        binding().bannerView.gone()
        binding().viewDecorBottom.visible()
        loadingDialog().hideLoading()
        binding().btPremium.gone()
        binding().btCoin.gone()
        // Finish an unlock that was waiting for the purchase
        if (isPendingUnlock()) {
            setPendingUnlock(false)
            setUnlocked(true)
            unlockDialog().dismissDialog()
            pinWidget()
        }
    } else {
        loadingDialog().showLoading()
    }
}

fun CustomWidgetActivity.loadInterstitialAd() {
    interstitialAd().loadAds()
}

fun CustomWidgetActivity.saveWidgetSize() {
    // Only pushes the current unlock price into the unlock dialog.
    unlockDialog().setPrice(unlockPrice())
}

fun CustomWidgetActivity.setDecorBackground() {
    binding().viewDecorBottom.loadImage(DrawableIds.ic_decor_background)
}

@SuppressLint("SetTextI18n")
fun CustomWidgetActivity.observeCoinBalance() {
    // When the remote switch is off, the coin button is hidden and no observer is registered, so
    // coinBalance() keeps whatever value it already had.
    val showCoinInfo = RemoteConfigManager.isAllCoinFlowEnabled()
    if (!showCoinInfo) {
        binding().btCoin.gone()
        return
    }
    // The observer follows the activity lifecycle. A null user shows 0 in the label and the dialog
    // but leaves the stored balance untouched.
    userRepository().getUserInfoLiveData().observe(this) { user ->
        if (user == null) {
            binding().tvCoin.text = "0"
            unlockDialog().setCoins(0)
        } else {
            setCoinBalance(user.coins)
            binding().tvCoin.text = user.coins.toString()
            unlockDialog().setCoins(user.coins)
        }
    }
}

fun CustomWidgetActivity.loadAds() {
    // Pro users see the decor view instead of a banner. Everyone else gets the banner and
    // interstitial set up with four unit ids each, and the interstitial starts loading.
    val isPremium = isProUser()
    if (isPremium) {
        binding().viewDecorBottom.visible()
        binding().bannerView.gone()
    } else {
        bannerAd().setAdUnitIds("BANNER_AD_ID_1", "BANNER_AD_ID_2", "BANNER_AD_ID_3", "BANNER_AD_ID_4")
        bannerAd().setRemoteConfigKey("diy_widget_ad_bottom_config_1", null)
        binding().bannerView.showBanner(bannerAd())
        interstitialAd().setAdUnitIds("INTERSTITIAL_AD_ID_1", "INTERSTITIAL_AD_ID_2", "INTERSTITIAL_AD_ID_3", "INTERSTITIAL_AD_ID_4")
        interstitialAd().loadAds()
    }
}

// Opens the system photo picker for a single image
fun CustomWidgetActivity.sendAnalyticsEvent() {
    // If the launch throws, the exception is recorded to Crashlytics and an error toast is shown.
    // The loading dialog is hidden only after a launch that did not throw.
    try {
        pickImageLauncher().launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        loadingDialog().hideLoading()
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        showToastRes(StringResources.error)
    }
}

fun CustomWidgetActivity.pinWidget() {
    // Without an image path, this returns silently and makes no pin request. The helper's callback
    // is routed to onPinResult.
    val dir = imagePath() ?: return
    widgetPinHelper().requestWidgetCustom(
        widgetSize = widgetSize(),
        widgetType = WidgetType.IMAGE,
        pathImage  = dir,
        data = ""
    ) { success -> onPinResult(success) }
}

/**
 * Restores the add button and hides the edit icon. The success flag only decides whether the
 * success title text changes.
 */
private fun CustomWidgetActivity.onPinResult(success: Boolean) {
    binding().btAddWidget.visible()
    binding().ivEditPhoto.gone()
    showSuccessState(success)
}

@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun CustomWidgetActivity.setupScreen() {
    binding().setModel(this)
    quitDialog().setOnShowListener { logQuitDialogShown() }
    quitDialog().setCancelAction { logQuitCancelled() }
    quitDialog().setQuitAnywayAction { logQuitConfirmed() }
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isEditing()) quitDialog().display() else finish()
        }
    })
    val intentFilter = IntentFilter().apply {
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        registerReceiver(networkReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED)
    else registerReceiver(networkReceiver(), intentFilter)
}

private fun logQuitDialogShown() = AnalyticsHelper.instance.logEvent("DIYWidScr_Quit_Show")
private fun logQuitCancelled()  = AnalyticsHelper.instance.logEvent("DIYWidScr_Quit_Cancel_Clicked")
private fun CustomWidgetActivity.logQuitConfirmed() {
    AnalyticsHelper.instance.logEvent("DIYWidScr_Quit_Quit_Clicked")
    finish()
}

/**
 * Must run before the activity reaches STARTED, as registerForActivityResult requires. Only a
 * RESULT_OK crop whose output file exists leads to the preview.
 */
fun CustomWidgetActivity.registerLaunchers() {
    setCropLauncher(registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val cropPath = fileHelper().croppedImagePath()
            if (File(cropPath).exists()) showCroppedPreview(cropPath)
        }
    })
    setPickImageLauncher(registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        uri?.let {
            val cropPath = fileHelper().getCacheFile("widget").absolutePath
            // Unknown sizes are not cropped
            val (w, h) = when (widgetSize()) {
                "widget_2_x_2" -> 1 to 1
                "widget_4_x_4" -> 1 to 1
                "widget_4_x_2" -> 2 to 1
                else              -> return@let
            }
            // For example, a 4x2 widget crops at 2:1 with a maximum of 1080x540, while square
            // sizes crop at 1:1 up to 540x540. An unknown size exits the let block, so no crop
            // starts.
            val (maxW, maxH) = when (widgetSize()) {
                "widget_2_x_2" -> 540 to 540
                "widget_4_x_4" -> 540 to 540
                "widget_4_x_2" -> 1080 to 540
                else              -> return@let
            }
            // The crop is started through cropLauncher(), so its result arrives in the first
            // callback above.
            CropBuilder.create(it, cropPath)
                .withAspectRatio(w, h)
                .withMaxSize(maxW, maxH)
                .start(this, cropLauncher(), CropWidgetImageActivity::class.java)
        }
    })
}

/**
 * Clears the path, the pin time and the selected and unlocked flags, restores the intro views,
 * then calls closeScreen.
 */
fun CustomWidgetActivity.resetScreen() {
    setImagePath(null); setPinRequestTime(-1L); setImageSelected(false); setUnlocked(false)
    binding().crWidgetPreview.setEnabled(true)
    binding().tvGuideWidget.visible()
    binding().groupContentFirst.visible()
    binding().btCustomNewWidget.gone()
    binding().btAddWidget.gone()
    binding().groupSuccess.gone()
    binding().crWidgetPreview.gone()
    binding().ivEditPhoto.gone()
    closeScreen()
}
