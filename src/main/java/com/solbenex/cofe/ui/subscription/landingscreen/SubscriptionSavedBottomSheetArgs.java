/*
 * Unpacks and repacks the two required arguments of the saved-amount bottom sheet: a saved-amount
 * string and a redeemed-cup count. fromBundle and fromSavedStateHandle each read both keys and
 * throw IllegalArgumentException when one is missing or the string is null, so a parsed instance
 * always holds both values. toBundle and toSavedStateHandle write them back under the same keys
 * the landing screen's action uses. Builder either copies an existing instance or starts from both
 * values, and build hands its map to a new instance.
 */
package com.solbenex.cofe.ui.subscription.landingscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubscriptionSavedBottomSheetArgs implements NavArgs {
  /**
   * Maps each argument name to its value; after parsing or building, both keys are present.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static parsers, which fill the map themselves before returning.
   */
  private SubscriptionSavedBottomSheetArgs() {
  }

  /**
   * putAll copies the builder's entries into this instance's own map, so later builder setter
   * calls do not change an instance already built.
   */
  private SubscriptionSavedBottomSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionSavedBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionSavedBottomSheetArgs __result = new SubscriptionSavedBottomSheetArgs();
    // Sets this class's loader on the bundle before reading it, so any values the bundle needs to
    // unmarshal are resolved through the application's classes.
    bundle.setClassLoader(SubscriptionSavedBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("totalSaved")) {
      String totalSaved;
      // getString returns null when the key maps to null, which the next check turns into an error
      // rather than storing it.
      totalSaved = bundle.getString("totalSaved");
      if (totalSaved == null) {
        throw new IllegalArgumentException("Argument \"totalSaved\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("totalSaved", totalSaved);
    } else {
      // No default exists for this argument, so a bundle without it cannot produce a valid
      // instance.
      throw new IllegalArgumentException("Required argument \"totalSaved\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("totalRedeemedCups")) {
      int totalRedeemedCups;
      // The key is known to be present here, so getInt returns the stored count rather than
      // falling back to 0.
      totalRedeemedCups = bundle.getInt("totalRedeemedCups");
      __result.arguments.put("totalRedeemedCups", totalRedeemedCups);
    } else {
      throw new IllegalArgumentException("Required argument \"totalRedeemedCups\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, but reads from a SavedStateHandle; no class loader step is needed
   * because values are held as objects.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionSavedBottomSheetArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubscriptionSavedBottomSheetArgs __result = new SubscriptionSavedBottomSheetArgs();
    if (savedStateHandle.contains("totalSaved")) {
      String totalSaved;
      totalSaved = savedStateHandle.get("totalSaved");
      if (totalSaved == null) {
        throw new IllegalArgumentException("Argument \"totalSaved\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("totalSaved", totalSaved);
    } else {
      throw new IllegalArgumentException("Required argument \"totalSaved\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("totalRedeemedCups")) {
      int totalRedeemedCups;
      // The generic get is assigned to an int, so the stored Integer is auto-unboxed.
      totalRedeemedCups = savedStateHandle.get("totalRedeemedCups");
      __result.arguments.put("totalRedeemedCups", totalRedeemedCups);
    } else {
      throw new IllegalArgumentException("Required argument \"totalRedeemedCups\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTotalRedeemedCups() {
    return (int) arguments.get("totalRedeemedCups");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTotalSaved() {
    return (String) arguments.get("totalSaved");
  }

  /**
   * Writes each present key to a fresh Bundle; for a parsed or built instance both are written,
   * giving the same shape fromBundle expects.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("totalSaved")) {
      String totalSaved = (String) arguments.get("totalSaved");
      __result.putString("totalSaved", totalSaved);
    }
    if (arguments.containsKey("totalRedeemedCups")) {
      int totalRedeemedCups = (int) arguments.get("totalRedeemedCups");
      __result.putInt("totalRedeemedCups", totalRedeemedCups);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for SavedStateHandle, so the result can be fed back into
   * fromSavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("totalSaved")) {
      String totalSaved = (String) arguments.get("totalSaved");
      __result.set("totalSaved", totalSaved);
    }
    if (arguments.containsKey("totalRedeemedCups")) {
      int totalRedeemedCups = (int) arguments.get("totalRedeemedCups");
      __result.set("totalRedeemedCups", totalRedeemedCups);
    }
    return __result;
  }

  /**
   * Compares key presence and values for both arguments; unlike the navigation actions there is no
   * action id in the comparison.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SubscriptionSavedBottomSheetArgs that = (SubscriptionSavedBottomSheetArgs) object;
    if (arguments.containsKey("totalSaved") != that.arguments.containsKey("totalSaved")) {
      return false;
    }
    if (getTotalSaved() != null ? !getTotalSaved().equals(that.getTotalSaved()) : that.getTotalSaved() != null) {
      return false;
    }
    if (arguments.containsKey("totalRedeemedCups") != that.arguments.containsKey("totalRedeemedCups")) {
      return false;
    }
    if (getTotalRedeemedCups() != that.getTotalRedeemedCups()) {
      return false;
    }
    return true;
  }

  /**
   * Example with cups 5: result = 31 * (31 * 1 + hash(totalSaved)) + 5; int overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTotalSaved() != null ? getTotalSaved().hashCode() : 0);
    result = 31 * result + getTotalRedeemedCups();
    return result;
  }

  @Override
  public String toString() {
    return "SubscriptionSavedBottomSheetArgs{"
        + "totalSaved=" + getTotalSaved()
        + ", totalRedeemedCups=" + getTotalRedeemedCups()
        + "}";
  }

  /**
   * Builds instances, either from scratch with both required values or as an edited copy of an
   * existing one.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder leave the original unchanged.
     */
    public Builder(@NonNull SubscriptionSavedBottomSheetArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both required values are stored immediately, so build always yields an instance that has
     * both keys; a null totalSaved throws IllegalArgumentException.
     */
    public Builder(@NonNull String totalSaved, int totalRedeemedCups) {
      if (totalSaved == null) {
        throw new IllegalArgumentException("Argument \"totalSaved\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("totalSaved", totalSaved);
      this.arguments.put("totalRedeemedCups", totalRedeemedCups);
    }

    /**
     * Each call creates a new instance from the current map, so one builder can produce several
     * independent results.
     */
    @NonNull
    public SubscriptionSavedBottomSheetArgs build() {
      SubscriptionSavedBottomSheetArgs result = new SubscriptionSavedBottomSheetArgs(arguments);
      return result;
    }

    /**
     * Overwrites the count with no range check and returns this for chaining.
     */
    @NonNull
    public Builder setTotalRedeemedCups(int totalRedeemedCups) {
      this.arguments.put("totalRedeemedCups", totalRedeemedCups);
      return this;
    }

    @NonNull
    public Builder setTotalSaved(@NonNull String totalSaved) {
      if (totalSaved == null) {
        throw new IllegalArgumentException("Argument \"totalSaved\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("totalSaved", totalSaved);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTotalRedeemedCups() {
      return (int) arguments.get("totalRedeemedCups");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotalSaved() {
      return (String) arguments.get("totalSaved");
    }
  }
}
