/*
 * Builds the Koin ViewModelOwner for the activity that should hold the ViewModel.
 * ZenvaRixInstallActivity passes one to MainViewModelLazy, which calls it once, when the lazy is
 * first read.
 */
package com.obrinex.iconchanger.theme.widget.screens.zallator.fragment;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityViewModelOwnerInit extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentCallbacks callbacks;

    public ActivityViewModelOwnerInit(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The cast throws ClassCastException unless the callbacks are a ViewModelStoreOwner. The
        // saved-state registry is optional and is passed as null when the callbacks do not
        // implement it.
        return companion.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
