/*
 * Invisible activity that logs a notification click, opens this app's own launch entry, falls back
 * to SplashActivity when the package manager returns none, and finishes.
 */
package com.obrinex.iconchanger.theme.widget.noscreens.directional;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.obrinex.iconchanger.theme.widget.screens.start.SplashActivity;

import analytics.AnalyticsHelper;

public final class LocalDirectionalActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsHelper.INSTANCE.logEvent("NotificationNewApp_Clicked");
        // A transparent background and zero transition animations keep this pass-through activity
        // from flashing on screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        overridePendingTransition(0, 0);

        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent == null) {
            launchIntent = new Intent(this, SplashActivity.class);
            }
        // setFlags replaces any flags the launch intent already carried, leaving only
        // FLAG_ACTIVITY_NEW_TASK.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launchIntent);
        finish();
    }
}
