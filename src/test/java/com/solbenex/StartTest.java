package com.solbenex;

import static org.junit.Assert.assertEquals;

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
}
