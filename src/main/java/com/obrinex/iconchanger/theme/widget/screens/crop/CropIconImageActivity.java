/*
 * Crop screen for icon images: it loads the source from the crop options into a fixed-aspect crop
 * view, lets the user confirm through the title text, and writes a PNG to the destination path. A
 * successful crop sets RESULT_OK and hands over to the ad helper; load or crop failures show an
 * error toast and close the screen. Back presses and the rotate button both open a quit dialog
 * instead of leaving directly. Ads, the dialog and the remote ad config are created lazily on
 * first use, and the ads are destroyed in onDestroy.
 */
package com.obrinex.iconchanger.theme.widget.screens.crop;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;

import com.canhub.cropper.CropImageView;
import com.obrinex.iconchanger.theme.widget.base.BaseCropActivity;
import com.obrinex.iconchanger.theme.widget.data.model.ad.AdBottom;
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity;
import com.google.gson.Gson;

import databinding.CropImageBinding;

import app.dialog.quit.QuitConfirmDialog;

import app.util.ToastExtensions;
import app.util.ViewUtils2;

import app.crop.CropIconImageKtKt;

import java.io.File;
import java.lang.reflect.Type;

import app.resources.LayoutRes;
import app.resources.StringResources;

import analytics.AnalyticsHelper;

import kotlin.jvm.functions.Function1;

import ads.InterstitialAdManager;
import ads.BannerAdManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import remoteconfig.RemoteConfigReader;

public final class CropIconImageActivity extends BaseCropActivity<CropImageBinding> implements CropImageView.OnCropImageCompleteListener {

    /**
     * Parsed from remote config on first access, not at construction.
     */
    public final Lazy adBottomConfigLazy = LazyKt.lazy(() -> loadAdBottomConfig());
    public final Lazy interstitialAdLazy = LazyKt.lazy(() -> createInterstitialAd(CropIconImageActivity.this));
    public final Lazy bannerAdLazy = LazyKt.lazy(() -> createBannerAd(CropIconImageActivity.this));
    public final Lazy quitDialogLazy = LazyKt.lazy(() -> createQuitDialog(CropIconImageActivity.this));
    /**
     * True between onResume and onPause.
     */
    public boolean resumed2;

    /**
     * Reads the bottom ad config JSON from remote config and parses it as AdBottom; a null parse
     * result or any parsing exception returns the fallback built below.
     */
    public static final AdBottom loadAdBottomConfig() {
        String raw = RemoteConfigReader.INSTANCE.getString("crop_diy_icon_ad_bottom_config", "");
        AdBottom fallback = new AdBottom(false, "", 66, "");
        try {
            Type type = new IconAdBottomTypeToken().getType();
            Object parsed = new Gson().fromJson(raw, type);
            return parsed != null ? (AdBottom) parsed : fallback;
        } catch (Exception ignored) {
            return fallback;
        }
    }

    /**
     * Built once through the lazy; the dialog logs an analytics event on show, cancel and
     * quit-anyway, and only quit-anyway finishes the activity.
     */
    public static final QuitConfirmDialog createQuitDialog(CropIconImageActivity activity) {
        QuitConfirmDialog dialog = new QuitConfirmDialog(activity);
        dialog.setOnShowListener(di -> onQuitDialogShow(di));
        dialog.setCancelAction(() -> onQuitDialogCancel());
        dialog.setQuitAnywayAction(() -> onQuitDialogQuit(activity));
        return dialog;
    }

    public static final void onQuitDialogShow(DialogInterface di) {
        AnalyticsHelper.INSTANCE.logEvent("ZenvaRixScr_Crop_Quit_Show");
    }

    public static final Unit onQuitDialogCancel() {
        AnalyticsHelper.INSTANCE.logEvent("ZenvaRixScr_Crop_Quit_Cancel_Clicked");
        return Unit.INSTANCE;
    }

    public static final Unit onQuitDialogQuit(CropIconImageActivity activity) {
        AnalyticsHelper.INSTANCE.logEvent("ZenvaRixScr_Crop_Quit_Quit_Clicked");
        activity.finish();
        return Unit.INSTANCE;
    }

    private final QuitConfirmDialog getQuitDialog() {
        return (QuitConfirmDialog) quitDialogLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.ucrop_activity_crop_ad;
    }

    /**
     * Setup runs in order: analytics and a remote config refresh, the banner, an aspect-ratio
     * guard, listeners, and last the image load, which must follow the listeners so the
     * load-complete callback is already in place.
     */
    @Override
    public void onStartAfterResume() {
        AnalyticsHelper.INSTANCE.logEvent("ZenvaRixScr_Crop_Show");
        // Starts an asynchronous fetch; fetched values become active only when it completes, so
        // reads made earlier see the previously active values.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        CropIconImageKtKt.updateBanner(this);
        // Both ratio parts must be positive; for example 0 by 1 or 1 by -1 sends the user to
        // MainActivity and closes this screen before any crop listener is set.
        if (getCropOptions().getAspectRatioX() <= 0 || getCropOptions().getAspectRatioY() <= 0) {
            startActivity(new android.content.Intent(this, MainActivity.class));
            finish();
            return;
        }
        getBinding().cropView.setAspectRatio(getCropOptions().getAspectRatioX(), getCropOptions().getAspectRatioY());
        getBinding().cropView.setOnCropImageCompleteListener(this);
        getBinding().cropView.setOnSetImageUriCompleteListener((imageView, uri, error) -> onImageLoaded(this, imageView, uri, error));
        // The title text acts as the done button and starts the crop.
        ViewUtils2.setOnClick(
                getBinding().titleText,
                v -> onDoneClicked(this, v)
        );
        // The rotate button is wired to the back handler, opening the quit dialog.
        ViewUtils2.setOnClick(
                getBinding().rotateButton,
                v -> onBackClicked(this, v)
        );
        // An enabled callback tied to this lifecycle intercepts system back so it opens the quit
        // dialog instead of finishing the activity.
        OnBackPressedDispatcherKt.addCallback(
                getOnBackPressedDispatcher(),
                this,
                true,
                (Function1<OnBackPressedCallback, Unit>) callback -> onBackPressedCallback(this, callback)
        );
        getBinding().cropView.setImageUriAsync(getCropOptions().getSource());
    }

    /**
     * Called when setImageUriAsync finishes: on error it logs, toasts and closes; on success it
     * hides the spinner and makes the crop view fully opaque and visible.
     */
    public static final void onImageLoaded(CropIconImageActivity activity, CropImageView imageView, Uri uri, Exception error) {
        Intrinsics.checkNotNullParameter(imageView, "<unused var>");
        Intrinsics.checkNotNullParameter(uri, "<unused var>");
        if (error != null) {
            AnalyticsHelper.INSTANCE.logEvent("ZenvaRixScr_Crop_Error_Clicked");
            ToastExtensions.showToastRes(activity, StringResources.error);
            activity.finish();
        } else {
            ProgressBar loadingBar = activity.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(loadingBar, "loadingBar");
            ViewUtils2.setVisible(loadingBar, false);
            activity.getBinding().cropView.setAlpha(1.0f);
            CropImageView ucrop = activity.getBinding().cropView;
            Intrinsics.checkNotNullExpressionValue(ucrop, "ucrop");
            ViewUtils2.showView(ucrop, null);
        }
    }

    public static final Unit onDoneClicked(CropIconImageActivity activity, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Crops asynchronously to a PNG at the destination file; RESIZE_INSIDE scales down keeping
        // the aspect ratio, so a 2000 by 1000 crop with a 512 by 512 limit becomes 512 by 256,
        // while smaller crops stay unchanged. The result arrives in onCropImageComplete.
        activity.getBinding().cropView.croppedImageAsync(Bitmap.CompressFormat.PNG, 90, activity.getCropOptions().getMaxSizeWidth(), activity.getCropOptions().getMaxSizeHeight(), CropImageView.RequestSizeOptions.RESIZE_INSIDE, Uri.fromFile(new File(activity.getCropOptions().getDestinationPath())));
        return Unit.INSTANCE;
    }

    public static final Unit onBackClicked(CropIconImageActivity activity, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AnalyticsHelper.INSTANCE.logEvent("ZenvaRixScr_Crop_Back_Clicked");
        activity.getQuitDialog().show();
        return Unit.INSTANCE;
    }

    public static final Unit onBackPressedCallback(CropIconImageActivity activity, OnBackPressedCallback addCallback) {
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        AnalyticsHelper.INSTANCE.logEvent("ZenvaRixScr_Crop_Back_Clicked");
        activity.getQuitDialog().show();
        return Unit.INSTANCE;
    }

    /**
     * Receives the result of the croppedImageAsync call started by the done button.
     */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.isSuccessful()) {
            AnalyticsHelper.INSTANCE.logEvent("ZenvaRixScr_Crop_Done_Clicked");
            // -1 is RESULT_OK, set before the ad flow so a later finish reports success to the
            // caller.
            setResult(-1);
            CropIconImageKtKt.loadAndShowAd(this);
        } else {
            // A failed crop closes the screen with an error toast and no result set.
            AnalyticsHelper.INSTANCE.logEvent("ZenvaRixScr_Crop_Error_Clicked");
            ToastExtensions.showToastRes(this, StringResources.error);
            finish();
        }
    }

    /**
     * Configures the interstitial with its unit identifiers and the remote config key that governs
     * it; reached lazily through getInterstitialAd.
     */
    public static final InterstitialAdManager createInterstitialAd(CropIconImageActivity activity) {
        InterstitialAdManager ad = new InterstitialAdManager(activity);
        ad.setAdUnitIds("YOUR_ADMOB_INTER_CROP_ICON_ID", "YOUR_MAX_INTER_CROP_ID", "YOUR_PLACEMENT_INTER_CROP_ICON_ID", "YOUR_SLOT_INTER_CROP_ID");
        ad.setRemoteConfigKey("crop_diy_icon_inter_config");
        return ad;
    }

    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager) interstitialAdLazy.getValue();
    }

    public static final BannerAdManager createBannerAd(CropIconImageActivity activity) {
        BannerAdManager ad = new BannerAdManager(activity);
        ad.setAdUnitIds("YOUR_ADMOB_BANNER_CROP_ICON_ID", "YOUR_MAX_BANNER_CROP_ICON_ID", "YOUR_PLACEMENT_BANNER_CROP_ICON_ID", "YOUR_SLOT_BANNER_CROP_ICON_ID");
        // Shares its remote config key with loadAdBottomConfig, so both read the same bottom ad
        // settings.
        ad.setRemoteConfigKey("crop_diy_icon_ad_bottom_config", null);
        return ad;
    }

    public final BannerAdManager getBannerAd() {
        return (BannerAdManager) bannerAdLazy.getValue();
    }

    @Override
    public void onDestroy() {
        // Calling the getters here creates the ad managers if nothing used them before, and then
        // destroys them.
        getBannerAd().destroyAds();
        getInterstitialAd().destroyAds();
        // Clearing the listeners drops the crop view's references back to this activity.
        getBinding().cropView.setOnSetImageUriCompleteListener(null);
        getBinding().cropView.setOnCropImageCompleteListener(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        resumed2 = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        resumed2 = true;
        // Hides the status and navigation bars before super.onResume; swiping from an edge shows
        // them temporarily.
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        Intrinsics.checkNotNullExpressionValue(insetsController, "getInsetsController(...)");
        // Configure the system bars for the crop screen
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        super.onResume();
    }
}
