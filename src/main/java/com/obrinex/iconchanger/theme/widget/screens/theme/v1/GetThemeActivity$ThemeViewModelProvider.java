package com.obrinex.iconchanger.theme.widget.screens.theme.v1;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner value used when the PurchaseHelper is created. It is built from the same
 * callbacks object the activity passes in.
 */
public final class GetThemeActivity$ThemeViewModelProvider extends Lambda<mr.a_2> implements Function0<mr.a_2> {
    public GetThemeActivity$ThemeViewModelProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final mr.a_2 invoke() {
        mr.a_2.a_3 companion = mr.a_2.c;
        // callbacks must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
        ComponentCallbacks callbacks = this.callbacks;
        // the saved-state owner is optional
        return companion.a((ViewModelStoreOwner) callbacks, callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null);
    }

    private final ComponentCallbacks callbacks;
}
