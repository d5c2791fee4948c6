/*
 * Supplies WidgetIdQuery to IconChangerApplication's widgetIdQuery lazy by asking Koin for it only
 * when the value is first read. The callbacks object locates the Koin instance, and the qualifier
 * and parameters it was built with, both null from the application, are handed unchanged to the
 * lookup.
 */
package com.obrinex.iconchanger.theme.widget.application;

import android.content.ComponentCallbacks;

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves a WidgetIdQuery from Koin when the lazy value is first read.
public final class WidgetIdQueryProvider extends Lambda<WidgetIdQuery> implements Function0<WidgetIdQuery> {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public WidgetIdQueryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // Zero arity matches the argument-free invoke.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final WidgetIdQuery invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Calling invoke directly asks Koin again each time; only the Lazy around it stores the
        // result.
        return (WidgetIdQuery) ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(WidgetIdQuery.class), qualifier, parameters);
   }
}
