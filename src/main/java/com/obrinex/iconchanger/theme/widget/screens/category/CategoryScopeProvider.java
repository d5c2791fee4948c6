/*
 * Zero-argument function that wraps the given component in a Koin ViewModelOwner, used as the
 * owner supplier for the category view model lookup.
 */
package com.obrinex.iconchanger.theme.widget.screens.category;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CategoryScopeProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public CategoryScopeProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override // op.Function0
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The component must be a ViewModelStoreOwner or the cast throws; a saved-state registry
        // is passed only when it also implements SavedStateRegistryOwner, otherwise null.
        return companion.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
