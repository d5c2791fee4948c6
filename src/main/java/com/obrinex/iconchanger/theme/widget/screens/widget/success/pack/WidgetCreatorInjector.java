package com.obrinex.iconchanger.theme.widget.screens.widget.success.pack;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import app.wallpaper3.SafeRequestPinWidget;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

/**
 * Zero-argument supplier that resolves SafeRequestPinWidget from Koin for the given component. Each
 * invoke asks Koin again. The activity wraps it in a lazy, so it runs once per activity.
 */
public final class WidgetCreatorInjector extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public WidgetCreatorInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SafeRequestPinWidget.class), this.$qualifier, this.$parameters);
    }
}
