/*
 * Builds InstallActivity's InstallViewModel through Koin and AndroidX. invoke asks the owner
 * function for a ViewModelOwner, then makes a Koin-backed factory for its store owner using the
 * callbacks' Koin scope. It then gets the class from a ViewModelProvider on that store, which
 * returns the stored instance when one already exists.
 */
package com.obrinex.iconchanger.theme.widget.screens.install;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.ViewModelProvider;

public final class InstallViewModelProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   /**
    * Supplies the ViewModelOwner; InstallActivity passes a ScopeProviderOne built on itself.
    */
   public final Function0 owner;
   public final Function0 parameters;

   public InstallViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 owner, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.owner = owner;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      // Evaluated on each invoke, so the owner function runs once per lookup.
      ViewModelOwner owner = (ViewModelOwner) this.owner.invoke();
      ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(owner.getStoreOwner(), Reflection.getOrCreateKotlinClass(InstallViewModel.class), this.qualifier, this.parameters, null, AndroidKoinScopeExtKt.getKoinScope(this.callbacks));
      return new ViewModelProvider(owner.getStoreOwner(), factory).get(InstallViewModel.class);
   }
}
