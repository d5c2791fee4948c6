package com.obrinex.iconchanger.theme.widget.screens.crop;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import ap.Lazy;
import ap.LazyKt;
import ap.Unit;

import c.OnBackPressedCallback;
import c.OnBackPressedDispatcherKt;

import com.canhub.cropper.CropImageView;
import com.obrinex.iconchanger.theme.widget.base.BaseCropActivity;
import com.obrinex.iconchanger.theme.widget.data.model.ad.AdBottom;
import com.google.gson.Gson;

import fb.UcropActivityBinding;

import hb.QuitConfirmDialog;

import hc.ToastExtensions;
import hc.ViewExtensionKt;

import hd.CropWidgetHelper;

import java.io.File;
import java.lang.reflect.Type;

import na.LayoutRes;
import na.StringRes;

import og.Analytics;

import op.Function1;

import pa.AdConfigHelper;
import pa.AdsManager;
import pa.BannerAdLoader;

import pp.Intrinsics;

import x0.WindowCompat;
import x0.WindowInsetsCompat;
import x0.WindowInsetsControllerCompat;

import zc.RemoteConfig;

/**
 * Widget counterpart of CropIconImageActivity. It uses different config keys and events, saves as
 * JPEG at 100, skips the ratio check and calls no setResult of its own.
 */
public final class CropWidgetImageActivity extends BaseCropActivity<UcropActivityBinding> implements CropImageView.OnCropImageCompleteListener {
    public final Lazy adBottomConfigLazy;
    public final Lazy interstitialAdLazy;
    public final Lazy bannerAdLazy;
    public final Lazy quitDialogLazy;
    public boolean resumed;

    /**
     * Follows the same rule as the icon screen: a parse exception becomes null, and null becomes
     * the fallback, so this never returns null.
     */
    private static final AdBottom loadAdBottomConfig() {
        Object objFromJson;
        String data = RemoteConfig.getString(RemoteConfig.INSTANCE, "crop_diy_widget_ad_bottom_config", null, 2, null);
        AdBottom fallback = new AdBottom(false, null, null, null, 14, null);
        try {
            Type type = new WidgetAdBottomTypeToken().getType();
            objFromJson = new Gson().fromJson(data, type);
        } catch (Exception e) {
            objFromJson = null;
        }
        Object obj = objFromJson;
        return obj != null ? (AdBottom) obj : fallback;
    }

    /**
     * Uses its own config key, crop_diy_widget_inter_config, separate from the icon screen's.
     */
    public static final AdsManager createInterstitialAd(CropWidgetImageActivity activity) {
        AdsManager ad = new AdsManager(activity);
        ad.setAdIds("YOUR_ADMOB_INTER_CROP_WIDGET_ID", "YOUR_MAX_INTER_CROP_ID", "YOUR_PLACEMENT_INTER_CROP_WIDGET_ID", "YOUR_SLOT_INTER_CROP_ID");
        ad.setConfigKey("crop_diy_widget_inter_config");
        return ad;
    }

    public static final BannerAdLoader createBannerAd(CropWidgetImageActivity activity) {
        BannerAdLoader ad = new BannerAdLoader(activity);
        ad.setAdUnits("YOUR_ADMOB_BANNER_CROP_WIDGET_ID", "YOUR_MAX_BANNER_CROP_WIDGET_ID", "YOUR_PLACEMENT_BANNER_CROP_WIDGET_ID", "YOUR_SLOT_BANNER_CROP_WIDGET_ID");
        AdConfigHelper.bindConfig(ad, "crop_diy_widget_ad_bottom_config", null, 2, null);
        return ad;
    }

    public static final QuitConfirmDialog createQuitDialog(CropWidgetImageActivity activity) {
        QuitConfirmDialog dialog = new QuitConfirmDialog(activity);
        dialog.setOnShowListener(di -> onQuitDialogShow(di));
        dialog.setOnCancelClicked(() -> onQuitDialogCancel());
        dialog.setOnQuitClicked(() -> onQuitDialogQuit(activity));
        return dialog;
    }

    private static final void onQuitDialogShow(DialogInterface di) {
        Analytics.INSTANCE.logEvent("DIYWidScr_Crop_Quit_Show");
    }

    private static final Unit onQuitDialogCancel() {
        Analytics.INSTANCE.logEvent("DIYWidScr_Crop_Quit_Cancel_Clicked");
        return Unit.INSTANCE;
    }

    private final QuitConfirmDialog getQuitDialog() {
        return (QuitConfirmDialog) this.quitDialogLazy.getValue();
    }

    public static final Unit onQuitDialogQuit(CropWidgetImageActivity activity) {
        Analytics.INSTANCE.logEvent("DIYWidScr_Crop_Quit_Quit_Clicked");
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.ucrop_activity_crop_ad;
    }

    @Override
    public void onStartAfterResume() {
        Analytics.INSTANCE.logEvent("DIYWidScr_Crop_Show");
        // Called on every start of this screen, before the crop view is set up.
        getAppOpenApplication().skipNextAd();
        CropWidgetHelper.setup(this);
        // The ratio is used as given; unlike the icon screen, nothing here rejects non-positive
        // values.
        getBinding().ucrop.setAspectRatio(getCropOptions().getAspectRatioX(), getCropOptions().getAspectRatioY());
        getBinding().ucrop.setOnCropImageCompleteListener(this);
        getBinding().ucrop.setOnSetImageUriCompleteListener((imageView, uri, error) -> onImageLoaded(this, imageView, uri, error));
        ViewExtensionKt.setSafeClickListener(getBinding().ucropTvDone, (v) -> onDoneClicked(this, v));
        ViewExtensionKt.setSafeClickListener(getBinding().ucropIvBack, (v) -> onBackClicked(this, v));
        OnBackPressedDispatcherKt.addCallback$default(getOnBackPressedDispatcher(), this, false, (Function1<OnBackPressedCallback, Unit>) (cb) -> onBackPressedCallback(this, cb), 2, null);
        getBinding().ucrop.setImageUriAsync(getCropOptions().getSource());
    }

    /**
     * On a load error the screen logs, shows a toast and returns after finishing. On success the
     * crop view is set to full opacity and shown.
     */
    public static final void onImageLoaded(CropWidgetImageActivity activity, CropImageView imageView, Uri uri, Exception error) {
        Intrinsics.checkNotNullParameter(imageView, "<unused var>");
        Intrinsics.checkNotNullParameter(uri, "<unused var>");
        if (error != null) {
            Analytics.INSTANCE.logEvent("DIYWidScr_Crop_Error_Clicked");
            ToastExtensions.showToast(activity, StringRes.error);
            activity.finish();
            return;
        }
        ProgressBar loadingBar = activity.getBinding().loadingBar;
        Intrinsics.checkNotNullExpressionValue(loadingBar, "loadingBar");
        ViewExtensionKt.setVisible(loadingBar, true);
        activity.getBinding().ucrop.setAlpha(1.0f);
        CropImageView ucrop = activity.getBinding().ucrop;
        Intrinsics.checkNotNullExpressionValue(ucrop, "ucrop");
        ViewExtensionKt.show(ucrop, null, 1, null);
    }

    /**
     * Saves as JPEG at quality 100, where the icon screen uses PNG at 90. The outcome is handled
     * in onCropImageComplete.
     */
    public static final Unit onDoneClicked(CropWidgetImageActivity activity, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CropImageView.e(activity.getBinding().ucrop, Bitmap.CompressFormat.JPEG, 100, activity.getCropOptions().getMaxSizeWidth(), activity.getCropOptions().getMaxSizeHeight(), null, Uri.fromFile(new File(activity.getCropOptions().getDestinationPath())), 16, null);
        return Unit.INSTANCE;
    }

    /**
     * Logs the same event as system back, so both back paths show the same dialog and count as one
     * event.
     */
    public static final Unit onBackClicked(CropWidgetImageActivity activity, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.INSTANCE.logEvent("DIYWidScr_Crop_Back_Clicked");
        activity.getQuitDialog().showDialog();
        return Unit.INSTANCE;
    }

    public static final Unit onBackPressedCallback(CropWidgetImageActivity activity, OnBackPressedCallback addCallback) {
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        Analytics.INSTANCE.logEvent("DIYWidScr_Crop_Back_Clicked");
        activity.getQuitDialog().showDialog();
        return Unit.INSTANCE;
    }

    /**
     * On success this goes straight to CropWidgetHelper.finishWithResult, with no setResult here.
     * On failure it shows a toast and finishes.
     */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.isSuccessful()) {
            Analytics.INSTANCE.logEvent("DIYWidScr_Crop_Done_Clicked");
            CropWidgetHelper.finishWithResult(this);
        } else {
            Analytics.INSTANCE.logEvent("DIYWidScr_Crop_Error_Clicked");
            ToastExtensions.showToast(this, StringRes.error);
            finish();
        }
    }

    public final BannerAdLoader getBannerAd() {
        return (BannerAdLoader) this.bannerAdLazy.getValue();
    }

    public final AdsManager getInterstitialAd() {
        return (AdsManager) this.interstitialAdLazy.getValue();
    }

    @Override
    public void onDestroy() {
        getBannerAd().destroy();
        getInterstitialAd().destroy();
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
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        Intrinsics.checkNotNullExpressionValue(insetsController, "getInsetsController(...)");
        // Configure the system bars for the crop screen
        insetsController.e(2);
        insetsController.a(WindowInsetsCompat.Type.e());
        super.onResume();
    }

    /**
     * Only the initializers are stored here. Nothing is loaded or created until the matching
     * getter first runs.
     */
    public CropWidgetImageActivity() {
        CropWidgetImageActivity activity = this;
        this.adBottomConfigLazy = LazyKt.lazy(() -> loadAdBottomConfig());
        this.bannerAdLazy = LazyKt.lazy(() -> createBannerAd(activity));
        this.interstitialAdLazy = LazyKt.lazy(() -> createInterstitialAd(activity));
        this.quitDialogLazy = LazyKt.lazy(() -> createQuitDialog(activity));
    }
}
