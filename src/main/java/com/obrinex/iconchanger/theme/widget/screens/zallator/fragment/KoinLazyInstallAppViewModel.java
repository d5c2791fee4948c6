/*
 * Resolves InstalledAppsViewModel from the callbacks' Koin scope when the activity's SYNCHRONIZED
 * lazy is first read.
 */
package com.obrinex.iconchanger.theme.widget.screens.zallator.fragment;

import android.content.ComponentCallbacks;

import screens.install.InstalledAppsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class KoinLazyInstallAppViewModel extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinLazyInstallAppViewModel(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Unlike MainViewModelLazy and CoinsViewModelLazy, this goes through scope.get rather than
        // a ViewModelProvider. The instance is therefore not kept in the activity's
        // ViewModelStore, and each new activity object asks Koin again.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(InstalledAppsViewModel.class), this.qualifier, this.parameters);
    }
}
