/*
 * Defers the Koin lookup of ProductStore behind a Function0 so the application's preferences
 * property resolves it only when first read. The Koin instance comes from the stored callbacks,
 * and qualifier and parameters, both null in the application, are passed straight to get.
 */
package com.obrinex.iconchanger.theme.widget.application;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import products.ProductStore;

// Resolves a ProductStore from Koin when the lazy value is first read.
public final class PreferencesProvider extends Lambda<ProductStore> implements Function0<ProductStore> {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public PreferencesProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // Zero arity, since the function takes no arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final ProductStore invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // No caching here: each direct invoke repeats the lookup, and the single instance comes
        // from the wrapping Lazy.
        return (ProductStore) ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ProductStore.class), qualifier, parameters);
   }
}
