/*
 * Collects the eleven identified views of the native_view layout, plus its root, into a
 * twelve-slot array through mapBindings. The private constructor then casts each slot into the
 * matching NativeViewBinding field. No variable is stored and no view is updated from data. The
 * dirty-flag word only records a requested rebind: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.obrinex.ads.adscross.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ads.adscross.GlideImageView;
import com.obrinex.ads.adscross.R;

public class NativeViewBindingImpl extends NativeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are listed here and slot 0 is the root, which is why 12 is passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.tvAd, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.btInfo, 4);
        sViewsWithIds.put(R.id.crLogo, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.btCta, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.glideImageView, 11);
    }

    public NativeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NativeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (btCta, btInfo, crLogo, csRoot
        // and so on), not slot order, so slot 8 comes first. If the table above is changed without
        // updating these indices, a view goes to the wrong field or the cast throws.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.obrinex.ads.adscross.GlideImageView) bindings[11]
                , (com.obrinex.ads.adscross.GlideImageView) bindings[1]
                , (com.obrinex.ads.adscross.GlideImageView) bindings[3]
                , (com.obrinex.ads.adscross.GlideImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        // The root layout's tag is cleared before setRootTag records this binding on the root
        // view.
        this.csRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, which changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use. Setting it makes hasPendingBindings return true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true, whatever the id, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags to zero is the whole bind step, since no view takes a value from
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
