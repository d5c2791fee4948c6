package com.obrinex.iconchanger.theme.widget.screens.zallator.fragment;

import android.content.ComponentCallbacks;

import app.dao.UserInfoDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy initializer that fetches UserInfoDao from the Koin container of the given callbacks. A null
 * qualifier and null parameters select the default definition with no arguments. It runs once, on
 * first read of the lazy.
 */
public final class KoinLazyCoinManager extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinLazyCoinManager(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(UserInfoDao.class), this.qualifier, this.parameters);
    }
}
