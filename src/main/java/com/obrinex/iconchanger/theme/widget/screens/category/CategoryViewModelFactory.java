package com.obrinex.iconchanger.theme.widget.screens.category;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import cd.CategoryViewModel;

import nr.a_2;

import op.Function0;

import pp.Lambda;
import pp.Reflection;

import yr.Qualifier;

/**
 * Lazy initializer that yields a CategoryViewModel. The constructor takes the qualifier before the
 * owner producer, so the third argument, CategoryScopeProvider in SingleCategoryActivity, is
 * stored as ownerProducer.
 */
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
        return a_2.a(this.callbacks, this.qualifier, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), this.ownerProducer, this.parameters);
    }
}
