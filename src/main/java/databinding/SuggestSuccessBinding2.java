/*
 * Binds a suggest-success screen whose twenty-one child views are found by id through
 * VIEWS_WITH_IDS and passed, together with the view at index 0, to the parent constructor. There
 * are no variables: setVariable refuses every id and onFieldChange ignores every change, so the
 * only state is dirtyFlags. invalidateAll sets the flags and requests a rebind, executeBindings
 * clears them, and hasPendingBindings reports whether they are nonzero. All three synchronize on
 * the instance, so a check never sees a half-applied update.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.obrinex.iconchanger.theme.widget.views.iconSuccess.IconSuggestSuccess;
import com.obrinex.iconchanger.theme.widget.views.widgetSuccess.WidgetSuggestSuccess;

import app.resources.ViewIds;

/**
 * Holds the suggest-success screen's views with no bound variables. i() only clears the flags, so
 * r() is true only from invalidateAll() until the next i().
 */
public class SuggestSuccessBinding2 extends BaseSuggestBinding {

    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll replaces it with 0x2.
     * Which bit is set does not matter, because executeBindings never tests any bit.
     */
    public long dirtyFlags = -1L;

    public SuggestSuccessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 sizes the bindings array: index 0 for the root layout and 1 to 21 for the ids listed
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public SuggestSuccessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own argument order, not index order. A cast throws
        // ClassCastException if the view at that index has another type.
        super(bindingComponent, root, 0
                , (CustomBannersView) bindings[20]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (IconSuggestSuccess) bindings[17]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[12]
                , (LinearLayoutCompat) bindings[21]
                , (RelativeLayout) bindings[15]
                , (View) bindings[6]
                , (View) bindings[11]
                , (LottieAnimationView) bindings[7]
                , (LottieAnimationView) bindings[8]
                , (LottieAnimationView) bindings[9]
                , (DotsIndicator) bindings[14]
                , (ConstraintLayout) bindings[0]
                , (StatusBarView) bindings[1]
                , (View) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (ViewPager2) bindings[13]
                , (WidgetSuggestSuccess) bindings[16]
        );
        // Only rootLayout's tag is cleared; the child views keep whatever tags they already had.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after setRootTag, as the last step, so the rebind it requests sees a fully
        // constructed binding.
        invalidateAll();
    }

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        // Each id maps to one array slot, and every slot from 1 to 21 appears exactly once, so
        // each child view passed to the parent has an entry.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.statusBarView, 1);
        VIEWS_WITH_IDS.put(ViewIds.toolbar, 2);
        VIEWS_WITH_IDS.put(ViewIds.ivBack, 3);
        VIEWS_WITH_IDS.put(ViewIds.tvTitle, 4);
        VIEWS_WITH_IDS.put(ViewIds.ivTick1, 5);
        VIEWS_WITH_IDS.put(ViewIds.line1, 6);
        VIEWS_WITH_IDS.put(ViewIds.lottieConfetti1, 7);
        VIEWS_WITH_IDS.put(ViewIds.lottieConfetti2, 8);
        VIEWS_WITH_IDS.put(ViewIds.lottieConfetti3, 9);
        VIEWS_WITH_IDS.put(ViewIds.ivTick2, 10);
        VIEWS_WITH_IDS.put(ViewIds.line2, 11);
        VIEWS_WITH_IDS.put(ViewIds.ivTick3, 12);
        VIEWS_WITH_IDS.put(ViewIds.viewPager2, 13);
        VIEWS_WITH_IDS.put(ViewIds.pageIndicatorView, 14);
        VIEWS_WITH_IDS.put(ViewIds.layoutSuggest, 15);
        VIEWS_WITH_IDS.put(ViewIds.widgetViewSuccess, 16);
        VIEWS_WITH_IDS.put(ViewIds.iconSuggestSuccess, 17);
        VIEWS_WITH_IDS.put(ViewIds.btApplyAllWidgets, 18);
        VIEWS_WITH_IDS.put(ViewIds.btApplyAllIcons, 19);
        VIEWS_WITH_IDS.put(ViewIds.bannerView, 20);
        VIEWS_WITH_IDS.put(ViewIds.layoutLoading, 21);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handing this layout any variable does nothing and returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0.
        return false;
    }
}
