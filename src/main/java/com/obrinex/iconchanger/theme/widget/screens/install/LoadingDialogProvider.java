package com.obrinex.iconchanger.theme.widget.screens.install;

import android.content.ComponentCallbacks;

import op.Function0;

import pb.LoadingDialog;

import pp.Lambda;
import pp.Reflection;

import yr.Qualifier;

/**
 * Lazy factory for LoadingDialog, looked up by class. InstallActivity passes null qualifier and
 * parameters and keeps the first instance in a synchronized lazy.
 */
public final class LoadingDialogProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public LoadingDialogProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      return gr.a_2.a(this.callbacks).g(Reflection.b(LoadingDialog.class), this.qualifier, this.parameters);
   }
}
