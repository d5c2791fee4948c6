package com.obrinex.iconchanger.theme.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity;
import contentserver.ContentServer;

import testing.WorkManagersKt;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.koin.core.context.GlobalContext;

/**
 * Starts the program: the manifest's launcher activity, under the Application, with the app's own
 * navigation. Each screen shown is printed and saved as a PNG in the folder of the system property
 * screens.dir (target/screens by default). A screen that waits for the user gets the press a user
 * gives it (GO_ON), until the app opens its main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProgramStart {
    /** How long each screen is given to show itself, then to open the next one. */
    private static final long SHOW_MILLIS = 1_500;
    private static final long WAIT_MILLIS = 15_000;
    private static final int MAX_SCREENS = 8;
    private static final int MAX_PRESSES = 6;

    /** The view (its id) that a user presses on a screen that waits: the view that the screen's own code listens to. */
    private static final Map<String, String> GO_ON = new HashMap<>();
    static {
        GO_ON.put("OnBoardingActivity", "statusBarView"); // the onboarding's done view (its binding's model.onDone)
        GO_ON.put("PaywallActivity", "ivClose");          // the paywall's close (its binding's ivStep2)
    }

    /** The process ends: Koin stops and App Startup forgets what it ran (for later test classes). */
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagersKt.forgetAppStartup();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentServer.startShared(new File("stubs/contentserver/data"));
        startProviders(app);
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("screen " + n + ": " + screen.getName());
            show(SHOW_MILLIS);
            save(activity, new File(dir, String.format("%02d-%s.png", n, screen.getSimpleName())));
            next = goOn(app, activity);
        }
        assertTrue(activity instanceof MainActivity);
        assertEquals(4, ((MainActivity) activity).getBinding().viewPager.getAdapter().getItemCount());
    }

    /** Lets the main looper run for the given time, in real time too (content comes over HTTP). */
    private static void show(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /** The next screen: the one the app opens by itself, or after the user's press where the screen waits for one. */
    private static Intent goOn(Application app, Activity activity) throws InterruptedException {
        String id = GO_ON.get(activity.getClass().getSimpleName());
        if (id == null) return waitForNextScreen(app);
        View view = activity.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
        Intent next = null;
        for (int press = 1; next == null && press <= MAX_PRESSES; press++) {
            System.out.println("  press " + id);
            view.performClick();
            show(SHOW_MILLIS);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /**
     * The manifest's content providers, as Android creates them when the process starts (highest
     * initOrder first); Robolectric creates none by itself. Among them androidx.startup's, which
     * runs the initializers its meta-data names (Koin), and Firebase's.
     */
    @SuppressWarnings("unchecked")
    private static void startProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        Arrays.sort(providers, (a, b) -> Integer.compare(b.initOrder, a.initOrder));
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    private static Intent waitForNextScreen(Application app) throws InterruptedException {
        long deadline = System.currentTimeMillis() + WAIT_MILLIS;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return next;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
