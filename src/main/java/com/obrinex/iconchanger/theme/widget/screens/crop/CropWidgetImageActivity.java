/*
 * Crop screen for widget images: the crop options supply the source, aspect ratio, size limits and
 * destination, and the title text triggers a JPEG crop into the destination file. A successful
 * crop hands over to the widget ad helper, while load or crop failures toast an error and close.
 * System back and the rotate button open a quit dialog rather than leaving at once. The remote ad
 * config, ads and dialog are set up as lazies in the constructor, and the ads are destroyed with
 * the activity.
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
import com.google.gson.Gson;

import databinding.CropImageBinding;

import app.dialog.quit.QuitConfirmDialog;

import app.util.ToastExtensions;
import app.util.ViewUtils2;

import app.crop.CropWidgetImageKtKt;

import java.io.File;
import java.lang.reflect.Type;

import app.resources.LayoutRes;
import app.resources.StringResources;

import analytics.AnalyticsHelper;

import kotlin.jvm.functions.Function1;

import ads.InterstitialAdManager;
import ads.BannerAdManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import remoteconfig.RemoteConfigReader;

public final class CropWidgetImageActivity extends BaseCropActivity<CropImageBinding> implements CropImageView.OnCropImageCompleteListener {
    /**
     * Parsed AdBottom config, read from remote config on first access.
     */
    public final Lazy adBottomConfigLazy;
    public final Lazy interstitialAdLazy;
    public final Lazy bannerAdLazy;
    public final Lazy quitDialogLazy;
    /**
     * Set in onResume and cleared in onPause.
     */
    public boolean resumed;

    /**
     * Parses the bottom ad config JSON from remote config into AdBottom; a parsing exception is
     * turned into null, and a null result falls back to the default built below.
     */
    private static final AdBottom loadAdBottomConfig() {
        Object objFromJson;
        String data = RemoteConfigReader.INSTANCE.getString("crop_diy_widget_ad_bottom_config", "");
        AdBottom fallback = new AdBottom(false, "", 66, "");
        try {
            // The token subclass gives Gson the AdBottom target type.
            Type type = new WidgetAdBottomTypeToken().getType();
            objFromJson = new Gson().fromJson(data, type);
        } catch (Exception e) {
            objFromJson = null;
        }
        Object obj = objFromJson;
        return obj != null ? (AdBottom) obj : fallback;
    }

    /**
     * Builds the interstitial with its unit identifiers and remote config key; reached through the
     * lazy in getInterstitialAd.
     */
    public static final InterstitialAdManager createInterstitialAd(CropWidgetImageActivity activity) {
        InterstitialAdManager ad = new InterstitialAdManager(activity);
        ad.setAdUnitIds("YOUR_ADMOB_INTER_CROP_WIDGET_ID", "YOUR_MAX_INTER_CROP_ID", "YOUR_PLACEMENT_INTER_CROP_WIDGET_ID", "YOUR_SLOT_INTER_CROP_ID");
        ad.setRemoteConfigKey("crop_diy_widget_inter_config");
        return ad;
    }

    public static final BannerAdManager createBannerAd(CropWidgetImageActivity activity) {
        BannerAdManager ad = new BannerAdManager(activity);
        ad.setAdUnitIds("YOUR_ADMOB_BANNER_CROP_WIDGET_ID", "YOUR_MAX_BANNER_CROP_WIDGET_ID", "YOUR_PLACEMENT_BANNER_CROP_WIDGET_ID", "YOUR_SLOT_BANNER_CROP_WIDGET_ID");
        // Uses the same remote config key as loadAdBottomConfig, so the banner and the parsed
        // config follow one setting.
        ad.setRemoteConfigKey("crop_diy_widget_ad_bottom_config", null);
        return ad;
    }

    /**
     * The dialog logs an event on show, cancel and quit-anyway; only quit-anyway finishes the
     * activity.
     */
    public static final QuitConfirmDialog createQuitDialog(CropWidgetImageActivity activity) {
        QuitConfirmDialog dialog = new QuitConfirmDialog(activity);
        dialog.setOnShowListener(di -> onQuitDialogShow(di));
        dialog.setCancelAction(() -> onQuitDialogCancel());
        dialog.setQuitAnywayAction(() -> onQuitDialogQuit(activity));
        return dialog;
    }

    private static final void onQuitDialogShow(DialogInterface di) {
        AnalyticsHelper.INSTANCE.logEvent("DIYWidScr_Crop_Quit_Show");
    }

    private static final Unit onQuitDialogCancel() {
        AnalyticsHelper.INSTANCE.logEvent("DIYWidScr_Crop_Quit_Cancel_Clicked");
        return Unit.INSTANCE;
    }

    private final QuitConfirmDialog getQuitDialog() {
        return (QuitConfirmDialog) this.quitDialogLazy.getValue();
    }

    public static final Unit onQuitDialogQuit(CropWidgetImageActivity activity) {
        AnalyticsHelper.INSTANCE.logEvent("DIYWidScr_Crop_Quit_Quit_Clicked");
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.ucrop_activity_crop_ad;
    }

    /**
     * Listeners are attached before setImageUriAsync at the end, so the load result always has a
     * receiver.
     */
    @Override
    public void onStartAfterResume() {
        AnalyticsHelper.INSTANCE.logEvent("DIYWidScr_Crop_Show");
        getAppOpenApplication().skipNextAd();
        CropWidgetImageKtKt.updateBanner(this);
        getBinding().cropView.setAspectRatio(getCropOptions().getAspectRatioX(), getCropOptions().getAspectRatioY());
        getBinding().cropView.setOnCropImageCompleteListener(this);
        getBinding().cropView.setOnSetImageUriCompleteListener((imageView, uri, error) -> onImageLoaded(this, imageView, uri, error));
        // The title text works as the done button, the rotate button as back.
        ViewUtils2.setOnClick(getBinding().titleText, (v) -> onDoneClicked(this, v));
        ViewUtils2.setOnClick(getBinding().rotateButton, (v) -> onBackClicked(this, v));
        // An enabled callback bound to this lifecycle takes over system back, so back opens the
        // quit dialog instead of finishing.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, (Function1<OnBackPressedCallback, Unit>) (cb) -> onBackPressedCallback(this, cb));
        getBinding().cropView.setImageUriAsync(getCropOptions().getSource());
    }

    /**
     * Completion of setImageUriAsync: an error logs, toasts and finishes; otherwise the spinner is
     * hidden and the crop view becomes fully opaque and shown.
     */
    public static final void onImageLoaded(CropWidgetImageActivity activity, CropImageView imageView, Uri uri, Exception error) {
        Intrinsics.checkNotNullParameter(imageView, "<unused var>");
        Intrinsics.checkNotNullParameter(uri, "<unused var>");
        if (error != null) {
            AnalyticsHelper.INSTANCE.logEvent("DIYWidScr_Crop_Error_Clicked");
            ToastExtensions.showToastRes(activity, StringResources.error);
            activity.finish();
            return;
        }
        ProgressBar loadingBar = activity.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(loadingBar, "loadingBar");
        ViewUtils2.setVisible(loadingBar, false);
        activity.getBinding().cropView.setAlpha(1.0f);
        CropImageView ucrop = activity.getBinding().cropView;
        Intrinsics.checkNotNullExpressionValue(ucrop, "ucrop");
        ViewUtils2.showView(ucrop, null);
    }

    public static final Unit onDoneClicked(CropWidgetImageActivity activity, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Writes a full-quality JPEG to the destination; RESIZE_INSIDE keeps the aspect ratio and
        // only shrinks, so a 1200 by 600 crop under a 300 by 300 limit comes out 300 by 150. The
        // outcome is delivered to onCropImageComplete.
        activity.getBinding().cropView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 100, activity.getCropOptions().getMaxSizeWidth(), activity.getCropOptions().getMaxSizeHeight(), CropImageView.RequestSizeOptions.RESIZE_INSIDE, Uri.fromFile(new File(activity.getCropOptions().getDestinationPath())));
        return Unit.INSTANCE;
    }

    public static final Unit onBackClicked(CropWidgetImageActivity activity, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AnalyticsHelper.INSTANCE.logEvent("DIYWidScr_Crop_Back_Clicked");
        activity.getQuitDialog().show();
        return Unit.INSTANCE;
    }

    /**
     * The rotate button and system back both run this same logging and dialog path.
     */
    public static final Unit onBackPressedCallback(CropWidgetImageActivity activity, OnBackPressedCallback addCallback) {
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        AnalyticsHelper.INSTANCE.logEvent("DIYWidScr_Crop_Back_Clicked");
        activity.getQuitDialog().show();
        return Unit.INSTANCE;
    }

    /**
     * Handles the croppedImageAsync outcome: success logs and passes control to the ad helper,
     * failure toasts and finishes.
     */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.isSuccessful()) {
            AnalyticsHelper.INSTANCE.logEvent("DIYWidScr_Crop_Done_Clicked");
            CropWidgetImageKtKt.loadAndShowAd(this);
        } else {
            AnalyticsHelper.INSTANCE.logEvent("DIYWidScr_Crop_Error_Clicked");
            ToastExtensions.showToastRes(this, StringResources.error);
            finish();
        }
    }

    /**
     * Lazy getters; the first call builds the manager through its factory above.
     */
    public final BannerAdManager getBannerAd() {
        return (BannerAdManager) this.bannerAdLazy.getValue();
    }

    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager) this.interstitialAdLazy.getValue();
    }

    @Override
    public void onDestroy() {
        // The getters build the managers if they were never used, and then both are torn down.
        getBannerAd().destroyAds();
        getInterstitialAd().destroyAds();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        this.resumed = true;
        // Hides the system bars before super.onResume; an edge swipe brings them back briefly.
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        Intrinsics.checkNotNullExpressionValue(insetsController, "getInsetsController(...)");
        // Configure the system bars for the crop screen
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        super.onResume();
    }

    /**
     * The ad and dialog lazies capture this activity; none of the four values is created until it
     * is first read.
     */
    public CropWidgetImageActivity() {
        CropWidgetImageActivity activity = this;
        this.adBottomConfigLazy = LazyKt.lazy(() -> loadAdBottomConfig());
        this.bannerAdLazy = LazyKt.lazy(() -> createBannerAd(activity));
        this.interstitialAdLazy = LazyKt.lazy(() -> createInterstitialAd(activity));
        this.quitDialogLazy = LazyKt.lazy(() -> createQuitDialog(activity));
    }
}
