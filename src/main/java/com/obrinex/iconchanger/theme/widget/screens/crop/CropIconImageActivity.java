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
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity;
import com.google.gson.Gson;

import fb.UcropActivityBinding;

import hb.QuitConfirmDialog;

import hc.ActivityNavigator;
import hc.ToastExtensions;
import hc.ViewExtensionKt;

import hd.CropIconHelper;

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

import ra.ConfigProvider;

import x0.WindowCompat;
import x0.WindowInsetsCompat;
import x0.WindowInsetsControllerCompat;

import zc.RemoteConfig;

/**
 * Crops the source image for an icon at the ratio given by getCropOptions. Both back paths open a
 * quit confirmation instead of leaving at once.
 */
public final class CropIconImageActivity extends BaseCropActivity<UcropActivityBinding> implements CropImageView.OnCropImageCompleteListener {

    /**
     * Each value is created on first getValue. onDestroy reads both ad lazies, which creates them
     * there if nothing read them earlier.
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
     * Parses this screen's bottom-ad JSON from remote config. A null parse result or any exception
     * yields the fallback AdBottom, so this never returns null.
     */
    public static final AdBottom loadAdBottomConfig() {
        String raw = RemoteConfig.getString(RemoteConfig.INSTANCE, "crop_diy_icon_ad_bottom_config", null, 2, null);
        AdBottom fallback = new AdBottom(false, null, null, null, 14, null);
        try {
            Type type = new IconAdBottomTypeToken().getType();
            Object parsed = new Gson().fromJson(raw, type);
            return parsed != null ? (AdBottom) parsed : fallback;
        } catch (Exception ignored) {
            return fallback;
        }
    }

    /**
     * Created once through quitDialogLazy. Only the quit button finishes the screen; showing the
     * dialog and cancelling it only log events.
     */
    public static final QuitConfirmDialog createQuitDialog(CropIconImageActivity activity) {
        QuitConfirmDialog dialog = new QuitConfirmDialog(activity);
        dialog.setOnShowListener(di -> onQuitDialogShow(di));
        dialog.setOnCancelClicked(() -> onQuitDialogCancel());
        dialog.setOnQuitClicked(() -> onQuitDialogQuit(activity));
        return dialog;
    }

    public static final void onQuitDialogShow(DialogInterface di) {
        Analytics.INSTANCE.logEvent("ZenvaRixScr_Crop_Quit_Show");
    }

    public static final Unit onQuitDialogCancel() {
        Analytics.INSTANCE.logEvent("ZenvaRixScr_Crop_Quit_Cancel_Clicked");
        return Unit.INSTANCE;
    }

    public static final Unit onQuitDialogQuit(CropIconImageActivity activity) {
        Analytics.INSTANCE.logEvent("ZenvaRixScr_Crop_Quit_Quit_Clicked");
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

    @Override
    public void onStartAfterResume() {
        Analytics.INSTANCE.logEvent("ZenvaRixScr_Crop_Show");
        ConfigProvider.get(this).getRemoteConfig().fetch();
        CropIconHelper.setup(this);
        // A ratio side of zero or below, for example 0:1, stops here: MainActivity is opened, this
        // screen finishes, and no image is loaded.
        if (getCropOptions().getAspectRatioX() <= 0 || getCropOptions().getAspectRatioY() <= 0) {
            ActivityNavigator.start(this, MainActivity.class, null, 2, null);
            finish();
            return;
        }
        getBinding().ucrop.setAspectRatio(getCropOptions().getAspectRatioX(), getCropOptions().getAspectRatioY());
        // Both completion listeners are set before setImageUriAsync, so the load result has a
        // receiver.
        getBinding().ucrop.setOnCropImageCompleteListener(this);
        getBinding().ucrop.setOnSetImageUriCompleteListener((imageView, uri, error) -> onImageLoaded(this, imageView, uri, error));
        ViewExtensionKt.setSafeClickListener(
                getBinding().ucropTvDone,
                v -> onDoneClicked(this, v)
        );
        ViewExtensionKt.setSafeClickListener(
                getBinding().ucropIvBack,
                v -> onBackClicked(this, v)
        );
        // Registered with this activity as lifecycle owner. System back then shows the quit
        // dialog, the same as the toolbar back button.
        OnBackPressedDispatcherKt.addCallback$default(
                getOnBackPressedDispatcher(),
                this,
                false,
                (Function1<OnBackPressedCallback, Unit>) callback -> onBackPressedCallback(this, callback),
                2,
                null
        );
        getBinding().ucrop.setImageUriAsync(getCropOptions().getSource());
    }

    /**
     * On a load error the screen logs, shows a toast and finishes. On success the crop view is set
     * to full opacity and shown.
     */
    public static final void onImageLoaded(CropIconImageActivity activity, CropImageView imageView, Uri uri, Exception error) {
        Intrinsics.checkNotNullParameter(imageView, "<unused var>");
        Intrinsics.checkNotNullParameter(uri, "<unused var>");
        if (error != null) {
            Analytics.INSTANCE.logEvent("ZenvaRixScr_Crop_Error_Clicked");
            ToastExtensions.showToast(activity, StringRes.error);
            activity.finish();
        } else {
            ProgressBar loadingBar = activity.getBinding().loadingBar;
            Intrinsics.checkNotNullExpressionValue(loadingBar, "loadingBar");
            ViewExtensionKt.setVisible(loadingBar, true);
            activity.getBinding().ucrop.setAlpha(1.0f);
            CropImageView ucrop = activity.getBinding().ucrop;
            Intrinsics.checkNotNullExpressionValue(ucrop, "ucrop");
            ViewExtensionKt.show(ucrop, null, 1, null);
        }
    }

    /**
     * Saves as PNG at quality 90 into the destination path, within the maximum width and height.
     * The outcome is handled in onCropImageComplete.
     */
    public static final Unit onDoneClicked(CropIconImageActivity activity, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        CropImageView.e(activity.getBinding().ucrop, Bitmap.CompressFormat.PNG, 90, activity.getCropOptions().getMaxSizeWidth(), activity.getCropOptions().getMaxSizeHeight(), null, Uri.fromFile(new File(activity.getCropOptions().getDestinationPath())), 16, null);
        return Unit.INSTANCE;
    }

    /**
     * Logs the same event as system back in onBackPressedCallback, so the two back paths count as
     * one event.
     */
    public static final Unit onBackClicked(CropIconImageActivity activity, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Analytics.INSTANCE.logEvent("ZenvaRixScr_Crop_Back_Clicked");
        activity.getQuitDialog().showDialog();
        return Unit.INSTANCE;
    }

    public static final Unit onBackPressedCallback(CropIconImageActivity activity, OnBackPressedCallback addCallback) {
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        Analytics.INSTANCE.logEvent("ZenvaRixScr_Crop_Back_Clicked");
        activity.getQuitDialog().showDialog();
        return Unit.INSTANCE;
    }

    /**
     * On success, RESULT_OK (-1) is set before CropIconHelper.finishWithResult. On failure the
     * screen shows a toast and finishes without setting a result.
     */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.isSuccessful()) {
            Analytics.INSTANCE.logEvent("ZenvaRixScr_Crop_Done_Clicked");
            setResult(-1);
            CropIconHelper.finishWithResult(this);
        } else {
            Analytics.INSTANCE.logEvent("ZenvaRixScr_Crop_Error_Clicked");
            ToastExtensions.showToast(this, StringRes.error);
            finish();
        }
    }

    public static final AdsManager createInterstitialAd(CropIconImageActivity activity) {
        AdsManager ad = new AdsManager(activity);
        ad.setAdIds("YOUR_ADMOB_INTER_CROP_ICON_ID", "YOUR_MAX_INTER_CROP_ID", "YOUR_PLACEMENT_INTER_CROP_ICON_ID", "YOUR_SLOT_INTER_CROP_ID");
        ad.setConfigKey("crop_diy_icon_inter_config");
        return ad;
    }

    public final AdsManager getInterstitialAd() {
        return (AdsManager) interstitialAdLazy.getValue();
    }

    public static final BannerAdLoader createBannerAd(CropIconImageActivity activity) {
        BannerAdLoader ad = new BannerAdLoader(activity);
        ad.setAdUnits("YOUR_ADMOB_BANNER_CROP_ICON_ID", "YOUR_MAX_BANNER_CROP_ICON_ID", "YOUR_PLACEMENT_BANNER_CROP_ICON_ID", "YOUR_SLOT_BANNER_CROP_ICON_ID");
        AdConfigHelper.bindConfig(ad, "crop_diy_icon_ad_bottom_config", null, 2, null);
        return ad;
    }

    public final BannerAdLoader getBannerAd() {
        return (BannerAdLoader) bannerAdLazy.getValue();
    }

    @Override
    public void onDestroy() {
        getBannerAd().destroy();
        getInterstitialAd().destroy();
        // Clears the crop view's callbacks so they no longer reference this activity after it is
        // destroyed.
        getBinding().ucrop.setOnSetImageUriCompleteListener(null);
        getBinding().ucrop.setOnCropImageCompleteListener(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, and set before super.onResume.
        resumed2 = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        resumed2 = true;
        // The system-bar settings are applied again on every resume, before super.onResume.
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        Intrinsics.checkNotNullExpressionValue(insetsController, "getInsetsController(...)");
        // Configure the system bars for the crop screen
        insetsController.e(2);
        insetsController.a(WindowInsetsCompat.Type.e());
        super.onResume();
    }
}
