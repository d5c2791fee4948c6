/*
 * Activity with no UI that launches the package named in the "pkgName" extra, shows a toast when
 * there is no launch intent or the start throws, and then finishes.
 */
package com.obrinex.iconchanger.theme.widget.noscreens.directional;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.resources.StringResources;

import com.obrinex.iconchanger.theme.widget.extensions.ContextKt;
import app.util.ToastExtensions;

public final class DirectionalActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("pkgName");
        // A missing extra is passed on as an empty package name instead of null.
        Intent launchIntent = ContextKt.getLaunchIntentForPackage(this, stringExtra == null ? "" : stringExtra);
        if (launchIntent == null) {
            ToastExtensions.showToast(this, "App not install");
        } else {
            // Any exception from startActivity, such as no matching activity, becomes an error
            // toast instead of a crash.
            try {
                startActivity(launchIntent);
            } catch (Exception unused) {
                ToastExtensions.showToastRes(this, StringResources.error);
            }
        }

        // Reached on every path, so this activity never stays on screen.
        finish();
    }
}
