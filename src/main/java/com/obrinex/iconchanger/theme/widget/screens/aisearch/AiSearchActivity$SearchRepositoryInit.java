/*
 * Lazy initializer that resolves a SearchRepository from the Koin scope of the given component,
 * passing on the stored qualifier and parameters. The scope is looked up inside invoke, so inside
 * a lazy it happens on first access.
 */
package com.obrinex.iconchanger.theme.widget.screens.aisearch;

import android.content.ComponentCallbacks;

import search.SearchRepository;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class AiSearchActivity$SearchRepositoryInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AiSearchActivity$SearchRepositoryInit(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // getOrCreateKotlinClass turns the Java class into the KClass key that the scope's get
        // resolves by.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SearchRepository.class), this.qualifier, this.parameters);
    }
}
