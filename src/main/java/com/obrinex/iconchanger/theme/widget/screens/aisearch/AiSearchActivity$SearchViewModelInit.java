/*
 * Lazy function that wraps the given component as a Koin ViewModelOwner; AiSearchActivity gives it
 * to BannerManagerInit as the owner source for its network view model.
 */
package com.obrinex.iconchanger.theme.widget.screens.aisearch;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class AiSearchActivity$SearchViewModelInit extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentCallbacks callbacks;

    public AiSearchActivity$SearchViewModelInit(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The component is cast to ViewModelStoreOwner without a check, so it must be one or a
        // ClassCastException follows; the saved-state owner is optional and is null when the
        // component is not a SavedStateRegistryOwner.
        return companion.from((ViewModelStoreOwner) componentCallbacks, componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null);
    }
}
