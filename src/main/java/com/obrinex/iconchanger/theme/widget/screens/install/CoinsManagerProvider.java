package com.obrinex.iconchanger.theme.widget.screens.install;

import android.content.ComponentCallbacks;

import app.dao.UserInfoDao;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy factory for UserInfoDao, looked up by class. InstallActivity passes null qualifier and
 * parameters and keeps the first instance in a synchronized lazy.
 */
public final class CoinsManagerProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public CoinsManagerProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(UserInfoDao.class), this.qualifier, this.parameters);
   }
}
