package com.solbenex;

import static com.solbenex.cofe.ui.auth.OtpSignInKt.assertNoTextsOverlap;
import static com.solbenex.cofe.ui.auth.OtpSignInKt.assertOneBelowAnother;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import java.util.Arrays;

import org.junit.Test;

/** The start: a first run goes from the launcher through onboarding and the location picker to the main screen, on its home tab. */
public class StartTest extends StartRun {

  @Test
  @Override
  public void start() throws Exception {
    assertEquals(
        Arrays.asList(
            "com.solbenex.ui.features.splash.SplashScreenActivity",
            "com.solbenex.ui.features.onboarding.OnBoardingActivity",
            "com.solbenex.ui.features.geolocation.location.SelectLocationActivity",
            "com.solbenex.cofe.CofeActivity",
            "com.telvinia.home.HomeFragment"),
        follow());
  }

  /** The location picker reads its title above the map, the pin on the map and the sheet's button below, with no spinner yet. */
  @Override
  protected void seen(Activity activity) {
    if (!activity.getClass().getSimpleName().equals("SelectLocationActivity")) return;
    android.view.View root = activity.getWindow().getDecorView();
    assertOneBelowAnother(root, R.id.toolbarTitle, R.id.map, R.id.pinpointIv, R.id.myLocationButton);
    assertNoTextsOverlap(root);
    assertFalse(activity.findViewById(R.id.progressBar).isShown());
    assertEquals(activity.getString(R.string.search), ((android.widget.EditText) activity.findViewById(R.id.searchInput)).getHint().toString());
  }
}
