/*
 * Lazily obtains the InstallViewModel for an activity. The owner producer supplies the
 * ViewModelOwner, and getViewModelFactory builds a factory from the class, qualifier, parameters
 * and the callbacks' Koin scope. A ViewModelProvider on the owner's store then returns the stored
 * instance or makes one. ZenvaRixInstallActivity reads it through getMainViewModel to reload icon
 * pack data.
 */
package com.obrinex.iconchanger.theme.widget.screens.zallator.fragment;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelProvider;
import org.koin.core.qualifier.Qualifier;

import com.obrinex.iconchanger.theme.widget.screens.install.InstallViewModel;

public final class MainViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 ownerProducer;
    public final Function0 parameters;

    public MainViewModelLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0, Function0 function02) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.ownerProducer = function0;
        this.parameters = function02;
    }

    @Override
    public final ViewModel invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The owner is produced here, on first read, not in the constructor. Building the lazy
        // therefore never touches the activity's ViewModelStore or performs the
        // ViewModelStoreOwner cast.
        ViewModelOwner owner = (ViewModelOwner) this.ownerProducer.invoke();
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(owner.getStoreOwner(), Reflection.getOrCreateKotlinClass(InstallViewModel.class), this.qualifier, this.parameters, null, AndroidKoinScopeExtKt.getKoinScope(componentCallbacks));
        return new ViewModelProvider(owner.getStoreOwner(), factory).get(InstallViewModel.class);
    }
}
