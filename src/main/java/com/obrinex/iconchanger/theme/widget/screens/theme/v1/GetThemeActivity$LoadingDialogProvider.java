/*
 * Zero-argument lazy initializer that fetches a LoadingDialog from the Koin scope of the stored
 * component. It keeps its arguments, and the lookup is deferred until GetThemeActivity's
 * synchronized Lazy first calls invoke.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme.v1;

import android.content.ComponentCallbacks;

import app.dialog2.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class GetThemeActivity$LoadingDialogProvider extends Lambda implements Function0 {
    public GetThemeActivity$LoadingDialogProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The activity shows this dialog when an InternetEvent reports no connection. It dismisses
        // the dialog when the connection returns or when storage permission is granted.
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(LoadingDialog.class), qualifier, parameters);
    }

    private final ComponentCallbacks callbacks;
    private final Qualifier qualifier;
    private final Function0 parameters;
}
