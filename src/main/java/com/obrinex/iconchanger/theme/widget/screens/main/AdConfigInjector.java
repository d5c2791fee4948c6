/*
 * Backs MainActivity's adManagerLazy, which getAdConfigManager and onIxreRioCancel read. invoke
 * asks the Koin scope of the stored component for an AdConfigManager and forwards the stored
 * qualifier and parameter producer. The synchronized lazy then caches the first result.
 */
package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.ComponentCallbacks;

import adconfig.AdConfigManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;

public final class AdConfigInjector extends Lambda implements Function0 {

    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;


    public AdConfigInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        Qualifier qualifier = this.$qualifier;
        // MainActivity passes a null qualifier and null parameters, so Koin returns the default
        // AdConfigManager definition, or throws if none exists.
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AdConfigManager.class), qualifier, this.$parameters);
    }
}
