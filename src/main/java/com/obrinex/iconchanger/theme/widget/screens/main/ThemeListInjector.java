/*
 * Resolves the CollectionRepository behind MainActivity's collectionRepoLazy. invoke runs on the
 * first getCollectionRepository call and fetches that type from the stored component's Koin scope,
 * after which the synchronized lazy returns the cached instance.
 */
package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.ComponentCallbacks;

import collection.CollectionRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;

public final class ThemeListInjector extends Lambda implements Function0 {

    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;


    public ThemeListInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        Qualifier qualifier = this.$qualifier;
        // The qualifier and parameters are passed through untouched, and both are null as
        // MainActivity constructs this injector.
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(CollectionRepository.class), qualifier, this.$parameters);
    }
}
