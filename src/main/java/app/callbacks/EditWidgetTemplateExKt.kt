/*
 * Extension functions run the widget template editor: they render a template, attach photo pickers
 * and cropping to each image slot, apply backgrounds and colours, and save a rendered preview as a
 * custom widget. For a photo, pickPhotoForComponent or the custom photo listener first sets
 * onImageUriPicked and onCropResult, then launchPermissionRequest opens the picker. The launchers
 * from registerActivityLaunchers then call those two callbacks, so the launchers must be
 * registered before anything is launched. The maps selectedPhotos, componentImageViews,
 * componentsById and addPhotoBindings are keyed by image view id and track the slots and their
 * chosen paths. A save runs through generateAndSaveWidgetPreview, reached from refreshScreenState
 * or unlockWithCoins.
 */
package app.callbacks

import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.transition.TransitionManager
import app.crop.CropBuilder
import app.resources.StringResources
import app.util.checkAndShowAd
import app.util.deepCopy
import app.util.gone
import app.util.invisible
import app.util.lifecycleScope
import app.util.lifecycleScopeIO
import app.util.loadImage
import app.util.onClick
import app.util.showErrorToast
import app.util.showToastRes
import app.util.visible
import app.util.withContextMain
import app.wallpaper3.WidgetBackgroundProvider
import com.obrinex.iconchanger.theme.widget.data.model.template.BackgroundType
import com.obrinex.iconchanger.theme.widget.data.model.template.Component
import com.obrinex.iconchanger.theme.widget.data.model.template.Content.ImageContent
import com.obrinex.iconchanger.theme.widget.data.model.template.SizeType
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplateBackground
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.obrinex.iconchanger.theme.widget.screens.crop.CropWidgetImageActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.template.EditWidgetTemplateActivity
import databinding.LayoutAddPhotoBinding
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import remoteconfig.RemoteConfigManager
import ui.sdp.SdpDimens

/**
 * The crop target is twice the component size in each dimension: a 150x75 component gives a
 * 300x150 aspect ratio and maximum size. The crop result arrives at cropLauncher, whose handler
 * reads fileManager.lastFilePath() and does not receive this path.
 */
internal fun EditWidgetTemplateActivity.cropWidgetImage(component: Component, uri: Uri) {
    fileManager.createFile("widget").absolutePath.let { path ->
        val width = component.size.width * 2
        val height = component.size.height * 2
        CropBuilder.create(uri, path)
            .withAspectRatio(width, height)
            .withMaxSize(width, height)
            .start(this, this.cropLauncher, CropWidgetImageActivity::class.java)
    }
}

/**
 * Runs only if the cropped file exists; a missing file is ignored without any message. The path is
 * stored under the view id and written into the component's ImageContent. The button state and
 * previews are refreshed afterwards, so they see the new entry.
 */
internal fun EditWidgetTemplateActivity.onImagePicked(imageView: ImageView, component: Component, path: String) {
    if (File(path).exists()) {
        this.selectedPhotos[imageView.id] = path
        val imageContent = component.content as ImageContent
        imageContent.background = path
        this.templateRenderer.loadImageWithMask(imageView, path, component, imageContent) { onPreviewError(it) }
        updateAddButtonState()
        refreshPhotoPreviews()
    }
}

/**
 * The toast appears only while the activity is active, so a load that fails after the screen has
 * closed shows nothing.
 */
internal fun EditWidgetTemplateActivity.onPreviewError(error: Throwable) {
    if (this.isActivityActive()) {
        showErrorToast()
    }
}

// Renders the preview card to a bitmap, saves it and asks the launcher to add the widget.
internal fun EditWidgetTemplateActivity.generateAndSaveWidgetPreview(iZoom: Float = 1.2f) {
    // The apply dialog opens before any rendering starts, and it is hidden again only in the catch
    // branch below.
    lifecycleScope {
        widgetViewModel.showDialogApplyWidget()
    }

    // Posting defers drawing to the next layout pass, so drawToBitmap captures the card at its
    // laid-out size.
    binding.crWidgetPreview.post {
        val view = binding.crWidgetPreview
        val bitmap = view.drawToBitmap()
        lifecycleScopeIO {
            try {
                // With the default zoom of 1.2, a 500x250 capture becomes 600x300 before it is
                // written as PNG.
                val scaledBitmap = bitmap.scaleBitmap(iZoom)
                val path = saveBitmapToFile(scaledBitmap)

                // The 4x2 size needs no size selection
                if (widgetSize != "widget_4_x_2") {
                    // This suspends until the user saves in the size dialog. It runs on the main
                    // thread because it shows and changes that dialog.
                    widgetSize = withContextMain {
                        awaitWidgetSizeSave(path)
                    }
                }

                withContextMain {
                    // The Boolean that requestWidgetCustom passes back goes straight to
                    // showWidgetSuccessUI, which uses it to decide the success text.
                    widgetViewModel.requestWidgetCustom(widgetSize, WidgetType.IMAGE, path, "") {
                        showWidgetSuccessUI(it)
                    }
                }
            } catch (e: Exception) {
                // Any failure in scaling, saving or size selection hides both dialogs and asks the
                // user to retry.
                withContextMain {
                    widgetViewModel.goneDialogApplyWidget()
                    widgetSizeDialog.dismiss()
                    showToast(getString(StringResources.please_try_again_later))
                }
            }
        }
    }
}

/**
 * Premium users lose every upsell control. If a save was waiting for the unlock, it runs exactly
 * once here.
 */
internal fun EditWidgetTemplateActivity.refreshScreenState() {
    if (isPremium()) {
        unlockDialog.dismissDialog()
        binding.bannerView.gone()
        binding.viewDecorBottom.visible()
        appOpenAdManager.skipNextAd()
        binding.btPremium.gone()
        binding.btCoin.gone()
        unlockDialog.destroy()
        if (pendingWidgetSave) {
            pendingWidgetSave = false
            generateAndSaveWidgetPreview()
        }
    } else {
        appOpenAdManager.loadAd(null)
    }
    // The flag is cleared on both branches, so a non-premium state never replays the pending save
    // later.
    pendingWidgetSave = false
}

internal fun EditWidgetTemplateActivity.bindBackgroundContent(imageContent: ImageContent) {
    // Only FLEXIBLE content gets a background picker. The template's own image becomes the first
    // item and starts as the selection.
    if (imageContent.backgroundType == BackgroundType.FLEXIBLE.value) {
        binding.backgroundView.visible()
        val content = WidgetBackgroundProvider.getDefaultBackgrounds()

        val imageBackground = WidgetTemplateBackground(
            name = "image_default_background",
            path = imageContent.background, isColor = false, isTransparent = false
        )
        selectedBackground = imageBackground
        imageBackground.isSelected = true
        // Inserting at index 0 keeps the template's original image ahead of the default
        // backgrounds.
        content.add(0, imageBackground)
        binding.backgroundView.setItems(content)
    } else {
        binding.backgroundView.gone()
    }
}

/**
 * Colour is checked before transparency, so a background flagged as both is drawn as a gradient.
 */
internal fun applyBackgroundToView(background: WidgetTemplateBackground, view: ImageView) {
    when {
        background.isColor -> view.loadImage(background.gradientDrawable())
        background.isTransparent -> view.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
        else -> view.loadImage(background.path)
    }
}

@SuppressLint("SetTextI18n")
internal fun EditWidgetTemplateActivity.observeCoins() {
    // When the coin flow is off, the coin button is hidden and coins are never observed.
    if (!RemoteConfigManager.isAllCoinFlowEnabled()) {
        binding.btCoin.gone()
        return
    }

    // The observer follows the activity lifecycle. A null user shows 0 on screen but leaves the
    // coins field unchanged.
    userRepository.getUserInfoLiveData().observe(this) { userInfo ->
        if (userInfo == null) {
            binding.textViewSecondary.text = "0"
            unlockDialog.setCoins(0)
        } else {
            coins = userInfo.coins
            binding.textViewSecondary.text = userInfo.coins.toString()
            unlockDialog.setCoins(userInfo.coins)
        }
    }
    // The price is set once, apart from the observer, so the dialog has it before any coin update
    // arrives.
    unlockDialog.setPrice(unlockPrice)
}

internal fun EditWidgetTemplateActivity.loadBannerAds() {
    val binding = this.binding

    // Premium users get no banner
    if (isPremium()) {
        binding.bannerView.gone()
        // This early return also skips loading the interstitial and the size dialog ad for premium
        // users.
        return
    }

    bannerAdManager.setAdUnitIds(
        "ca-app-pub-0000000000000000/0000000000",
        "YOUR_AD_UNIT_ID_2",
        "YOUR_AD_UNIT_ID_3",
        "404"
    )
    bannerAdManager.setRemoteConfigKey("edit_widget_template_ad_bottom_config_1")
    binding.bannerView.showBanner(bannerAdManager)

    interstitialAdManager.loadAds()
    widgetSizeDialog.loadAd()
}

/**
 * If the crop screen reported that an ad was already shown, the activity finishes at once.
 * Otherwise the interstitial check runs, with a loading dialog while it is busy, and the activity
 * finishes on completion.
 */
internal fun EditWidgetTemplateActivity.handleExit() {
    if (isAdDisplayed) {
        finish()
        return
    }

    interstitialAdManager.checkAndShowAd(
        activity = this,
        onDialogVisibilityChange = { isLoading ->
            if (isLoading) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        },
        onComplete = {
            finish()
        }
    )
}

/**
 * This and the next two factories wrap the activity's binders as lambdas for
 * templateRenderer.render.
 */
internal fun EditWidgetTemplateActivity.createComponentImageBinder(): (Component, ImageContent, ImageView) -> Unit =
    { component, imageContent, imageView ->
        bindComponentImage(component, imageContent, imageView)
    }

internal fun EditWidgetTemplateActivity.createComponentClickBinder(): (Component, ImageView) -> Unit =
    { component, imageView ->
        pickPhotoForComponent(component, imageView)
    }

internal fun EditWidgetTemplateActivity.createWidgetItemBinder(): (Component, ImageView) -> Unit =
    { component, imageView ->
        bindWidgetItem(component, imageView)
    }

/**
 * Each replaceable slot gets its own add-photo button, registered under the slot's view id. The
 * size of componentImageViews later decides when the add button appears.
 */
internal fun EditWidgetTemplateActivity.bindWidgetItem(component: Component, imageView: ImageView) {
    val binding = LayoutAddPhotoBinding.inflate(LayoutInflater.from(applicationContext))
    addPhotoBindings[imageView.id] = binding
    componentImageViews[imageView.id] = imageView
    componentsById[imageView.id] = component

    val root = binding.root
    val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    // The end margin spaces the buttons along linearLayoutEnd.
    layoutParams.marginEnd = root.resources.getDimensionPixelSize(SdpDimens._12sdp)
    root.layoutParams = layoutParams

    binding.root.onClick {
        pickPhotoForComponent(component, imageView)
    }
    this.binding.linearLayoutEnd.addView(binding.root)
}

internal fun EditWidgetTemplateActivity.launchPermissionRequest() {
    try {
        // Opens the system photo picker limited to images; the selected Uri comes back through
        // pickImageLauncher.
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        appOpenAdManager.skipNextAd()
    } catch (e: Throwable) {
        // Any throwable from launching becomes a generic error toast instead of a crash.
        showToastRes(StringResources.error)
    }
}

internal fun EditWidgetTemplateActivity.registerActivityLaunchers() {
    // The ActivityResult API requires registration before the activity reaches STARTED, so this
    // must run early in the activity's setup.
    cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This flag, reported by the crop screen, is what handleExit checks later.
            isAdDisplayed = result.data?.getBooleanExtra("isAdDisplayed", false) ?: false
            // The crop output path comes from fileManager's most recently created file, not from
            // the result Intent.
            val path = fileManager.lastFilePath()
            onCropResult?.invoke(path)
        }
    }
    // A null Uri means the picker was dismissed, and nothing happens.
    pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { onImageUriPicked?.invoke(it) }
    }
}

internal fun EditWidgetTemplateActivity.setupWidgetTemplate(widgetTemplate: WidgetTemplate) {
    templateRenderer.render(
        container = binding.frameLayoutBottom,
        template = widgetTemplate,
        onImageBackgroundCreated = createComponentImageBinder(),
        onImageReplaceCreated = createWidgetItemBinder(),
        onImageReplaceClick = createComponentClickBinder()
    )
}

/**
 * Returns the editor to its pre-edit layout and clears every per-slot map before rendering again.
 */
internal fun EditWidgetTemplateActivity.resetEditorState() {
    selectedPhotos.clear()
    componentImageViews.clear()
    componentsById.clear()
    addPhotoBindings.clear()
    binding.frameLayoutBottom.removeAllViews()
    binding.lockWidgetPreview.gone()
    binding.groupSuccess.gone()
    binding.btAddWidget.gone()
    binding.btCustomNewWidget.gone()
    binding.tvGuideWidget.visible()
    binding.llHelp.visible()
    binding.linearLayoutCompat13.visible()
    binding.progressView.apply { cancelAnimation(); progress = 0f }

    editingTemplate = null
    isWidgetDone = false

    originalTemplate
        ?.let {
            // Edits go to a deep copy, so originalTemplate stays untouched and a later reset
            // starts from the same template. If originalTemplate is null, the editor stays empty.
            editingTemplate = it.deepCopy()
            editingTemplate?.let { widgetTemplate ->
                setupWidgetTemplate(widgetTemplate)
            }
        }
}

/**
 * PNG is lossless, so the quality value 90 has no effect. A false result from compress becomes an
 * IOException, which generateAndSaveWidgetPreview catches.
 */
private fun EditWidgetTemplateActivity.saveBitmapToFile(bitmap: Bitmap): String {
    val outputFile = fileManager.createFile("widget")
    outputFile.outputStream().use { outputStream ->
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)) {
            throw IOException("Bitmap compression failed")
        }
    }
    return outputFile.absolutePath
}

/**
 * The exit dialog's Quit Anyway action goes through the same handleExit path as a normal back
 * press.
 */
internal fun EditWidgetTemplateActivity.setupBackPressHandling() {
    exitDialog.setCancelAction { exitDialog.dismiss() }
    exitDialog.setQuitAnywayAction {
        exitDialog.dismiss()
        handleExit()
    }

    onBackPressedDispatcher.addCallback(this, true) {
        // Photos still unsaved trigger a confirmation. After a successful save selectedPhotos is
        // empty, so back exits directly.
        if (selectedPhotos.isNotEmpty()) {
            exitDialog.show()
        } else {
            if (isWidgetDone) {
                AnalyticsHelper.logEvent("DIYWidScr_Temp_Done_Back_Clicked")
            }
            handleExit()
        }
    }
}

/**
 * The three listeners are attached before bindBackgroundContent fills the items, and all of them
 * write into the same imageContent and imageView.
 */
internal fun EditWidgetTemplateActivity.bindComponentImage(
    component: Component,
    imageContent: ImageContent,
    imageView: ImageView
) {
    bindCustomPhotoListener(component, imageContent, imageView)
    bindCustomColorListener(imageContent, imageView)
    bindItemBackgroundListener(imageContent, imageView)
    bindBackgroundContent(imageContent)
}

private fun EditWidgetTemplateActivity.bindCustomColorListener(
    imageContent: ImageContent,
    imageView: ImageView
) {
    binding.backgroundView.setOnCustomColorClick {
        // A custom colour becomes a single start colour. The center and end colours are reset to
        // 0, and the content is marked as an opaque colour.
        colorPickerDialog.setOnColorSelected { colorInt ->
            val colorBackground = WidgetTemplateBackground(
                name = "custom_color",
                startColor = colorInt,
                isColor = true
            )
            imageContent.startColor = colorInt
            imageContent.centerColor = 0
            imageContent.endColor = 0
            imageContent.isTransparent = false
            imageContent.isColor = true

            // updateSelection receives the old selection before selectedBackground is reassigned,
            // so it can mark the new item and clear the old one.
            binding.backgroundView.updateSelection(
                colorBackground,
                selectedBackground
            )
            selectedBackground = colorBackground
            applyBackgroundToView(colorBackground, imageView)
            colorPickerDialog.dismiss()
        }
        colorPickerDialog.display()
    }
}

private fun EditWidgetTemplateActivity.bindCustomPhotoListener(
    component: Component,
    imageContent: ImageContent,
    imageView: ImageView
) {
    binding.backgroundView.setOnCustomPhotoClick {
        AnalyticsHelper.logEvent("DIYWidScr_Temp_bgPhoto_Clicked")
        // This crop uses the component's exact size, not twice the size as cropWidgetImage does: a
        // 150x75 component crops to 150x75.
        onImageUriPicked = { uri ->
            val path = fileManager.createFile("widget_background").absolutePath
            val size = component.size
            CropBuilder.create(uri, path)
                .withAspectRatio(size.width, size.height).withMaxSize(size.width, size.height)
                .start(this, cropLauncher, CropWidgetImageActivity::class.java)
        }
        // A cropped background replaces the colour state and becomes the new selection, but only
        // if the file exists.
        onCropResult = { path ->
            if (File(path).exists()) {
                val imageBackground = WidgetTemplateBackground(
                    name = "image_custom_background",
                    path = path,
                    isColor = false,
                    isTransparent = false
                )
                imageContent.isTransparent = false
                imageContent.isColor = false
                imageContent.background = path
                binding.backgroundView.updateSelection(
                    imageBackground,
                    selectedBackground
                )
                selectedBackground = imageBackground
                applyBackgroundToView(imageBackground, imageView)
            }
        }
        // Both callbacks must be set before the picker opens, because the launchers call whichever
        // callbacks are current.
        launchPermissionRequest()
    }
}

private fun EditWidgetTemplateActivity.bindItemBackgroundListener(
    imageContent: ImageContent,
    imageView: ImageView
) {
    binding.backgroundView.setOnItemBackgroundClick {
        // All colour fields are copied from the clicked item. The image path is overwritten only
        // when the item has one, so picking a colour keeps the previous image path.
        selectedBackground = it
        imageContent.startColor = it.startColor
        imageContent.centerColor = it.centerColor
        imageContent.endColor = it.endColor
        imageContent.isTransparent = it.isTransparent
        imageContent.isColor = it.isColor
        if (it.path.isNotEmpty()) {
            imageContent.background = it.path
        }
        applyBackgroundToView(it, imageView)
    }
}

// Shows the size dialog and resumes with the chosen size once the user saves.
suspend fun EditWidgetTemplateActivity.awaitWidgetSizeSave(path: String): String = suspendCancellableCoroutine { continuation ->
    widgetSizeDialog.onTemplateClick = {
        // This logs the chosen size, before widgetSize is reassigned on the next line.
        AnalyticsHelper.logEventWithString(
            "DIYWidScr_Temp_Size_Save_Clicked",
            "wid_temp_size_save",
            it
        )
        this@awaitWidgetSizeSave.widgetSize = it
        continuation.resume(widgetSizeDialog.selectedSize)
        widgetSizeDialog.dismiss()
    }
    // The continuation resumes only from the dialog's click handler, so the caller stays suspended
    // until the user saves or the coroutine is cancelled.
    AnalyticsHelper.logEvent("DIYWidScr_Temp_Size_Show")
    // The value returned is the dialog's selectedSize, which the caller then assigns to widgetSize
    // again.
    widgetSizeDialog.showFilePreview(path)
}

internal fun EditWidgetTemplateActivity.showUnlockPreview() {
    // The preview bitmap is set on a later frame, while the dialog below opens at once, so the
    // preview appears just after the dialog shows.
    binding.crWidgetPreview.post {
        val view = binding.crWidgetPreview
        val bitmap = view.drawToBitmap()
        unlockDialog.setPreview(bitmap)
    }
    AnalyticsHelper.logEvent("DIYWidScr_Temp_Unlock_Show")
    unlockDialog.show()
}

internal fun EditWidgetTemplateActivity.showWidgetSuccessUI(showAd: Boolean) {
    AnalyticsHelper.logEvent("DIYWidScr_Temp_Done_Show")
    // Clearing selectedPhotos means a back press on the success screen exits without the
    // confirmation dialog.
    selectedPhotos.clear()
    isWidgetDone = true

    // The delayed transition animates all the visibility changes that follow in this method.
    TransitionManager.beginDelayedTransition(binding.constraintLayoutBottom)
    binding.backgroundView.gone()
    binding.linearLayoutCompat13.gone()
    binding.lockWidgetPreview.visible()
    binding.progressView.playAnimation()
    binding.groupSuccess.visible()
    binding.btCustomNewWidget.visible()
    binding.tvGuideWidget.invisible()
    binding.btAddWidget.gone()
    binding.llHelp.gone()
    binding.linearLayoutEnd.removeAllViews()
    // When showAd is false, the headline is replaced with the added-to-widgets message.
    if (!showAd) {
        binding.textViewPrimary.text = getString(StringResources.added_to_your_widgets)
    }
}

internal fun EditWidgetTemplateActivity.unlockWithCoins() {
    // Not enough coins opens the purchase screen with navigation set to BuyCoin, and the unlock
    // dialog stays open.
    if (coins < unlockPrice) {
        val intent = Intent(this, CoinsActivity::class.java)
        intent.putExtra("navigation", "BuyCoin")
        startActivity(intent)
    } else {
        unlockDialog.dismissDialog()
        // The deduction happens in memory first: 120 coins with a price of 50 leaves 70, which is
        // then written to the stored user.
        coins = coins - unlockPrice
        lifecycleScopeIO {
            val userInfo = userRepository.getUserInfo()
            // If no stored user exists, nothing is written and no preview is generated.
            userInfo?.let {
                it.coins = coins
                userRepository.update(it)
                withContextMain {
                    if (isActivityActive()) {
                        generateAndSaveWidgetPreview()
                    }
                }
            }
        }
    }
}

/**
 * The bitmap is only ever scaled up; a zoom of 1.0 or less returns the same bitmap unchanged.
 */
private fun Bitmap.scaleBitmap(iZoom: Float): Bitmap = if (iZoom > 1f) {
    val scaledWidth = (width * iZoom).toInt()
    val scaledHeight = (height * iZoom).toInt()
    Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, true)
        .also { this.recycle() }
} else {
    this
}

internal fun EditWidgetTemplateActivity.applySquareSizing(widgetTemplate: WidgetTemplate) {
    // A square template switches the size to 4x4 and gives the preview half the parent's width at
    // a 1:1 ratio.
    if (widgetTemplate.sizeType == SizeType.SQUARE.value) {
        widgetSize = "widget_4_x_4"
        with(binding.crWidgetPreview) {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintPercentWidth = 0.5f
                dimensionRatio = "1:1"
            }
        }
    }
}

private fun EditWidgetTemplateActivity.refreshPhotoPreviews() {
    // A slot is updated only when it has both a button binding and a chosen path; slots without a
    // photo keep their current look.
    for (componentId in addPhotoBindings.keys) {
        val itemBinding = addPhotoBindings[componentId]
        val path = selectedPhotos[componentId]
        if (itemBinding != null && path != null) {
            itemBinding.photoButton.visible()
            itemBinding.previewImage.loadImage(path)
        }
    }
}

private fun EditWidgetTemplateActivity.pickPhotoForComponent(component: Component, imageView: ImageView) {
    // Analytics separates a first pick from a replacement by checking whether this slot already
    // has a path.
    if (selectedPhotos[imageView.id] == null) {
        AnalyticsHelper.logEvent("DIYWidScr_Temp_Photo_Clicked")
    } else {
        AnalyticsHelper.logEvent("DIYWidScr_Temp_Replace_Clicked")
    }
    // These callbacks replace any that the background photo listener set, so the most recent click
    // decides where the next picked image goes.
    onImageUriPicked = { cropWidgetImage(component, it) }
    onCropResult = { onImagePicked(imageView, component, it) }
    launchPermissionRequest()
}

// The add button only shows once every image slot has a photo.
private fun EditWidgetTemplateActivity.updateAddButtonState() {
    // With three slots and two chosen photos, the counts differ and the button stays hidden.
    if (selectedPhotos.size == componentImageViews.size) {
        binding.btAddWidget.visible()
    } else {
        binding.btAddWidget.gone()
    }
}
