package com.obrinex.iconchanger.theme.widget.screens.install;

import android.content.ComponentCallbacks;

import op.Function0;

import pp.Lambda;
import pp.Reflection;

import xd.ThemeWidgetViewModel;

import yr.Qualifier;

/**
 * Lazy factory for ThemeWidgetViewModel, looked up by class like a plain dependency.
 * InstallActivity passes null qualifier and parameters and keeps the first instance.
 */
public final class ThemeWidgetViewModelProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public ThemeWidgetViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      return gr.a_2.a(this.callbacks).g(Reflection.b(ThemeWidgetViewModel.class), this.qualifier, this.parameters);
   }
}
