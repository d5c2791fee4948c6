package com.obrinex.iconchanger.theme.widget.screens.aisearch;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import mr.a_2;

public final class AiSearchActivity$SearchViewModelInit extends Lambda<a_2> implements Function0<a_2> {
    public final ComponentCallbacks callbacks;

    public AiSearchActivity$SearchViewModelInit(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final a_2 invoke() {
        a_2.a_3 companion = a_2.c;
        ComponentCallbacks componentCallbacks = this.callbacks;
        // If callbacks is not a ViewModelStoreOwner, the cast throws ClassCastException. If it is
        // not a SavedStateRegistryOwner, null is passed instead of failing.
        return companion.a((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
