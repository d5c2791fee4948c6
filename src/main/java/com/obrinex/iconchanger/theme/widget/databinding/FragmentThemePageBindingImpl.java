/*
 * Binds the theme page layout: a scroll view, a recycler, a shimmer view, two groups each holding
 * two placeholder items, and the retry and no-internet includes. The constructor maps a
 * twelve-slot array, passes the public views to the parent and keeps the four placeholder bindings
 * and two group containers private. One ButtonRetryListener is tracked through mDirtyFlags and, on
 * each pass, pushed into the retry and no-internet bindings. The placeholders get no variables,
 * yet they are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with the other children.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class FragmentThemePageBindingImpl extends FragmentThemePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot map: 0 is the root, 1 and 2 the two placeholder groups, 3 to 6 the placeholder
        // items, 7 and 8 the retry and no-internet includes, and 9 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_retry", "layout_no_internet"},
            new int[] {7, 8},
            new int[] { R.layout.layout_retry,
                R.layout.layout_no_internet});
        // The group in slot 1 includes the same placeholder layout twice, into slots 3 and 4; the
        // names repeat, so only the slot numbers tell the two apart.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_theme_placeholder", "layout_item_theme_placeholder"},
            new int[] {3, 4},
            new int[] { R.layout.layout_item_theme_placeholder,
                R.layout.layout_item_theme_placeholder});
        // Likewise the group in slot 2 fills slots 5 and 6 with two placeholder items.
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_theme_placeholder", "layout_item_theme_placeholder"},
            new int[] {5, 6},
            new int[] { R.layout.layout_item_theme_placeholder,
                R.layout.layout_item_theme_placeholder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerTheme, 9);
        sViewsWithIds.put(R.id.shimmerLayout, 10);
        sViewsWithIds.put(R.id.NestedScrollView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat placeholderGroupOne;
    @NonNull
    private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemThemePlaceholderBinding placeholderOneFirst;
    @NonNull
    private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemThemePlaceholderBinding placeholderOneSecond;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat placeholderGroupTwo;
    @NonNull
    private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemThemePlaceholderBinding placeholderTwoFirst;
    @NonNull
    private final com.obrinex.iconchanger.theme.widget.databinding.LayoutItemThemePlaceholderBinding placeholderTwoSecond;

    public FragmentThemePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the highest slot used, 11, plus one; adding a slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentThemePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the retry and no-internet includes count as observed local fields, hence 2; the
        // placeholders are contained but not observed.
        super(bindingComponent, root, 2
            , (com.obrinex.iconchanger.theme.widget.views.LockableNestedScrollView) bindings[11]
            , (com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) bindings[8]
            , (com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[10]
            );
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutRetry);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // The two group containers are kept only so their tags can be cleared; nothing else reads
        // them.
        this.placeholderGroupOne = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.placeholderGroupOne.setTag(null);
        this.placeholderOneFirst = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemThemePlaceholderBinding) bindings[3];
        // Each placeholder is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.placeholderOneFirst);
        this.placeholderOneSecond = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemThemePlaceholderBinding) bindings[4];
        setContainedBinding(this.placeholderOneSecond);
        this.placeholderGroupTwo = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.placeholderGroupTwo.setTag(null);
        this.placeholderTwoFirst = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemThemePlaceholderBinding) bindings[5];
        setContainedBinding(this.placeholderTwoFirst);
        this.placeholderTwoSecond = (com.obrinex.iconchanger.theme.widget.databinding.LayoutItemThemePlaceholderBinding) bindings[6];
        setContainedBinding(this.placeholderTwoSecond);
        setRootTag(root);
        // Called after all six child fields are assigned, because invalidateAll touches each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; assignment replaces every earlier bit.
                mDirtyFlags = 0x8L;
        }
        // All six children are invalidated, in the same order that hasPendingBindings and
        // executeBindings visit them.
        placeholderOneFirst.invalidateAll();
        placeholderOneSecond.invalidateAll();
        placeholderTwoFirst.invalidateAll();
        placeholderTwoSecond.invalidateAll();
        layoutRetry.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then the four placeholders, then the two
            // includes; the first pending one ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderOneFirst.hasPendingBindings()) {
            return true;
        }
        if (placeholderOneSecond.hasPendingBindings()) {
            return true;
        }
        if (placeholderTwoFirst.hasPendingBindings()) {
            return true;
        }
        if (placeholderTwoSecond.hasPendingBindings()) {
            return true;
        }
        if (layoutRetry.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here ID 1 is the listener; any other ID returns false and changes nothing.
        if (1 == variableId) {
            setButtonRetryListener((com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonRetryListener(@Nullable com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener ButtonRetryListener) {
        this.mButtonRetryListener = ButtonRetryListener;
        synchronized(this) {
            // Bit 0x4 flags the listener; it is ORed so other pending bits survive.
            mDirtyFlags |= 0x4L;
        }
        // ID 1 matches the one setVariable accepts, so property observers hear of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All six children share the owner passed to this binding.
        placeholderOneFirst.setLifecycleOwner(lifecycleOwner);
        placeholderOneSecond.setLifecycleOwner(lifecycleOwner);
        placeholderTwoFirst.setLifecycleOwner(lifecycleOwner);
        placeholderTwoSecond.setLifecycleOwner(lifecycleOwner);
        layoutRetry.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutRetry and 1 is layoutNoInternet; the placeholders never reach
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRetry((com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRetry(com.obrinex.iconchanger.theme.widget.databinding.LayoutRetryBinding LayoutRetry, int fieldId) {
        // Only field ID 0, a change of the whole child, sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.obrinex.iconchanger.theme.widget.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // Same rule for the no-internet child, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a change made during
            // this pass stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.listener.ButtonRetryListener buttonRetryListener = mButtonRetryListener;
        // 0xc covers the listener bit 0x4 and the full-refresh bit 0x8. Right after construction
        // the flags are 0x8, 0x8 & 0xc is nonzero, so the listener, null at that point, is still
        // handed to both includes; the placeholders are never given it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutNoInternet.setListener(buttonRetryListener);
            this.layoutRetry.setListener(buttonRetryListener);
        }
        // Children run after the listener is forwarded, in the same order as in invalidateAll.
        executeBindingsOn(placeholderOneFirst);
        executeBindingsOn(placeholderOneSecond);
        executeBindingsOn(placeholderTwoFirst);
        executeBindingsOn(placeholderTwoSecond);
        executeBindingsOn(layoutRetry);
        executeBindingsOn(layoutNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRetry
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): buttonRetryListener
        flag 3 (0x8L): null
    flag mapping end*/
}
