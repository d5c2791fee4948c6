/*
 * Drives the custom-icon screen through extension functions on CustomIconFragment that share its
 * fields appInfo, appName, iconChanged, showPhoto, hasIcon, hasPermission and loading. Picking an
 * app (onAppSelected) and a photo (onPhotoSelected) each switch their half of the screen to a
 * "change" look and move the guide hand. Once both are set, updateGuideVisibility hides the guide
 * and shows the container. enableCustomIconEditing then locks the pickers and, after the shortcut
 * permission check, posts an add-shortcut event. showCustomIconSuccess and resetCustomIconState
 * end or restart the flow, and every function returns at once when canCheckConnection() is false.
 */
package app.icon.custom

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.obrinex.iconchanger.theme.widget.R
import app.customicon.checkShortcutPermission
import databinding.BannerLayoutBinding
import com.obrinex.iconchanger.theme.widget.eventbus.Event
import app.util.hide
import app.util.loadAppIcon
import app.util.invisible as setInvisible
import app.util.show
import com.bumptech.glide.Glide
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import com.intuit.sdp.R as SdpR
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Needs both a chosen app and a stored photo path in appName. Both picker halves are hidden and
 * both image buttons disabled before the permission request, so the selection cannot change while
 * saving. The save itself runs only inside the permission callback.
 */
internal fun CustomIconFragment.prepareCustomIconSave() {
    if (!canCheckConnection()) return

    if (appInfo == null || appName.isNullOrEmpty()) return

    val binding = requireBinding()

    binding.leftLayout.hide()
    binding.rightLayout.hide()
    binding.divider.show()
    binding.iconOne.isEnabled = false
    binding.iconThree.isEnabled = false

    // The property is copied to a local val so the smart cast from the is-check stays valid inside
    // the callback lambda.
    val activity = activity
    if (activity is CustomIconActivity && canCheckConnection()) {
        activity.checkShortcutPermission {
            saveCustomIcon(activity)
        }
    }
}

/**
 * Builds one IconImage with id -1, the chosen package and the photo path (the fragment's appName)
 * as constructor arguments. It is posted as a one-element list. The !! reads rely on the null
 * checks done in prepareCustomIconSave before the permission callback.
 */
private fun CustomIconFragment.saveCustomIcon(activity: CustomIconActivity) {
    val iconImage =
        IconImage(-1, appInfo!!.packageName, appName!!).apply {
            isShortcutCustom = true
            appName = appInfo!!.name
            targetPackageName = appInfo!!.packageName
        }
    Event.postAddShortcut(mutableListOf(iconImage))
}

/**
 * Whatever the name says, this only hides the banners view, animated by the delayed transition
 * started on the content layout.
 */
internal fun CustomIconFragment.showBanner() {
    if (!canCheckConnection()) return
    TransitionManager.beginDelayedTransition(requireBinding().contentLayout)

    val bannerView = requireBinding().banners
    bannerView.hide()
}

/**
 * Clears iconChanged and showPhoto so the next app and photo picks start from scratch. It swaps
 * the picker container for the group, title and divider, then plays animationTwo.
 */
internal fun CustomIconFragment.showCustomIconSuccess() {
    if (!canCheckConnection()) return

    iconChanged = false
    showPhoto = false
    val binding = requireBinding()
    binding.groupView.show()
    binding.labelTwo.setInvisible()
    binding.container.hide()
    binding.titleText.show()
    binding.divider.show()
    binding.animationTwo.playAnimation()
}

/**
 * Fields are cleared first and both image buttons get their default images. The guide returns to
 * the choose-app button. The transition starts before the visibility changes so they animate.
 * Finally both halves are restored, which also resets hasIcon and hasPermission.
 */
internal fun CustomIconFragment.resetCustomIconState() {
    if (!canCheckConnection()) return

    loading = false
    appInfo = null
    appName = null
    iconChanged = false
    showPhoto = false

    val binding = requireBinding()
    binding.iconOne.isEnabled = true
    binding.iconOne.setImageResource(R.drawable.ic_choose_app_custom)
    binding.iconThree.isEnabled = true
    binding.iconThree.setImageResource(R.drawable.ic_upload_photo)

    // moveGuideTouch starts its own delayed transition on the same content layout before the one
    // below.
    moveGuideTouch(R.id.btChooseOrChangeApp)

    TransitionManager.beginDelayedTransition(binding.contentLayout)
    binding.groupView.hide()
    binding.animationTwo.hide()
    binding.titleText.hide()
    binding.divider.setInvisible()

    binding.leftLayout.show()
    binding.rightLayout.show()
    binding.labelTwo.show()

    showChooseAppState()
    showUploadPhotoState()
}

//region State Management
internal fun CustomIconFragment.showChooseAppState() {
    if (!canCheckConnection()) return

    // hasIcon is false in this choose-app look and true only in showChangeAppState.
    hasIcon = false
    val binding = requireBinding()
    binding.leftLayout.setBackgroundResource(R.drawable.ripple_cta_apply)
    binding.iconTwo.setImageResource(R.drawable.ic_plus)
    binding.labelOne.text = getString(R.string.choose_app_to_custom)
    binding.labelOne.setTextColor(Color.WHITE)
}

internal fun CustomIconFragment.showChangeAppState() {
    if (!canCheckConnection()) return

    hasIcon = true
    val binding = requireBinding()
    binding.leftLayout.setBackgroundResource(R.drawable.ripple_change_custom_icon)
    binding.iconTwo.setImageResource(R.drawable.ic_edit_1)
    binding.labelOne.text = getString(R.string.change_app)
    binding.labelOne.setTextColor(Color.parseColor("#2B64E3"))
}

internal fun CustomIconFragment.showUploadPhotoState() {
    if (!canCheckConnection()) return

    // hasPermission is false in the upload-photo look and true only in showChangePhotoState.
    hasPermission = false
    val binding = requireBinding()
    binding.rightLayout.setBackgroundResource(R.drawable.ripple_cta_apply)
    binding.iconFive.setImageResource(R.drawable.ic_upload)
    binding.labelFour.text = getString(R.string.upload_photo)
    binding.labelFour.setTextColor(Color.WHITE)
}

internal fun CustomIconFragment.showChangePhotoState() {
    if (!canCheckConnection()) return

    hasPermission = true
    val binding = requireBinding()
    binding.rightLayout.setBackgroundResource(R.drawable.ripple_change_custom_icon)
    binding.iconFive.setImageResource(R.drawable.ic_edit_1)
    binding.labelFour.text = getString(R.string.change_photo)
    binding.labelFour.setTextColor(Color.parseColor("#2B64E3"))
}
//endregion

//region Event Handlers
internal fun CustomIconFragment.enableCustomIconEditing() {
    // loading is set before prepareCustomIconSave runs its checks, whether or not they pass.
    if (!canCheckConnection()) return

    loading = true
    prepareCustomIconSave()
}

/**
 * Records the app and marks iconChanged. It hides the host's premium group and shows the app's
 * icon on iconOne. If a photo was already chosen, updateGuideVisibility completes the pair.
 */
internal fun CustomIconFragment.onAppSelected(installedAppInfo: InstalledAppInfo) {
    if (!canCheckConnection()) return

    appInfo = installedAppInfo
    iconChanged = true

    val activity = activity
    if (activity is CustomIconActivity && canCheckConnection()) {
        activity.getBinding().groupPremium.hide()
    }

    requireBinding().iconOne.loadAppIcon(installedAppInfo)

    // The guide points at the photo button only while no photo is chosen. Otherwise it stays where
    // it is.
    if (!showPhoto) {
        moveGuideTouch(R.id.btUploadOrChangePhoto)
    }
    showChangeAppState()
    updateGuideVisibility()
}

@SuppressLint("CheckResult")
internal fun CustomIconFragment.onPhotoSelected(path: String) {
    if (!canCheckConnection()) return

    // The picked photo path is kept in appName. saveCustomIcon later passes it as the IconImage's
    // third constructor argument.
    appName = path
    showPhoto = true

    // Corner radius in pixels for the rounded preview, taken from the _15sdp dimension.
    val borderThickness = resources.getDimensionPixelSize(SdpR.dimen._15sdp)
    // Loading with the application context ties the Glide request to the application's lifecycle,
    // not the fragment's.
    Glide.with(context!!.applicationContext)
        .load(path)
        .apply {
            // Rounded preview only when the fragment asks for it
            if (roundCorners) {
                transform(CenterCrop(), RoundedCorners(borderThickness))
            } else {
                centerCrop()
            }
        }
        .into(requireBinding().iconThree)

    showChangePhotoState()
    updateGuideVisibility()
}
//endregion

//region UI Helpers
// Anchors the guide hand below the given button, aligned to its end
internal fun CustomIconFragment.moveGuideTouch(anchorId: Int) {
    if (!canCheckConnection()) return

    // The photo button gets a zero end margin. Any other anchor, such as btChooseOrChangeApp, gets
    // the pixel size of _minus27sdp, which shifts the guide past the anchor's end.
    val margin =
        if (anchorId == R.id.btUploadOrChangePhoto) 0
        else resources.getDimensionPixelSize(SdpR.dimen._minus27sdp)

    val binding = requireBinding()
    TransitionManager.beginDelayedTransition(binding.contentLayout)
    // The current constraints are cloned so only the guide's end and top links change. Its
    // existing top margin is kept, or 0 if the params carry no margins.
    // The guide and its anchors lie in the page's scrolling layout (the guide's parent).
    val guideLayout = binding.animationOne.parent as ConstraintLayout
    ConstraintSet()
        .apply {
            clone(guideLayout)
            connect(R.id.ivGuideTouch, ConstraintSet.END, anchorId, ConstraintSet.END, margin)
            connect(
                R.id.ivGuideTouch,
                ConstraintSet.TOP,
                anchorId,
                ConstraintSet.BOTTOM,
                (binding.animationOne.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0
            )
        }.applyTo(guideLayout)
}

/**
 * Acts only when both an app and a photo are chosen. It never reverses itself;
 * showCustomIconSuccess and resetCustomIconState hide these views again.
 */
internal fun CustomIconFragment.updateGuideVisibility() {
    if (!canCheckConnection()) return

    if (iconChanged && showPhoto) {
        val binding = requireBinding()
        binding.animationOne.hide()
        binding.container.show()
    }
}
//endregion
