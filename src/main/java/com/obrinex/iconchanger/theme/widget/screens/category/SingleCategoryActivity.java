/*
 * Screen that loads one category and shows it: a Koin-resolved view model publishes the category
 * and a loading flag through LiveData, and the activity titles itself with the category name and
 * hosts a themes fragment that receives the category as an argument. Setup runs in
 * onStartAfterResume, which registers for EventBus, wires the logo as a back button, attaches both
 * observers and then triggers the load. A FinishChangeEvent on the bus closes the screen, and
 * onDestroy unregisters, clears the side container and removes the attached fragments.
 */
package com.obrinex.iconchanger.theme.widget.screens.category;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.category.viewmodel.SingleThemePageFragment;
import app.category.viewmodel.SingleCategoryViewModel;

import com.obrinex.iconchanger.theme.widget.base.BaseActivity;
import com.obrinex.iconchanger.theme.widget.data.model.category.Category;

import org.greenrobot.eventbus.Subscribe;

import app.events2.AppEvents;

import databinding.StatusScreenBinding;

import app.util.FragmentExtensionsKt;
import app.util.ViewUtils2;
import app.util.ViewUtils2Kt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.resources.ViewIds;
import app.resources.LayoutRes;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

public final class SingleCategoryActivity extends BaseActivity<StatusScreenBinding> {

    /**
     * Synchronized lazy: the fragment is resolved once and the same instance is reused on every
     * later access.
     */
    public final Lazy categoryFragmentLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new CategoryFragmentFactory(this, null, null)
    );
    /**
     * No locking, so it must be read from one thread only; the view model comes from this
     * activity's own store.
     */
    public final Lazy categoryViewModelLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new CategoryViewModelFactory(this, null, new CategoryScopeProvider(this), null)
    );

    public final SingleThemePageFragment getCategoryFragment() {
        return (SingleThemePageFragment) categoryFragmentLazy.getValue();
    }

    public final SingleCategoryViewModel getCategoryViewModel() {
        return (SingleCategoryViewModel) categoryViewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_single_category;
    }

    @Override
    public void onStartAfterResume() {
        // Registered here and unregistered in onDestroy, so FinishChangeEvent is delivered only in
        // between.
        registerEventBus();
        ViewUtils2Kt.setOnClick(
                getBinding().ivLogo,
                view -> onBackClicked(this, view)
        );
        // Both observers are bound to this activity's lifecycle and attached before loadCategory,
        // so the values it publishes reach them.
        getCategoryViewModel().getCategory().observe(
                this, new CategoryLiveDataObserver(
                        (Function1<Category, Unit>) category -> onCategoryChanged(this, category)
                )
        );
        getCategoryViewModel().getLoading().observe(
                this, new CategoryLiveDataObserver(
                        (Function1<Boolean, Unit>) loading -> onLoadingChanged(this, loading)
                )
        );
        getCategoryViewModel().loadCategory();
    }

    public static final Unit onCategoryChanged(SingleCategoryActivity activity, Category category) {
        // A null category means nothing is loaded yet; the screen is left unchanged.
        if (category == null) {
            return Unit.INSTANCE;
        }
        activity.getBinding().tvTitle.setText(category.getName());
        // The category goes into the fragment's arguments under this key before the fragment is
        // placed in the frame container.
        FragmentExtensionsKt.putDataArgs(activity.getCategoryFragment(), "category_data_bundle", category);
        FragmentExtensionsKt.addFragment(activity, ViewIds.frameFragment, activity.getCategoryFragment());
        return Unit.INSTANCE;
    }

    public static final Unit onLoadingChanged(SingleCategoryActivity activity, Boolean loading) {
        // Null means no loading state yet and is ignored; otherwise true shows the progress bar
        // and false hides it.
        if (loading == null) {
            return Unit.INSTANCE;
        }
        ProgressBar progressBar = activity.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        if (loading) {
            ViewUtils2.show(progressBar);
        } else {
            ViewUtils2.hide(progressBar);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onBackClicked(SingleCategoryActivity activity, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroy() {
        // Stops event delivery first so no finish event arrives in the middle of teardown.
        unregisterEventBus();
        getBinding().flRight.removeAllViews();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterable iterable = (Iterable) fragments;
        // One transaction is created per attached fragment
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // commitAllowingStateLoss is used because by onDestroy the state may already be saved,
            // where a plain commit would throw.
            arrayList.add(getSupportFragmentManager().beginTransaction().remove((Fragment) iterator.next()).commitAllowingStateLoss());
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AppEvents.FinishChangeEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Readies the app-open ad on every resume, after super.onResume (as the other screens do;
        // the ad manager keeps no current activity).
        getAppOpenApplication().prepare();
    }
}
