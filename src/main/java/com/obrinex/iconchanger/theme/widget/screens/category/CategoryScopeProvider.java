package com.obrinex.iconchanger.theme.widget.screens.category;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import b5.SavedStateRegistryOwner;

import mr.a_2;

import op.Function0;

import pp.Lambda;

/**
 * Supplies the owner for the view model. The callbacks must be a ViewModelStoreOwner, or the cast
 * throws ClassCastException.
 */
public final class CategoryScopeProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public CategoryScopeProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override // op.Function0
    public final a_2 invoke() {
        a_2.a_3 companion = a_2.c;
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The saved-state registry is passed only when the callbacks provide one, and null
        // otherwise.
        return companion.a((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
