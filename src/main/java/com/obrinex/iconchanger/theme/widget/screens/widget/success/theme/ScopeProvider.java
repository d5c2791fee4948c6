/*
 * Supplies the ViewModelOwner that ViewModelProvider uses to find a ViewModel store. It builds the
 * owner from the captured component, which also serves as the SavedStateRegistryOwner when it
 * implements that interface.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.success.theme;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ScopeProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentCallbacks $this_viewModel;

    public ScopeProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_viewModel = componentCallbacks;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        // The component must also be a ViewModelStoreOwner, or this cast throws
        // ClassCastException. The saved-state owner is optional and is null otherwise.
        return companion.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
