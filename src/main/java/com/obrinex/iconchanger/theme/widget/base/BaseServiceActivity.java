/*
 * Base for activities that must keep IconChangerService running, with an optional
 * notification-permission gate. startServiceIfNeeded decides whether to wait for permission or
 * start now; when it waits, the caller's callback usually drives requestNotificationPermission
 * through its launcher, and ensureServiceRunning starts the service only when it is not already
 * running.
 */
package com.obrinex.iconchanger.theme.widget.base;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.service.IconChangerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util.ContextExtKt;

import com.obrinex.iconchanger.theme.widget.extensions.ActivityKt;

public abstract class BaseServiceActivity<B extends ViewDataBinding> extends BaseActivity<B> {
    // Bit 2 of the mask means the callback argument was left out.
    public static void launchIconChangerService$default(BaseServiceActivity baseServiceActivity, boolean z, Function0 function0, int i, Object obj) {
        // A non-null last argument marks a super call, which this form does not support.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchIconChangerService");
        } else if ((i & 2) != 0) {
            function0 = null;
        }
        baseServiceActivity.startServiceIfNeeded(z, function0);
    }

    public final void startServiceIfNeeded(boolean checkPermission, Function0<Unit> onPermissionMissing) {
        boolean shouldWaitPermission = false;
        // Waiting happens only on API 33 or later, with checkPermission true and notifications
        // currently disabled; in every other case the service is started.
        if (Build.VERSION.SDK_INT >= 33 && checkPermission && !ContextExtKt.areNotificationsEnabled(this)) {
            shouldWaitPermission = true;
        }
        if (shouldWaitPermission) {
            // With no callback and a missing permission, nothing happens and the service is not
            // started.
            if (onPermissionMissing != null) {
                onPermissionMissing.invoke();
            }
        } else {
            ensureServiceRunning();
        }
    }

    public final void requestNotificationPermission(ActivityResultLauncher<String> launch) {
        Intrinsics.checkNotNullParameter(launch, "launch");
        // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so nothing is launched and
        // no result callback fires.
        if (Build.VERSION.SDK_INT >= 33) {
            launch.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    /**
     * Does nothing when the service is already running. On API 26+ the start goes through the
     * foreground-service path and is posted with a short delay (extensions delay) rather than run inline.
     */
    public final void ensureServiceRunning() {
        if (!ContextExtKt.isServiceRunning(this, IconChangerService.class)) {
            if (Build.VERSION.SDK_INT >= 26) {
                // The running check is made only now; the delayed start does not check again.
                ActivityKt.delay(this, 250L, () -> ensureServiceRunning$lambda$0(this));
            } else {
                // Below API 26 a plain service start is used.
                ContextExtKt.startServiceSafely(this, IconChangerService.class);
            }
        }
    }

    public static final Unit ensureServiceRunning$lambda$0(BaseServiceActivity $this) {
        ContextExtKt.startForegroundServiceCompat($this, IconChangerService.class);
        return Unit.INSTANCE;
    }
}
