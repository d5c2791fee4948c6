/*
 * Produces MainActivity's SharedFeature view model on the first read of sharedFeatureLazy. invoke
 * calls the owner producer, which MainActivity sets to a ViewModelOwnerProvider, to get the store
 * owner. It then builds a Koin view-model factory for SharedFeature bound to the component's Koin
 * scope and asks an androidx ViewModelProvider over that store for the instance, so a
 * SharedFeature already held in the store is reused rather than rebuilt.
 */
package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import shared.SharedFeature;

public final class SearchViewModelProvider extends Lambda implements Function0 {

    public final ComponentCallbacks $this_sharedViewModel;
    public final Function0 $extrasProducer;
    public final Function0 $parameters;
    public final Qualifier $qualifier;


    public SearchViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0, Function0 function02) {
        super(0);
        this.$this_sharedViewModel = componentCallbacks;
        this.$qualifier = qualifier;
        this.$extrasProducer = function0;
        this.$parameters = function02;
    }

    @Override
    public final ViewModel invoke() {
        // The field named $extrasProducer holds the owner producer passed as the third constructor
        // argument. It must return a ViewModelOwner: another type fails the cast, and a null
        // producer throws here.
        ViewModelOwner owner = (ViewModelOwner) this.$extrasProducer.invoke();
        androidx.lifecycle.ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(owner.getStoreOwner(), Reflection.getOrCreateKotlinClass(SharedFeature.class), this.$qualifier, this.$parameters, null, AndroidKoinScopeExtKt.getKoinScope(this.$this_sharedViewModel));
        return new androidx.lifecycle.ViewModelProvider(owner.getStoreOwner(), factory).get(SharedFeature.class);
    }
}
