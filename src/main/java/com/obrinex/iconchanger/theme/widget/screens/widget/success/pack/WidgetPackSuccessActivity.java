package com.obrinex.iconchanger.theme.widget.screens.widget.success.pack;

import admanager.AdManager;

import stdlib.Lazy;
import stdlib.LazyKt;
import stdlib.LazyThreadSafetyMode;

import shortcut.ShortcutManager;

import com.obrinex.iconchanger.theme.widget.base.BaseServiceActivity;
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;

import databinding.WidgetPackSuccessBinding;

import helper.ActivityHelper;

import res.LayoutRes;

import analytics.Analytics;

import ads.AdsManager;
import ads.BannerAdLoader;

import creator.WidgetCreator;

import jvminternal.Intrinsics;

import config.ConfigProvider;

import main.MainViewModel;

/**
 * Screen shown after a widget pack is made. Its dependencies are resolved through Koin on first
 * access and then kept for the life of the activity.
 */
public final class WidgetPackSuccessActivity extends BaseServiceActivity<WidgetPackSuccessBinding> implements AdManager.Listener {
    public Widget widget;
    /**
     * NONE mode has no locking, so getMainViewModel must only be read from the main thread. The
     * lazies below use SYNCHRONIZED and may be read first from any thread.
     */
    public final Lazy mainViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainViewModelInjector(this, null, new ViewModelOwnerProvider(this), null));
    public final Lazy cache = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CacheInjector(this, null, null));
    public final Lazy adManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdManagerInjector(this, null, null));
    public final Lazy widgetCreator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WidgetCreatorInjector(this, null, null));
    public final Lazy sessionManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionManagerInjector(this, null, null));
    /**
     * Uses the default lazy mode, which is synchronized.
     */
    public final Lazy database = LazyKt.lazy(() -> WidgetPackSuccessActivity.provideDatabase(this));

    public static final AdsManager provideDatabase(WidgetPackSuccessActivity widgetPackSuccessActivity) {
        return ConfigProvider.from(widgetPackSuccessActivity).database();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_widget_pack_success;
    }

    @Override
    public void onLoadComplete(){
        // Note : Empty body
    }

    @Override
    public void onInitDefaults() {
        AdManager.Listener.super.onInitDefaults();
    }

    @Override
    public void onRefreshDefaults() {
        AdManager.Listener.super.onRefreshDefaults();
    }

    public final ShortcutManager getCache() {
        return (ShortcutManager) this.cache.getValue();
    }

    public final Widget getWidget() {
        return this.widget;
    }

    public final AdManager getAdManager() {
        return (AdManager) this.adManager.getValue();
    }

    public final AdsManager getDatabase() {
        return (AdsManager) this.database.getValue();
    }

    public final BannerAdLoader getSessionManager() {
        return (BannerAdLoader) this.sessionManager.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    public final WidgetCreator getWidgetCreator() {
        return (WidgetCreator) this.widgetCreator.getValue();
    }

    /**
     * The ad manager is reset before widget creation starts. The mask 4 leaves the third argument
     * of create at its default value, so only the size and the widget are passed.
     */
    @Override
    public void onWidgetSelected(String widgetSize, Widget widget) {
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        Intrinsics.checkNotNullParameter(widget, "widget");
        getAdManager().reset();
        WidgetCreator.create$default(getWidgetCreator(), widgetSize, widget, null, 4, null);
    }

    @Override
    public void onCleanupDefaults() {
        AdManager.Listener.super.onCleanupDefaults();
    }
    @Override
    public void onDestroy() {
        // Released before super.onDestroy while the activity is still intact.
        getSessionManager().release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs before super.onResume.
        ActivityHelper.onResumed(this);
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Insets are reapplied every time the window regains focus, not only once.
        if (hasFocus) {
            configureInsets();
        }
    }

    @Override
    public void onStartAfterResume() {
        // The show event is logged on every call. ensureServiceRunning comes last, after all the
        // setup steps.
        Analytics.instance.logEvent("WidScr_Success_Show");
        ActivityHelper.setupFirst(this);
        ActivityHelper.setupSecond(this);
        ActivityHelper.setupThird(this);
        ActivityHelper.setupFourth(this);
        ActivityHelper.setupFifth(this);
        ActivityHelper.setupSixth(this);
        ActivityHelper.setupSeventh(this);
        ensureServiceRunning();
    }




}
