/*
 * Zero-argument function that resolves a SingleThemePageFragment from the Koin container reachable
 * through the given component callbacks, passing along an optional qualifier and parameter
 * supplier; it serves as the initializer of a Kotlin Lazy, so the lookup runs on first access.
 */
package com.obrinex.iconchanger.theme.widget.screens.category;

import android.content.ComponentCallbacks;

import app.category.viewmodel.SingleThemePageFragment;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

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
        // Qualifier and parameters may be null, which selects the default definition with no
        // injected arguments.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(SingleThemePageFragment.class), this.qualifier, this.parameters);
    }
}
