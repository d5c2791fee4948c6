/*
 * Zero-argument function that yields the SingleCategoryViewModel for a screen: it asks the owner
 * supplier for a ViewModelOwner, builds a Koin-backed ViewModelProvider factory in the component's
 * Koin scope, and fetches the model from that owner's store; it is the initializer of a Lazy.
 */
package com.obrinex.iconchanger.theme.widget.screens.category;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import app.category.viewmodel.SingleCategoryViewModel;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CategoryViewModelFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 ownerProducer;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public CategoryViewModelFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0, Function0 function02) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.ownerProducer = function0;
        this.parameters = function02;
    }

    @Override // op.Function0
    public final ViewModel invoke() {
        // Called on each invoke; the supplier decides which store the model lives in.
        ViewModelOwner owner = (ViewModelOwner) this.ownerProducer.invoke();
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(owner.getStoreOwner(), Reflection.getOrCreateKotlinClass(SingleCategoryViewModel.class), this.qualifier, this.parameters, null, AndroidKoinScopeExtKt.getKoinScope(this.callbacks));
        // ViewModelProvider returns the instance already kept in the store if there is one, and
        // uses the factory only to create the first.
        return new ViewModelProvider(owner.getStoreOwner(), factory).get(SingleCategoryViewModel.class);
    }
}
