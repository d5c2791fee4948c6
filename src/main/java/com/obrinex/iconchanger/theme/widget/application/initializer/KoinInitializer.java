/*
 * Starts the global Koin container as an androidx.startup Initializer that depends on nothing.
 * create passes startKoin a configuration block that turns on INFO-level Android logging, binds
 * the application context, enables Koin's fragment factory and loads AppModules. Every Koin lookup
 * in the provider classes relies on this container having been started first.
 */
package com.obrinex.iconchanger.theme.widget.application.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import di.AppModules;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.logger.Level;

public final class KoinInitializer implements Initializer<KoinApplication> {

    public static final Unit createKoin$lambda$0(Context $context, KoinApplication $this$startKoin$iv) {
        Intrinsics.checkNotNullParameter($this$startKoin$iv, "$this$startKoin");
        KoinExtKt.androidLogger($this$startKoin$iv, Level.INFO);
        // The application context is bound, not the context passed to create, so the container
        // never keeps a shorter-lived context.
        Context applicationContext = $context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        KoinExtKt.androidContext($this$startKoin$iv, applicationContext);
        // MainActivity sets up Koin's FragmentFactory (its tab fragments are Koin fragment definitions).
        KoinApplicationExtKt.fragmentFactory($this$startKoin$iv);
        // Modules are loaded last, after logging, context and fragment factory are set on the same
        // KoinApplication.
        $this$startKoin$iv.modules(AppModules.modules());
        return Unit.INSTANCE;
    }

    @Override
    public KoinApplication create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // startKoin throws if a global Koin is already running, so create must run only once per
        // process.
        return DefaultContextExtKt.startKoin(application -> createKoin$lambda$0(context, application));
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list means no other initializer has to run before this one.
        return CollectionsKt.emptyList();
    }
}
