package com.obrinex.iconchanger.theme.widget.screens.install;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import op.Function0;

import pp.Lambda;
import pp.Reflection;

import se.SetupViewModel;

import yr.Qualifier;

/**
 * Resolves SetupViewModel for the owner given by the owner function, which is ScopeProviderTwo in
 * InstallActivity. Its lazy uses NONE, so it is not synchronized.
 */
public final class SetupViewModelProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 owner;
   public final Function0 parameters;

   public SetupViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 owner, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.owner = owner;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      return nr.a_2.a(this.callbacks, this.qualifier, Reflection.b(SetupViewModel.class), this.owner, this.parameters);
   }
}
