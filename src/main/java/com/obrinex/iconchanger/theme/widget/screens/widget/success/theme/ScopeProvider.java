package com.obrinex.iconchanger.theme.widget.screens.widget.success.theme;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import mr.a_2;

/**
 * Supplies the ownerProducer argument that the activity hands to ViewModelProvider.
 */
public final class ScopeProvider extends Lambda<a_2> implements Function0<a_2> {
    public final ComponentCallbacks $this_viewModel;

    public ScopeProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_viewModel = componentCallbacks;
    }

    @Override
    public final a_2 invoke() {
        a_2.a_3 companion = a_2.c;
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        // The cast throws ClassCastException if the callbacks object is not a ViewModelStoreOwner;
        // the saved-state owner is optional and null when not implemented.
        return companion.a((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
