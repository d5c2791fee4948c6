/*
 * Supplies WidgetInfoQuery to IconChangerApplication's widgetInfoQuery lazy, delaying the Koin
 * lookup until the value is first read. The stored callbacks object finds the Koin instance, and
 * the qualifier and parameters given at construction, null in the application, pass unchanged into
 * get.
 */
package com.obrinex.iconchanger.theme.widget.application;

import android.content.ComponentCallbacks;

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves a WidgetInfoQuery from Koin when the lazy value is first read.
public final class WidgetInfoQueryProvider extends Lambda<WidgetInfoQuery> implements Function0<WidgetInfoQuery> {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public WidgetInfoQueryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // Zero arity matches the argument-free invoke.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final WidgetInfoQuery invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Each direct invoke repeats the lookup; the wrapping Lazy keeps the first result.
        return (WidgetInfoQuery) ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(WidgetInfoQuery.class), qualifier, parameters);
   }
}
