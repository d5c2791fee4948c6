/*
 * Resolves a BannerAdManager from the Koin scope of the captured component when a lazy delegate
 * first asks for it. It forwards the qualifier and the parameter producer that the constructor
 * stored.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget.success.theme;

import android.content.ComponentCallbacks;

import ads.BannerAdManager;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Same pattern as PrimaryDependencyProvider but for BannerAdManager, backing bannerAdManager; the
 * activity passes null for qualifier and parameters.
 */
public final class SecondaryDependencyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public SecondaryDependencyProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final java.lang.Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // getKoinScope picks the scope tied to the component, so the instance comes from that
        // scope's definitions. With a null qualifier the unqualified BannerAdManager definition is
        // used, and Koin throws if none is declared.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BannerAdManager.class), qualifier, function0);
    }
}
