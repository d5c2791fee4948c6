package com.obrinex.iconchanger.theme.widget.screens.install;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import op.Function0;

import pp.Lambda;
import pp.Reflection;

import sd.TabsViewModel;

import yr.Qualifier;

/**
 * Resolves TabsViewModel for the owner given by the owner function, which is ScopeProviderThree in
 * InstallActivity. Its lazy uses NONE, so it is not synchronized.
 */
public final class TabsViewModelProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 owner;
   public final Function0 parameters;

   public TabsViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 owner, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.owner = owner;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      return nr.a_2.a(this.callbacks, this.qualifier, Reflection.b(TabsViewModel.class), this.owner, this.parameters);
   }
}
