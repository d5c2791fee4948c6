/*
 * Builds or fetches the NetworkViewModel for a component. The owner producer gives the
 * ViewModelStoreOwner, and Koin supplies a factory that creates the model from the component's
 * scope. The AndroidX ViewModelProvider then returns the instance kept in that store. Because the
 * store keeps its models, a later lookup with the same owner returns the existing instance rather
 * than a new one.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.success.theme;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.widget.template2.NetworkViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy factory for NetworkViewModel; the activity passes itself and a ScopeProvider as
 * ownerProducer, with null qualifier and parameters.
 */
public final class ViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $ownerProducer;
    public final Function0 $parameters;

    public ViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0,
                             Function0 function02) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.$qualifier = qualifier;
        this.$ownerProducer = function0;
        this.$parameters = function02;
    }

    @Override
    public final ViewModel invoke() {
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$ownerProducer;
        Function0 function02 = this.$parameters;
        // The owner producer runs inside invoke, so it is evaluated only when the lazy delegate
        // first reads its value.
        ViewModelOwner owner = (ViewModelOwner) function0.invoke();
        // The factory is consulted only when the store holds no NetworkViewModel yet. It then
        // creates one from the component's Koin scope with the given qualifier and parameters.
        androidx.lifecycle.ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(owner.getStoreOwner(),
                Reflection.getOrCreateKotlinClass(NetworkViewModel.class), qualifier, function02, null, AndroidKoinScopeExtKt.getKoinScope(componentCallbacks));
        return new androidx.lifecycle.ViewModelProvider(owner.getStoreOwner(), factory).get(NetworkViewModel.class);
    }
}
