package com.obrinex.iconchanger.theme.widget.screens.widget.success.theme;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.SuccessViewModel;

/**
 * Lazy factory for SuccessViewModel; the activity passes itself and a ScopeProvider as
 * ownerProducer, with null qualifier and parameters.
 */
public final class ViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final yr.a_2 $qualifier;
    public final Function0 $ownerProducer;
    public final Function0 $parameters;

    public ViewModelProvider(ComponentCallbacks componentCallbacks, yr.a_2 qualifier, Function0 function0,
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
        yr.a_2 qualifier = this.$qualifier;
        Function0 function0 = this.$ownerProducer;
        Function0 function02 = this.$parameters;
        return nr.a_2.a(componentCallbacks, qualifier,
                Reflection.getOrCreateKotlinClass(SuccessViewModel.class), function0, function02);
    }
}
