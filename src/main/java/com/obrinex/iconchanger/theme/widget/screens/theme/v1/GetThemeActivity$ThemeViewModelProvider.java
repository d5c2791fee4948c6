/*
 * Supplies the ViewModel owner for the PurchaseHelper lookup, built from the same component that
 * the Koin lookups are scoped to.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme.v1;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class GetThemeActivity$ThemeViewModelProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public GetThemeActivity$ThemeViewModelProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentCallbacks callbacks = this.callbacks;
        // the saved-state owner is optional
        return companion.from((ViewModelStoreOwner) callbacks, callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null);
    }

    private final ComponentCallbacks callbacks;
}
