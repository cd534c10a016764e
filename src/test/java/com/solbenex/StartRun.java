package com.solbenex;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start (README: `mvn -q -Pstart test`, outside the default test run): creates the app from
 * its manifest, launches the launcher and follows the app's own navigation with the backend
 * stand-in running — splash, onboarding, location, main screen (its home tab) — printing each screen's class and
 * texts and drawing it to target/screens/&lt;screen&gt;.png. App classes are named, not imported,
 * so this launcher compiles whatever is still held out of the build.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartRun.ProvidersFirst.class, MapsStandIn.class}, instrumentedPackages = {"com.solbenex.application", "com.google.android.gms.maps.model"})
public class StartRun {

  private static final String LAUNCHER = "com.solbenex.ui.features.splash.SplashScreenActivity";
  private static final String MAIN = "com.solbenex.cofe.CofeActivity";
  /** The backend stand-in's default country position (stubs/backend/seed.json config.defaultCountry). */
  private static final double LATITUDE = 29.3759;
  private static final double LONGITUDE = 47.9774;
  private static final int MAX_SCREENS = 8;

  @Test
  public void start() throws Exception {
    System.out.println("screens reached: " + follow());
  }

  /** Launches the launcher and follows the app's own navigation; returns the screens reached, in order, and the main screen's tab. */
  public List<String> follow() throws Exception {
    Activity activity = launch(new Intent().setClassName("com.solbenex", LAUNCHER));
    List<String> reached = new ArrayList<>();
    while (activity != null && reached.size() < MAX_SCREENS) {
      String name = activity.getClass().getName();
      reached.add(name);
      show(activity);
      seen(activity);
      if (name.equals(MAIN)) {
        reached.add(shownTab((FragmentActivity) activity));
        break;
      }
      Intent next = waitForNext(activity);
      if (next == null) next = act(activity);
      activity = next == null ? null : launch(next);
    }
    return reached;
  }

  /** Called with each screen reached, once it has loaded. */
  protected void seen(Activity activity) {}

  /** The screen that the main screen's navigation host shows: its first tab. */
  private String shownTab(FragmentActivity main) {
    for (Fragment host : main.getSupportFragmentManager().getFragments()) {
      Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
      if (shown != null) return shown.getClass().getName();
    }
    return null;
  }

  private Activity launch(Intent intent) throws Exception {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
    idle();
    return controller.get();
  }

  /** Lets the screen load (network answers arrive on other threads) until it starts another screen. */
  private Intent waitForNext(Activity activity) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      idle();
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null) return next;
      Thread.sleep(100);
    }
    return null;
  }

  /** What a first-time user does on a screen that waits for them: go on, or choose the location. */
  private Intent act(Activity activity) throws Exception {
    int button = activity.getResources().getIdentifier("btnGetStarted", "id", "com.solbenex");
    View start = button == 0 ? null : activity.findViewById(button);
    if (start != null) {
      start.performClick();
    } else {
      Class<?> latLng = Class.forName("com.google.android.gms.maps.model.LatLng");
      Object location = latLng.getConstructor(double.class, double.class).newInstance(LATITUDE, LONGITUDE);
      activity.getClass().getMethod("showMarker", latLng).invoke(activity, location);
    }
    return waitForNext(activity);
  }

  private void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
  }

  private void show(Activity activity) throws Exception {
    View root = activity.getWindow().getDecorView();
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    System.out.println("screen " + activity.getClass().getSimpleName() + ": " + texts);
    int width = Math.max(root.getWidth(), 1);
    int height = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screens");
    dir.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private void collectTexts(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) texts.add(text.toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
    }
  }

  /**
   * On a device the manifest's content providers (the Firebase and Facebook SDKs' init providers)
   * run before Application.onCreate; Robolectric runs none first. This runs them, then the app's
   * own onCreate.
   */
  @Implements(className = "com.solbenex.application.BaseApplication", isInAndroidSdk = false)
  public static class ProvidersFirst extends ShadowApplication {
    @RealObject private Application app;
    private static final List<String> RUNTIME_PERMISSIONS = java.util.Arrays.asList("android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS");

    @Implementation
    protected void onCreate() throws Exception {
      // A device's runtime has a default handler that ends the process with the crash; the host has none, and
      // Crashlytics' handler (installed below) forwards to it: fail with the crash itself, as the device would.
      // A device starts each run in a new process; the host keeps Koin's global context from the test before.
      if (GlobalContext.INSTANCE.getOrNull() != null) GlobalContext.INSTANCE.stopKoin();
      if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
          throw new IllegalStateException("crash on " + thread.getName(), error);
        });
      }
      // An install grants the manifest's install-time permissions, such as INTERNET, which Branch checks; the runtime
      // ones (the platform's dangerous permissions: location, camera, notifications) wait for the user.
      for (String permission : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
        if (!RUNTIME_PERMISSIONS.contains(permission)) grantPermissions(permission);
      }
      for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
        ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(app, info);
      }
      Shadow.directlyOn(app, "com.solbenex.application.BaseApplication", "onCreate");
    }
  }
}
