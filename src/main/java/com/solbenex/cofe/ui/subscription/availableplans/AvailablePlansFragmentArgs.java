/*
 * Holds one required brandId argument and converts it to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when brandId is missing or
 * null. Builder rejects null too, so every instance these paths produce holds a non-null brandId.
 * toBundle and toSavedStateHandle write it back under the same key, so a value round-trips to an
 * equal object.
 */
package com.solbenex.cofe.ui.subscription.availableplans;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class AvailablePlansFragmentArgs implements NavArgs {
  /**
   * Filled once by a factory or copied from a Builder. The outer class has no setters, so it does
   * not change afterwards.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AvailablePlansFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later Builder.setBrandId calls leave an already built
   * instance untouched.
   */
  private AvailablePlansFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AvailablePlansFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AvailablePlansFragmentArgs __result = new AvailablePlansFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel app classes it may hold;
    // brandId itself is a plain String.
    bundle.setClassLoader(AvailablePlansFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, each with its
    // own message.
    if (bundle.containsKey("brandId")) {
      String brandId;
      brandId = bundle.getString("brandId");
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("brandId", brandId);
    } else {
      throw new IllegalArgumentException("Required argument \"brandId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AvailablePlansFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same checks as fromBundle but reads from the handle, and no class loader is set
    // here.
    AvailablePlansFragmentArgs __result = new AvailablePlansFragmentArgs();
    if (savedStateHandle.contains("brandId")) {
      String brandId;
      brandId = savedStateHandle.get("brandId");
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("brandId", brandId);
    } else {
      throw new IllegalArgumentException("Required argument \"brandId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBrandId() {
    return (String) arguments.get("brandId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present for instances from the factories or Builder, so the bundle holds
    // exactly one entry.
    if (arguments.containsKey("brandId")) {
      String brandId = (String) arguments.get("brandId");
      __result.putString("brandId", brandId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("brandId")) {
      String brandId = (String) arguments.get("brandId");
      __result.set("brandId", brandId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AvailablePlansFragmentArgs that = (AvailablePlansFragmentArgs) object;
    if (arguments.containsKey("brandId") != that.arguments.containsKey("brandId")) {
      return false;
    }
    if (getBrandId() != null ? !getBrandId().equals(that.getBrandId()) : that.getBrandId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash is 31 plus brandId.hashCode(); for brandId "a" that is 31 + 97 = 128.
    result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvailablePlansFragmentArgs{"
        + "brandId=" + getBrandId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AvailablePlansFragmentArgs original) {
      // Copies entries, so editing the builder leaves original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String brandId) {
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandId", brandId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AvailablePlansFragmentArgs build() {
      // Each call returns a separate instance, so the builder can keep being changed and built
      // again.
      AvailablePlansFragmentArgs result = new AvailablePlansFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBrandId(@NonNull String brandId) {
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandId", brandId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandId() {
      return (String) arguments.get("brandId");
    }
  }
}
