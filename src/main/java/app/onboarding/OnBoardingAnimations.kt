/*
 * Drives the looping animations of an onboarding screen. Every function casts the activity's
 * binding to MainScreenBinding3, so any other binding type fails with ClassCastException. Each
 * looping view has two functions that start opposite moves. Each move's end action calls a
 * one-line handler that starts the other move, which gives an endless ping-pong with no shared
 * counter. startAnimations starts every loop once and stores the repeating flash handle on the
 * activity. cancelAnimations ends the loops, because cancelled property animations skip their end
 * actions.
 */
package app.onboarding

import android.animation.ValueAnimator
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.obrinex.iconchanger.theme.widget.screens.onboarding.ob0.OnBoardingActivity
import databinding.MainScreenBinding3
import app.util.gone
import app.util.invisible
import app.util.loadImage
import app.resources.DrawableIds

/**
 * The translation values are absolute targets, so after the first leg icon 2 travels 40 px between
 * +20 and -20 every 1.5 s.
 */
fun raiseIcon2(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.ivIcon2.animate()
        .translationY(-20f)
        .setDuration(1500)
        .withEndAction { onIcon2Raised(activity) }
        .start()
}

fun onIcon2Raised(activity: OnBoardingActivity) {
    lowerIcon2(activity)
}

/**
 * Together with shrinkClock, the clock swings between 0.9 and 1.1 scale and between +10 and -10 px
 * translation, one second per leg.
 */
fun pulseClock(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.ivClock.animate()
        .scaleX(1.1f)
        .scaleY(1.1f)
        .translationY(10f)
        .setDuration(1000L)
        .withEndAction { onClockPulsed(activity) }
        .start()
}

fun onClockPulsed(activity: OnBoardingActivity) {
    shrinkClock(activity)
}

/**
 * The themes image moves between 0.95 and 1.05 scale, 1.5 s per leg, with no translation.
 */
fun pulseThemes(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.ivThemes.animate()
        .scaleX(1.05f)
        .scaleY(1.05f)
        .setDuration(1500)
        .withEndAction { onThemesPulsed(activity) }
        .start()
}

fun onThemesPulsed(activity: OnBoardingActivity) {
    shrinkThemes(activity)
}

fun shrinkClock(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.ivClock.animate()
        .scaleX(0.9f)
        .scaleY(0.9f)
        .translationY(-10f)
        .setDuration(1000)
        .withEndAction { onClockShrunk(activity) }
        .start()
}

fun onClockShrunk(activity: OnBoardingActivity) {
    pulseClock(activity)
}

fun shrinkThemes(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.ivThemes.animate()
        .scaleX(0.95f)
        .scaleY(0.95f)
        .setDuration(1500)
        .withEndAction { onThemesShrunk(activity) }
        .start()
}

fun onThemesShrunk(activity: OnBoardingActivity) {
    pulseThemes(activity)
}

/**
 * Both hiding calls run before the loads, and the hidden background still receives its drawable.
 */
fun setupImages(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3

    binding.ivBackground.gone()

    binding.groupHalloween.invisible()

    binding.ivBackground.loadImage(DrawableIds.bg_on_boarding)
    binding.ivThemes.loadImage(DrawableIds.ic_on_boarding_themes)
    binding.ivClock.loadImage(DrawableIds.ic_on_boarding_clock)
    binding.ivIcon1.loadImage(DrawableIds.ic_on_boarding_1)
    binding.ivIcon2.loadImage(DrawableIds.ic_on_boarding_2)
}

/**
 * One spin leg for spinView1: it rotates to the absolute angle while scale and alpha move to the
 * given targets, all over 1.5 s.
 */
fun spinIconA(activity: OnBoardingActivity, rotation: Float, scale: Float, alpha: Float) {
    val binding = activity.binding as MainScreenBinding3
    binding.spinView1.animate()
        .rotation(rotation)
        .setDuration(1500L)
        .scaleX(scale)
        .scaleY(scale)
        .alpha(alpha)
        .withEndAction { onSpinIconADone(activity) }
        .start()
}

/**
 * Rotation is zeroed first because rotation(360f) is an absolute target, and a view left at 360
 * would not turn on the next leg. Scale and alpha then toggle on the current alpha. After a leg
 * that ends at alpha 0.5, the next targets are scale 1.1 and alpha 1. After a leg that ends at
 * alpha 1, they are 0.2 and 0.5.
 */
fun onSpinIconADone(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.spinView1.rotation = 0f
    spinIconA(
        activity,
        360f,
        if (binding.spinView1.alpha == 1f) 0.2f else 1.1f,
        if (binding.spinView1.alpha == 1f) 0.5f else 1f
    )
}

fun spinIconB(activity: OnBoardingActivity, rotation: Float, scale: Float, alpha: Float) {
    val binding = activity.binding as MainScreenBinding3
    binding.spinView2.animate()
        .rotation(rotation)
        .setDuration(1500L)
        .scaleX(scale)
        .scaleY(scale)
        .alpha(alpha)
        .withEndAction { onSpinIconBDone(activity) }
        .start()
}

/**
 * This is the same toggle as onSpinIconADone. spinView2 starts toward 1.1 and 1.0, so it grows
 * while spinView1 shrinks, and the reverse.
 */
fun onSpinIconBDone(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.spinView2.rotation = 0f
    spinIconB(
        activity,
        360f,
        if (binding.spinView2.alpha == 1f) 0.2f else 1.1f,
        if (binding.spinView2.alpha == 1f) 0.5f else 1f
    )
}

/**
 * A null interpolator makes ViewPropertyAnimator use linear timing, so the 3 s full turns join
 * without easing at each restart.
 */
fun spinIconC(activity: OnBoardingActivity, rotation: Float) {
    val binding = activity.binding as MainScreenBinding3
    binding.rotateView.animate()
        .rotation(rotation)
        .setDuration(3000L)
        .setInterpolator(null)
        .withEndAction { onSpinIconCDone(activity) }
        .start()
}

fun onSpinIconCDone(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.rotateView.rotation = 0f
    spinIconC(activity, 360f)
}

/**
 * Starts each loop once, with paired views in opposite phase: icon 1 rises while icon 2 sinks, and
 * the clock shrinks while the themes image grows. The flash repeats forever (-1). Its handle is
 * kept on the activity so that cancelAnimations can stop it.
 */
fun startAnimations(activity: OnBoardingActivity) {
    spinIconA(activity, 360f, 0.2f, 0.5f)
    spinIconB(activity, 360f, 1.1f, 1.0f)
    spinIconC(activity, 360f)

    shrinkClock(activity)
    pulseThemes(activity)

    raiseIcon1(activity)
    lowerIcon2(activity)

    val binding = activity.binding as MainScreenBinding3
    val yoYo = YoYo.with(Techniques.Flash)
        .duration(2000)
        .repeat(-1)
        .repeatMode(ValueAnimator.RESTART)
        .playOn(binding.flashView)
    activity.flashAnimation = yoYo
}

/**
 * Cancelling each view's animator stops the loops, because withEndAction runs only when an
 * animation ends normally. Afterwards, rotation, clock and themes scale, and icon translation go
 * back to rest values.
 */
fun cancelAnimations(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3

    binding.spinView1.animate().cancel()
    binding.spinView2.animate().cancel()
    binding.rotateView.animate().cancel()

    binding.ivClock.animate().cancel()
    binding.ivThemes.animate().cancel()

    binding.ivIcon1.animate().cancel()
    binding.ivIcon2.animate().cancel()
    binding.flashView.clearAnimation()
    activity.flashAnimation?.stop()
    activity.flashAnimation = null

    binding.spinView1.rotation = 0f
    binding.spinView2.rotation = 0f
    binding.rotateView.rotation = 0f
    binding.ivClock.scaleX = 1f
    binding.ivClock.scaleY = 1f
    binding.ivThemes.scaleX = 1f
    binding.ivThemes.scaleY = 1f
    binding.ivIcon1.translationY = 0f
    binding.ivIcon2.translationY = 0f
}

fun lowerIcon1(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.ivIcon1.animate()
        .translationY(20f)
        .setDuration(1500)
        .withEndAction { onIcon1Lowered(activity) }
        .start()
}

fun onIcon1Lowered(activity: OnBoardingActivity) {
    raiseIcon1(activity)
}

/**
 * Icon 1 swings between -20 and +20 px every 1.5 s. It mirrors icon 2 because startAnimations
 * starts it rising while icon 2 starts sinking.
 */
fun raiseIcon1(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.ivIcon1.animate()
        .translationY(-20f)
        .setDuration(1500)
        .withEndAction { onIcon1Raised(activity) }
        .start()
}

fun onIcon1Raised(activity: OnBoardingActivity) {
    lowerIcon1(activity)
}

fun lowerIcon2(activity: OnBoardingActivity) {
    val binding = activity.binding as MainScreenBinding3
    binding.ivIcon2.animate()
        .translationY(20f)
        .setDuration(1500)
        .withEndAction { onIcon2Lowered(activity) }
        .start()
}

fun onIcon2Lowered(activity: OnBoardingActivity) {
    raiseIcon2(activity)
}
