/*
 * Fills paRepoLazyE, which getPaywallRepositoryD returns. On first access, invoke fetches an
 * AdsManager from the Koin scope of the stored component, and onDestroy destroys it alongside the
 * other two AdsManager lazies.
 */
package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import admanager.AdsManager;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;

public final class PaywallRepoInjectorG extends Lambda implements Function0 {

    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;


    public PaywallRepoInjectorG(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        Qualifier qualifier = this.$qualifier;
        // Apart from the class name, this injector is identical to PaywallRepoInjectorF and
        // PaywallRepoInjectorH; each lazy keeps its own cached result of this lookup.
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AdsManager.class), qualifier, this.$parameters);
    }
}
