/*
 * An androidx.startup Initializer with no dependencies whose create only null-checks its context
 * and returns a fixed string; the ad SDK itself is started in IconChangerApplication.onCreate.
 */
package com.obrinex.iconchanger.theme.widget.application.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MobileAdsInitializer implements Initializer<String> {
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return CollectionsKt.emptyList();
    }

    @Override
    public String create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return "";
    }
}
