/*
 * Supplies a NetworkViewModel to a lazy. On invoke it asks the owner function for a Koin
 * ViewModelOwner, builds a ViewModelProvider factory backed by the Koin scope of the given
 * component, and fetches the instance from the owner's store. The activity passes a
 * ViewModelOwnerProvider as the owner and null for the qualifier and parameters.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.success.pack;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import app.widget.template2.NetworkViewModel;

import org.koin.core.qualifier.Qualifier;

/**
 * Resolves NetworkViewModel through Koin's view model support rather than a plain get. The instance
 * therefore lives in the owner's ViewModelStore and survives configuration changes.
 */
public final class MainViewModelInjector extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $owner;
    public final Function0 $parameters;

    public MainViewModelInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0, Function0 function02) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$owner = function0;
        this.$parameters = function02;
    }

    @Override
    public final ViewModel invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 owner = this.$owner;
        Function0 parameters = this.$parameters;
        // The owner is obtained only when invoke runs, not when this object is built.
        ViewModelOwner viewModelOwner = (ViewModelOwner) owner.invoke();
        androidx.lifecycle.ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(viewModelOwner.getStoreOwner(), Reflection.getOrCreateKotlinClass(NetworkViewModel.class), qualifier, parameters, null, AndroidKoinScopeExtKt.getKoinScope(componentCallbacks));
        // ViewModelProvider.get returns the instance already stored for this class if there is
        // one, and uses the factory only when it has to create one.
        return new androidx.lifecycle.ViewModelProvider(viewModelOwner.getStoreOwner(), factory).get(NetworkViewModel.class);
    }
}
