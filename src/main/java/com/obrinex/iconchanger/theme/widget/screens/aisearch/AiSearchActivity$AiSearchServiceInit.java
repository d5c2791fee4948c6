/*
 * Lazy initializer that resolves a BannerAdManager from the Koin scope of the given component,
 * passing on the stored qualifier and parameters. The scope is looked up inside invoke, not in the
 * constructor, so inside a lazy the resolution happens on first access.
 */
package com.obrinex.iconchanger.theme.widget.screens.aisearch;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ads.BannerAdManager;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

public final class AiSearchActivity$AiSearchServiceInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AiSearchActivity$AiSearchServiceInit(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // The 0 is the function's arity, matching Function0.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BannerAdManager.class), this.qualifier, this.parameters);
    }
}
