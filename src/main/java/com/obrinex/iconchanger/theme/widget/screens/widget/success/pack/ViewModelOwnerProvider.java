/*
 * Builds the Koin ViewModelOwner that MainViewModelInjector asks for, taken from the given
 * component.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.success.pack;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentCallbacks $this_viewModel;

    public ViewModelOwnerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_viewModel = componentCallbacks;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        // The cast to ViewModelStoreOwner is unchecked, so any other component throws
        // ClassCastException. The component doubles as the saved-state registry only if it
        // implements SavedStateRegistryOwner; otherwise null is passed.
        return companion.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
