/*
 * Runs a screen of trending sections (themes, icons, widgets, new themes) shown in an order read
 * from a JSON list in the launching intent. The Koin-scoped dependencies (a NetworkViewModel, a
 * DialogChoiceWidget, AppRepository and SafeRequestPinWidget) are fetched lazily on first access.
 * The spacing, the section-to-view map and the section order are also lazy. onStartAfterResume
 * does the wiring: it registers for events, passes the activity to TopTrendingExKtKt helpers for
 * listeners, observation and layout, sets the banner container's visibility, and only then asks
 * the view model for trending data. Dialog callbacks dismiss the dialog and may request a widget
 * pin, while back, close and a FinishChangeEvent each finish the activity.
 */
package com.obrinex.iconchanger.theme.widget.screens.toptrending;

import com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import analytics.AnalyticsHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.base.BaseActivity;
import com.obrinex.iconchanger.theme.widget.base.BaseView;
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity;
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.obrinex.iconchanger.theme.widget.extensions.ActivityKt;
import app.util.ViewUtils2;
import app.util.PaywallSource;

import config.AdsConfig;

import databinding.TopTrendingBinding;

import androidx.databinding.ViewDataBinding;

import app.events2.AppEvents;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.wallpaper3.SafeRequestPinWidget;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network2.AppPrefs;

import repository.AppRepository;

import sections.ScreenListener;
import app.trending.TopTrendingExKtKt;

import app.widget.template2.NetworkViewModel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

public final class TopTrendingActivity extends BaseActivity<TopTrendingBinding> implements ScreenListener, DialogChoiceWidget.DialogChoiceListener {

    public int position;
    public final Lazy settingsViewModel$delegate;
    public final Lazy presenter$delegate;
    public final Lazy appRepository$delegate;
    public final Lazy widgetManager$delegate;
    public final Lazy spacing$delegate;
    public final Lazy trendingViews$delegate;
    public final Lazy orderedSections$delegate;
    public final Lazy defaultSections$delegate;

    public TopTrendingActivity() {
        TopTrendingActivity activity = this;
        // Owner of the view model: this activity, with its saved state registry when it has one
        Function0 owner = new Function0() {
            @Override
            public Object invoke() {
                return ViewModelOwner.Companion.from((ViewModelStoreOwner) activity, activity instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) activity : null);
            }
        };
        // LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single
        // thread. ViewModelProvider.get returns the instance already held by the store owner, so
        // every read for the life of that store yields the same NetworkViewModel.
        this.settingsViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
            @Override
            public ViewModel invoke() {
                ViewModelStoreOwner store = ((ViewModelOwner) owner.invoke()).getStoreOwner();
                return new ViewModelProvider(store, GetViewModelFactoryKt.getViewModelFactory(store, Reflection.getOrCreateKotlinClass(NetworkViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(activity))).get(NetworkViewModel.class);
            }
        });
        // The three Koin lookups share SYNCHRONIZED mode, so concurrent first reads resolve each
        // dependency only once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.presenter$delegate = LazyKt.lazy(mode, new Function0() {
            @Override
            public Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(DialogChoiceWidget.class), null, null);
            }
        });
        this.appRepository$delegate = LazyKt.lazy(mode, new Function0() {
            @Override
            public Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null);
            }
        });
        this.widgetManager$delegate = LazyKt.lazy(mode, new Function0() {
            @Override
            public Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(SafeRequestPinWidget.class), null, null);
            }
        });
        // These four use Kotlin's default lazy mode. trendingViews reads the binding, so it must
        // not be first read before the binding is set.
        this.spacing$delegate = LazyKt.lazy(() -> createSpacing(activity));
        this.trendingViews$delegate = LazyKt.lazy(() -> createTrendingViews(activity));
        this.orderedSections$delegate = LazyKt.lazy(() -> createOrderedSections(activity));
        this.defaultSections$delegate = LazyKt.lazy(() -> createDefaultSections());
    }

    public static final int createSpacing(TopTrendingActivity activity) {
        // The dimension resolves to whole pixels through getDimensionPixelOffset, which truncates
        // the fraction.
        return activity.getResources().getDimensionPixelOffset(R.dimen._12sdp);
    }

    public static final List createDefaultSections() {
        // This list is also the whitelist that createOrderedSections filters against.
        return CollectionsKt.listOf(new String[]{"themes", "icons", "widgets", "new_themes"});
    }

    // Section order from the intent (default order if missing or invalid), keeping only known sections
    public static final List createOrderedSections(TopTrendingActivity activity) {
        // A missing extra makes getStringExtra return null, which String.valueOf turns into the
        // text "null". Gson parses that to null, so the default order stays.
        String json = String.valueOf(activity.getIntent().getStringExtra("extra_order_top_trending"));
        Object sections = activity.getDefaultSections();
        try {
            Type type = new TypeToken<List<? extends String>>() {}.getType();
            // Malformed JSON throws, and the empty catch keeps the default order. A valid empty
            // array "[]" is not null, so it replaces the default and leaves no sections.
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                sections = parsed;
            }
        } catch (Exception e) {
        }
        // The intent's order is kept, unknown names and nulls are dropped, and duplicates survive.
        // For example, ["icons","banner","themes","icons"] becomes ["icons","themes","icons"].
        ArrayList list = new ArrayList<>();
        for (Object item : (Iterable) sections) {
            if (activity.getDefaultSections().contains((String) item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static final Map createTrendingViews(TopTrendingActivity activity) {
        // The keys match the default section names. Note that "themes" maps to
        // trendingThemesSecond and "new_themes" maps to trendingThemes.
        return MapsKt.mapOf(TuplesKt.to("themes", ((TopTrendingBinding) activity.getBinding()).trendingThemesSecond),
                TuplesKt.to("icons", ((TopTrendingBinding) activity.getBinding()).trendingIcons),
                TuplesKt.to("widgets", ((TopTrendingBinding) activity.getBinding()).trendingWidgets),
                TuplesKt.to("new_themes", ((TopTrendingBinding) activity.getBinding()).trendingThemes));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_trending;
    }

    @Override
    public void onDialogChoiceCloseClicked() {
        getPresenter().dismiss();
    }

    public final DialogChoiceWidget getPresenter() {
        return (DialogChoiceWidget) this.presenter$delegate.getValue();
    }

    public final int getSpacing() {
        return ((Number) this.spacing$delegate.getValue()).intValue();
    }

    public final NetworkViewModel getSettingsViewModel() {
        return (NetworkViewModel) this.settingsViewModel$delegate.getValue();
    }

    public final SafeRequestPinWidget getWidgetManager() {
        return (SafeRequestPinWidget) this.widgetManager$delegate.getValue();
    }

    public final int getPosition() {
        return position;
    }

    public final List<String> getOrderedSections() {
        return (List) this.orderedSections$delegate.getValue();
    }

    public final List<String> getDefaultSections() {
        return (List) this.defaultSections$delegate.getValue();
    }

    public final AppRepository getAppRepository() {
        return (AppRepository) this.appRepository$delegate.getValue();
    }

    public final Map<String, BaseView<? extends ViewDataBinding>> getTrendingViews() {
        return (Map) this.trendingViews$delegate.getValue();
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onDialogChoiceAddWidgetClicked(String widgetSize, Widget widget) {
        // The dialog is dismissed before the pin request. widgetSize and widget are passed through
        // unchanged, with null as the third argument.
        getPresenter().dismiss();
        getWidgetManager().requestWidget(widgetSize, widget, null);
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void navigateToHome() {
        // This logs a coins-click event and opens CoinsActivity with no extras.
        AnalyticsHelper.INSTANCE.logEvent("TrendScr_Coins_Clicked");
        ActivityKt.startActivity(this, CoinsActivity.class, null);
    }

    @Override
    public void navigateToPremium() {
        AnalyticsHelper.INSTANCE.logEvent("TrendScr_Pro_Clicked");
        // The paywall is told it was opened from this screen's premium button.
        PaywallsActivity.Companion.start(this, PaywallSource.TopTrendingButtonPremium);
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops onMessageEvent from reaching the activity while the
        // base class tears it down.
        unregisterEventBus();
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread whatever thread posts the event,
     * so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AppEvents.FinishChangeEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so a purchase made on another screen hides the premium
        // button when the user returns. This branch only hides the button; it never shows it
        // again.
        if (AppPrefs.isUserPro(this)) {
            ProView btPremium = ((TopTrendingBinding) getBinding()).proView;
            ViewUtils2.INSTANCE.hideView(btPremium, false);
            getAppOpenApplication().markShowing();
        } else {
            getAppOpenApplication().markNotShowing();
        }
    }

    @Override
    public void onStartAfterResume() {
        AnalyticsHelper.INSTANCE.logEvent("TrendScr_Show");
        // Registration happens here, so events start reaching onMessageEvent only after this
        // callback runs.
        registerEventBus();
        TopTrendingExKtKt.registerListener(this);
        TopTrendingExKtKt.observeTrending(this);
        TopTrendingExKtKt.layoutTrendingViews(this);
        TopTrendingExKtKt.observeCoins(this);
        // The banner container is shown or hidden on every call according to the current ads
        // config.
        if (AdsConfig.Companion.isBannerEnabled()) {
            FrameLayout frameLayout2 = ((TopTrendingBinding) getBinding()).flContainer;
            ViewUtils2.INSTANCE.showView(frameLayout2, null);
        } else {
            FrameLayout frameLayout22 = ((TopTrendingBinding) getBinding()).flContainer;
            ViewUtils2.INSTANCE.hideView(frameLayout22, false);
        }
        // The request comes after observeTrending, so whatever observation that helper set up is
        // already in place when data arrives.
        getSettingsViewModel().getTopTrending();
    }
}
