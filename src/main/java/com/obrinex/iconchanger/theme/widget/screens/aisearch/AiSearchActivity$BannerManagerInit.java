/*
 * Lazy initializer that builds a NetworkViewModel through Koin. It asks the owner function for a
 * ViewModelOwner, builds a Koin factory from that owner's store and the component's Koin scope,
 * and then fetches the instance from a ViewModelProvider on the same store.
 */
package com.obrinex.iconchanger.theme.widget.screens.aisearch;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.widget.template2.NetworkViewModel;

import org.koin.core.qualifier.Qualifier;

public final class AiSearchActivity$BannerManagerInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 owner;
    public final Function0 parameters;

    public AiSearchActivity$BannerManagerInit(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0, Function0 function02) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        // The owner function is called only inside invoke, so the store owner is resolved when the
        // lazy is first read, not when it is built.
        this.owner = function0;
        this.parameters = function02;
    }

    @Override
    public final ViewModel invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Unlike the other initializers, this one returns a ViewModel and takes an owner function.
        // AiSearchActivity passes SearchViewModelInit as owner and null for qualifier and
        // parameters. The lookup is keyed by NetworkViewModel.
        ViewModelOwner owner = (ViewModelOwner) this.owner.invoke();
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(owner.getStoreOwner(), Reflection.getOrCreateKotlinClass(NetworkViewModel.class), this.qualifier, this.parameters, null, AndroidKoinScopeExtKt.getKoinScope(componentCallbacks));
        // ViewModelProvider returns the instance already held in the store for this class, so the
        // factory runs only when the store has none.
        return new ViewModelProvider(owner.getStoreOwner(), factory).get(NetworkViewModel.class);
    }
}
