/*
 * Resolves the ThemeRepository held by MainActivity's themeRepoLazy, which getThemeRepository
 * reads. invoke asks the Koin scope of the stored component for that type with the stored
 * qualifier and parameter producer, and the lazy caches the result after the first call.
 */
package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.ComponentCallbacks;

import com.obrinex.iconchanger.theme.widget.data.repository.ThemeRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;

public final class IconRepoInjector extends Lambda implements Function0 {

    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;


    public IconRepoInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        Qualifier qualifier = this.$qualifier;
        // getThemeRepository casts to ThemeRepository, so changing the class requested here
        // without changing that cast would throw ClassCastException on first access.
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(ThemeRepository.class), qualifier, this.$parameters);
    }
}
