package com.obrinex.iconchanger.theme.widget.screens.widget.success.theme;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import shortcut.ShortcutManager;

/**
 * Lazy factory backing themeRepository: on invoke it passes the ShortcutManager class, plus the
 * qualifier and parameters captured at construction, to gr.a_2.a(...).g; the activity passes null
 * for both.
 */
public final class PrimaryDependencyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final yr.a_2 $qualifier;
    public final Function0 $parameters;

    public PrimaryDependencyProvider(ComponentCallbacks componentCallbacks, yr.a_2 qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final java.lang.Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        yr.a_2 qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return gr.a_2.a(componentCallbacks).g(Reflection.getOrCreateKotlinClass(ShortcutManager.class), qualifier, function0);
    }
}
