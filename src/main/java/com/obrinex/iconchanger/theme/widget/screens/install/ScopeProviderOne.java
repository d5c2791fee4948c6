/*
 * Supplies the ViewModelOwner that InstallViewModelProvider uses. It is built from the stored
 * callbacks, which InstallActivity sets to itself.
 */
package com.obrinex.iconchanger.theme.widget.screens.install;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScopeProviderOne extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
   public final ComponentCallbacks callbacks;

   public ScopeProviderOne(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   /**
    * The cast to ViewModelStoreOwner throws ClassCastException for any other callbacks type; the
    * saved-state owner is passed only when callbacks also implements SavedStateRegistryOwner, and
    * is null otherwise.
    */
   @Override
   public final ViewModelOwner invoke() {
      ViewModelOwner.Companion companion = ViewModelOwner.Companion;
      ComponentCallbacks callbacks = this.callbacks;
      return companion.from((ViewModelStoreOwner) callbacks, callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null);
   }
}
