/*
 * Concrete onboarding binding. It finds the three views by id in the inflated tree and passes
 * them, cast to their types, to the base constructor. The layout declares no variables and no
 * observable fields, so executeBindings is empty and every rebind is a no-op.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinex.iconchanger.theme.widget.R;

/**
 * dialog_onboarding declares no variables: the binding only holds view references.
 */
public class DialogOnboardingBindingImpl extends DialogOnboardingBinding {

    /**
     * The layout has no include tags, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the three views, so mapBindings gets an array size of 4.
        sViewsWithIds.put(R.id.btClose, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.btSuggest, 3);
    }

    public DialogOnboardingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order (btClose, btSuggest,
        // editText), not slot order. That is why slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Tags the root so later lookups on this view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
