package com.obrinex.iconchanger.theme.widget.screens.category;

import android.content.ComponentCallbacks;

import cd.CategoryFragment;

import gr.a_2;

import op.Function0;

import pp.Lambda;
import pp.Reflection;

import yr.Qualifier;

/**
 * Lazy initializer that resolves a CategoryFragment by class, qualifier and parameters through
 * a_2.a on the given callbacks. SingleCategoryActivity passes null for both the qualifier and the
 * parameters.
 */
public final class CategoryFragmentFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public CategoryFragmentFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override // op.Function0
    public final Object invoke() {
        return a_2.a(this.callbacks).g(Reflection.getOrCreateKotlinClass(CategoryFragment.class), this.qualifier, this.parameters);
    }
}
