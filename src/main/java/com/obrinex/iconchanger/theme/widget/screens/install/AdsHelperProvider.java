package com.obrinex.iconchanger.theme.widget.screens.install;

import android.content.ComponentCallbacks;

import op.Function0;

import pa.AdsHelper;

import pp.Lambda;
import pp.Reflection;

import yr.Qualifier;

/**
 * Lazy factory for AdsHelper, looked up by class. InstallActivity passes null qualifier and
 * parameters and keeps the first instance in a synchronized lazy.
 */
public final class AdsHelperProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public AdsHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      return gr.a_2.a(this.callbacks).g(Reflection.b(AdsHelper.class), this.qualifier, this.parameters);
   }
}
