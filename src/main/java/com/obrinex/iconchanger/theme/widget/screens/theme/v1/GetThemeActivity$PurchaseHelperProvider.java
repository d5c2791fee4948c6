package com.obrinex.iconchanger.theme.widget.screens.theme.v1;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import purchase.PurchaseHelper;

/**
 * Lazy body for the PurchaseHelper, returned as a ViewModel. The owner provider is passed on
 * without being invoked here. Qualifier and parameters are null from GetThemeActivity.
 */
public final class GetThemeActivity$PurchaseHelperProvider extends Lambda implements Function0 {
    public GetThemeActivity$PurchaseHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 ownerProvider, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.ownerProvider = ownerProvider;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProvider = this.ownerProvider;
        Function0 parameters = this.parameters;
        // Under the NONE-mode lazy in GetThemeActivity this runs once per activity, as long as
        // access stays on one thread.
        return nr.a_2.a(callbacks, qualifier, Reflection.getOrCreateKotlinClass(PurchaseHelper.class), ownerProvider, parameters);
    }

    private final ComponentCallbacks callbacks;
    private final Qualifier qualifier;
    private final Function0 ownerProvider;
    private final Function0 parameters;
}
