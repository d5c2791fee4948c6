/*
 * Runs a screen that holds lazily resolved services and drives setup through the
 * WidgetPackSuccessExKt helpers. Five services come from Koin, and AdsManager comes from
 * ConfigProvider. onStartAfterResume logs an analytics event, runs the helpers in a fixed order
 * and ensures the service is running. When the ChooseWidgetDialog reports a choice, the activity
 * dismisses the dialog and asks SafeRequestPinWidget to pin the widget. Resume refreshes ad
 * visibility, regained window focus reapplies insets, and destroy tears down banner ads.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.success.pack;

import app.ui.widgetdialog.ChooseWidgetDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ads.InterstitialAdManager;

import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity;
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;

import databinding.TrendingWidgetsBinding;

import app.widget.success.WidgetPackSuccessExKt;

import app.resources.LayoutRes;

import analytics.AnalyticsHelper;

import admanager.AdsManager;
import ads.BannerAdManager;

import app.wallpaper3.SafeRequestPinWidget;

import kotlin.jvm.internal.Intrinsics;

import config.ConfigProvider;

import app.widget.template2.NetworkViewModel;

public final class WidgetPackSuccessActivity extends BaseServiceActivity<TrendingWidgetsBinding> implements ChooseWidgetDialog.WidgetChooseListener {
    /**
     * Not assigned anywhere in this class, so getWidget returns null unless another caller stores
     * a value.
     */
    public Widget widget;
    /**
     * Mode NONE uses no locking, so this lazy should only be read from one thread. The view model
     * comes from the activity's own store.
     */
    public final Lazy mainViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainViewModelInjector(this, null, new ViewModelOwnerProvider(this), null));
    /**
     * SYNCHRONIZED mode makes each Koin lookup happen at most once, even across threads. A null
     * qualifier and null parameters select the default definition.
     */
    public final Lazy cache = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CacheInjector(this, null, null));
    public final Lazy adManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdManagerInjector(this, null, null));
    public final Lazy widgetCreator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetCreatorInjector(this, null, null));
    public final Lazy sessionManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionManagerInjector(this, null, null));
    /**
     * Uses the default lazy mode. The AdsManager comes from ConfigProvider rather than Koin.
     */
    public final Lazy database = LazyKt.lazy(() -> WidgetPackSuccessActivity.provideDatabase(this));

    public static final AdsManager provideDatabase(WidgetPackSuccessActivity widgetPackSuccessActivity) {
        return ConfigProvider.getInstance(widgetPackSuccessActivity).getAdsManager();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_widget_pack_success;
    }

    @Override
    public void onDismiss(){
        // Note : Empty body
    }

    @Override
    public void onCancel2() {
        // Falls back to the listener interface's default behaviour.
        ChooseWidgetDialog.WidgetChooseListener.DefaultImpls.onCancel2(this);
    }

    @Override
    public void onReport() {
        ChooseWidgetDialog.WidgetChooseListener.DefaultImpls.onReport(this);
    }

    /**
     * Each of these getters does its lookup on first use and returns the same instance afterwards.
     */
    public final InterstitialAdManager getCache() {
        return (InterstitialAdManager) this.cache.getValue();
    }

    public final Widget getWidget() {
        return this.widget;
    }

    /**
     * The same dialog instance that onWidgetChosen later dismisses.
     */
    public final ChooseWidgetDialog getAdManager() {
        return (ChooseWidgetDialog) this.adManager.getValue();
    }

    public final AdsManager getDatabase() {
        return (AdsManager) this.database.getValue();
    }

    public final BannerAdManager getSessionManager() {
        return (BannerAdManager) this.sessionManager.getValue();
    }

    public final NetworkViewModel getMainViewModel() {
        return (NetworkViewModel) this.mainViewModel.getValue();
    }

    public final SafeRequestPinWidget getWidgetCreator() {
        return (SafeRequestPinWidget) this.widgetCreator.getValue();
    }

    /**
     * The widget dialog is dismissed before the pin request starts. The third argument
     * of requestWidget (onDone) stays null, so only the size and the widget are passed.
     */
    @Override
    public void onWidgetChosen(String widgetSize, Widget widget) {
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        Intrinsics.checkNotNullParameter(widget, "widget");
        getAdManager().dismiss();
        getWidgetCreator().requestWidget(widgetSize, widget, null);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy. If the banner manager was never read before, this call
        // resolves it from Koin first.
        getSessionManager().destroyAds();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Ad visibility is refreshed on every resume, before super.onResume.
        WidgetPackSuccessExKt.updateAdsVisibility(this);
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Insets are reapplied each time the window gains focus; losing focus does nothing.
        if (hasFocus) {
            configureInsets();
        }
    }

    @Override
    public void onStartAfterResume() {
        // The event is logged first. Listener, animation, widget view and trending setup follow,
        // then demo widgets and ads load, and ensureServiceRunning comes last.
        AnalyticsHelper.INSTANCE.logEvent("WidScr_Success_Show");
        WidgetPackSuccessExKt.setupClickListeners(this);
        WidgetPackSuccessExKt.playLottieWhenAttached(this);
        WidgetPackSuccessExKt.setupWidgetShapeListener(this);
        WidgetPackSuccessExKt.initWidgetView(this);
        WidgetPackSuccessExKt.observeTrending(this);
        WidgetPackSuccessExKt.loadWidgetsDemo(this);
        WidgetPackSuccessExKt.loadAds(this);
        ensureServiceRunning();
    }




}
