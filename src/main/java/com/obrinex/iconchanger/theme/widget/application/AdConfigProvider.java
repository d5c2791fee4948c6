/*
 * Wraps a Koin lookup of AdConfig in a zero-argument Kotlin function so IconChangerApplication can
 * hand it to a synchronized lazy delegate. The stored callbacks object supplies the Koin instance,
 * while qualifier and parameters go unchanged into the lookup; the application passes null for
 * both.
 */
package com.obrinex.iconchanger.theme.widget.application;

import android.content.ComponentCallbacks;

import app.core.AdConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves an AdConfig from Koin when the lazy value is first read.
public final class AdConfigProvider extends Lambda<AdConfig> implements Function0<AdConfig> {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AdConfigProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final AdConfig invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Nothing is cached here; caching comes from the wrapping Lazy, and each direct call to
        // invoke asks Koin again.
        return (AdConfig) ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdConfig.class), qualifier, parameters);
   }
}
