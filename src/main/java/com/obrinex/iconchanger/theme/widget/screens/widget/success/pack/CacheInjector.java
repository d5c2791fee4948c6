package com.obrinex.iconchanger.theme.widget.screens.widget.success.pack;

import android.content.ComponentCallbacks;

import ads.InterstitialAdManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

/**
 * Zero-argument supplier that resolves InterstitialAdManager from the Koin container reachable from the
 * given component. Each invoke asks Koin again. The activity wraps it in a lazy, so it runs once
 * per activity.
 */
public final class CacheInjector extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public CacheInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), this.$qualifier, this.$parameters);
    }
}
