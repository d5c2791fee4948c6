package com.obrinex.iconchanger.theme.widget.screens.widget.success.pack;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import functions.Function0;

import jvminternal.Lambda;
import jvminternal.Reflection;

import koinviewmodelext.ComponentCallbackExtKt;

import main.MainViewModel;

import koinqualifier.Qualifier;

/**
 * Resolves MainViewModel through Koin's view model support rather than a plain get. The instance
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
        // $owner is invoked to choose the store. With ViewModelOwnerProvider that store belongs to
        // the activity, so the model is scoped to this screen and not shared with others.
        return ComponentCallbackExtKt.getViewModel(componentCallbacks, qualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), owner, parameters);
    }
}
