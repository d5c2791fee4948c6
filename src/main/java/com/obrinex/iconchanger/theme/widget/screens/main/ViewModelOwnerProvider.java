/*
 * Builds the ViewModelOwner that SearchViewModelProvider reads, from the component given to the
 * constructor. MainActivity passes itself, so its own view-model store holds the shared view
 * model.
 */
package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {

    public final ComponentCallbacks $this_activityViewModelOwner;

    public ViewModelOwnerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_activityViewModelOwner = componentCallbacks;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.$this_activityViewModelOwner;
        // The cast assumes the component is a ViewModelStoreOwner; a ComponentCallbacks that is
        // not one throws ClassCastException here.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) componentCallbacks;
        // The saved-state owner is passed only when the callbacks object is a SavedStateRegistryOwner; otherwise null
        // is passed.
        SavedStateRegistryOwner savedStateRegistryOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        return companion.from(viewModelStoreOwner, savedStateRegistryOwner);
    }
}
