/*
 * Lazy initializer that obtains PurchaseHelper as an AndroidX ViewModel through Koin rather than
 * as a plain scoped instance. On invoke it asks the owner supplier for the ViewModel owner and
 * builds a Koin-backed ViewModelProvider.Factory for that owner's store. ViewModelProvider then
 * returns the stored instance, or creates one with that factory. GetThemeActivity wraps this
 * provider in a Lazy with mode NONE.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme.v1;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.ViewModelProvider;

import purchase.PurchaseHelper;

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
        // The owner is asked for only now, at first access, so building the activity does not
        // touch its ViewModel store.
        ViewModelOwner owner = (ViewModelOwner) ownerProvider.invoke();
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(owner.getStoreOwner(), Reflection.getOrCreateKotlinClass(PurchaseHelper.class), qualifier, parameters, null, AndroidKoinScopeExtKt.getKoinScope(callbacks));
        // ViewModelProvider.get returns the instance already held in the store if there is one, so
        // the helper survives configuration changes. The factory is used only when the store has
        // no instance.
        return new ViewModelProvider(owner.getStoreOwner(), factory).get(PurchaseHelper.class);
    }

    private final ComponentCallbacks callbacks;
    private final Qualifier qualifier;
    private final Function0 ownerProvider;
    private final Function0 parameters;
}
