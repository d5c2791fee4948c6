package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import op.a_2;

import pp.b0_2;
import pp.o_2;

import shared.SharedFeature;

/**
 * Resolves a SharedFeature view model for the given callbacks object. The third constructor
 * argument is the extras producer, not the parameters. MainActivity passes ViewModelOwnerProvider
 * there and null for the qualifier and parameters.
 */
public final class SearchViewModelProvider extends o_2 implements a_2 {

    public final ComponentCallbacks $this_sharedViewModel;
    public final a_2 $extrasProducer;
    public final a_2 $parameters;
    public final yr.a_2 $qualifier;


    public SearchViewModelProvider(ComponentCallbacks componentCallbacks, yr.a_2 qualifier, a_2 function0, a_2 function02) {
        super(0);
        this.$this_sharedViewModel = componentCallbacks;
        this.$qualifier = qualifier;
        this.$extrasProducer = function0;
        this.$parameters = function02;
    }

    @Override
    public final ViewModel invoke() {
        return nr.a_2.a(this.$this_sharedViewModel, this.$qualifier, b0_2.b(SharedFeature.class), this.$extrasProducer, this.$parameters);
    }
}
