package com.obrinex.iconchanger.theme.widget.screens.widget.success.pack;

import admanager.AdManager;

import android.content.ComponentCallbacks;

import functions.Function0;

import jvminternal.Lambda;
import jvminternal.Reflection;

import koinext.ComponentCallbackExtKt;

import koinqualifier.Qualifier;

/**
 * Zero-argument supplier that resolves AdManager from Koin for the given component. Each invoke
 * asks Koin again, and the activity's lazy limits it to one lookup. A null qualifier selects the
 * unqualified definition.
 */
public final class AdManagerInjector extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public AdManagerInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), this.$qualifier, this.$parameters);
    }
}
