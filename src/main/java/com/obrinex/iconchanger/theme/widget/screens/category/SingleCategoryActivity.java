package com.obrinex.iconchanger.theme.widget.screens.category;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import ap.Lazy;
import ap.LazyKt;
import ap.LazyThreadSafetyMode;
import ap.Unit;

import bp.CollectionsKt;

import cd.CategoryFragment;
import cd.CategoryViewModel;

import com.obrinex.iconchanger.theme.widget.base.BaseActivity;
import com.obrinex.iconchanger.theme.widget.data.model.category.Category;

import cr.Subscribe;

import dc.AppEvent;

import fb.SingleCategoryBinding;

import hc.FragmentExtensions;
import hc.ViewExtensionKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import na.IdRes;
import na.LayoutRes;

import op.Function1;

import org.greenrobot.eventbus.ThreadMode;

import pp.Intrinsics;

/**
 * Screen for a single category: the title comes from the category live data, and the content is a
 * CategoryFragment placed in frameFragment.
 */
public final class SingleCategoryActivity extends BaseActivity<SingleCategoryBinding> {

    /**
     * Resolved once and then reused, so every non-null category update writes its argument into
     * the same fragment instance and adds that same instance again.
     */
    public final Lazy categoryFragmentLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new CategoryFragmentFactory(this, null, null)
    );
    /**
     * Built without locking, so it must be first read on a single thread; here that first read is
     * in onStartAfterResume.
     */
    public final Lazy categoryViewModelLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new CategoryViewModelFactory(this, null, new CategoryScopeProvider(this), null)
    );

    public final CategoryFragment getCategoryFragment() {
        return (CategoryFragment) categoryFragmentLazy.getValue();
    }

    public final CategoryViewModel getCategoryViewModel() {
        return (CategoryViewModel) categoryViewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_single_category;
    }

    @Override
    public void onStartAfterResume() {
        // Needed for onMessageEvent to receive CloseScreen; it is unregistered in onDestroy.
        registerEventBus();
        ViewExtensionKt.setSafeClickListener(
                getBinding().ivBack,
                view -> onBackClicked(this, view)
        );
        // Both observers are tied to this activity's lifecycle and are attached before
        // loadCategories, so the updates it triggers reach them.
        getCategoryViewModel().getCategoryLiveData().observe(
                this, new CategoryLiveDataObserver(
                        (Function1<Category, Unit>) category -> onCategoryChanged(this, category)
                )
        );
        getCategoryViewModel().getLoadingLiveData().observe(
                this, new CategoryLiveDataObserver(
                        (Function1<Boolean, Unit>) loading -> onLoadingChanged(this, loading)
                )
        );
        getCategoryViewModel().loadCategories();
    }

    /**
     * A null category is ignored. The argument is stored under "category_data_bundle" before the
     * fragment is added, so it is already in place when the fragment is attached.
     */
    public static final Unit onCategoryChanged(SingleCategoryActivity activity, Category category) {
        if (category == null) {
            return Unit.INSTANCE;
        }
        activity.getBinding().tvTitle.setText(category.getName());
        FragmentExtensions.putArgument(activity.getCategoryFragment(), "category_data_bundle", category);
        FragmentExtensions.addFragment(activity, IdRes.frameFragment, activity.getCategoryFragment());
        return Unit.INSTANCE;
    }

    /**
     * A null value is ignored; true shows the progress bar and false hides it.
     */
    public static final Unit onLoadingChanged(SingleCategoryActivity activity, Boolean loading) {
        if (loading == null) {
            return Unit.INSTANCE;
        }
        ProgressBar progressBar = activity.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        if (loading) {
            ViewExtensionKt.show(progressBar, null, 1, null);
        } else {
            ViewExtensionKt.setVisibleState(progressBar, false, 1, null);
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
        // Unregistered first, so no CloseScreen event reaches this screen while it is being torn
        // down.
        unregisterEventBus();
        getBinding().flContainer.removeAllViews();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterable iterable = (Iterable) fragments;
        // One transaction is created per attached fragment
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(getSupportFragmentManager().beginTransaction().o((Fragment) iterator.next()));
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread. Any CloseScreen posted while this screen is registered finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AppEvent.CloseScreen event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this screen as the current activity on every resume, after super.onResume.
        getAppOpenApplication().setCurrentActivity(this);
    }
}
