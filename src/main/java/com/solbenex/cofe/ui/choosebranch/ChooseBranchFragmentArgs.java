/*
 * Carries the two string arguments brandId and orderId for the choose-branch screen in one private
 * map that all readers and writers share. fromBundle and fromSavedStateHandle fill that map,
 * storing an empty string for an absent key and throwing IllegalArgumentException for a key that
 * is present but null. toBundle and toSavedStateHandle write the map back out with the same
 * empty-string default. The nested Builder copies an existing map or starts an empty one, sets
 * values one at a time, and passes the map to the private constructor in build.
 */
package com.solbenex.cofe.ui.choosebranch;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public class ChooseBranchFragmentArgs implements NavArgs {
  /**
   * Holds at most the keys "brandId" and "orderId"; a key is missing only when the instance came
   * from a Builder whose setter was never called, and then the matching getter returns null.
   */
  private final HashMap values = new HashMap();

  private ChooseBranchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChooseBranchFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later setter calls on that Builder do not change this
    // instance.
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChooseBranchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChooseBranchFragmentArgs __result = new ChooseBranchFragmentArgs();
    // Sets the bundle's class loader to this class's own before any value is read, so parcelled
    // contents are unmarshalled with the app's classes.
    bundle.setClassLoader(ChooseBranchFragmentArgs.class.getClassLoader());
    // Each key has three cases: absent gives "", present with a string keeps it, present with null
    // throws. brandId is checked first, so if both are null the brandId error is the one reported.
    if (bundle.containsKey("brandId")) {
      String brandId;
      brandId = bundle.getString("brandId");
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("brandId", brandId);
    } else {
      __result.values.put("brandId", "");
    }
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("orderId", orderId);
    } else {
      __result.values.put("orderId", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChooseBranchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChooseBranchFragmentArgs __result = new ChooseBranchFragmentArgs();
    // Applies the same three cases as fromBundle, read through SavedStateHandle.contains and get.
    if (savedStateHandle.contains("brandId")) {
      String brandId;
      brandId = savedStateHandle.get("brandId");
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("brandId", brandId);
    } else {
      __result.values.put("brandId", "");
    }
    if (savedStateHandle.contains("orderId")) {
      String orderId;
      orderId = savedStateHandle.get("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("orderId", orderId);
    } else {
      __result.values.put("orderId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBrandId() {
    // Returns null rather than "" when the key was never stored, which only an unset Builder can
    // cause.
    return (String) values.get("brandId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    return (String) values.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch runs only for a Builder-made instance that is missing a key; it writes "" so
    // the bundle always has both keys, matching fromBundle's default.
    if (values.containsKey("brandId")) {
      String brandId = (String) values.get("brandId");
      __result.putString("brandId", brandId);
    } else {
      __result.putString("brandId", "");
    }
    if (values.containsKey("orderId")) {
      String orderId = (String) values.get("orderId");
      __result.putString("orderId", orderId);
    } else {
      __result.putString("orderId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("brandId")) {
      String brandId = (String) values.get("brandId");
      __result.set("brandId", brandId);
    } else {
      __result.set("brandId", "");
    }
    if (values.containsKey("orderId")) {
      String orderId = (String) values.get("orderId");
      __result.set("orderId", orderId);
    } else {
      __result.set("orderId", "");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChooseBranchFragmentArgs that = (ChooseBranchFragmentArgs) object;
    // Key presence is compared before the values. An instance built with no brandId is therefore
    // not equal to one read from an empty bundle, even though toBundle turns both into the same
    // bundle.
    if (this.values.containsKey("brandId") != that.values.containsKey("brandId")) {
      return false;
    }
    if (getBrandId() != null ? !getBrandId().equals(that.getBrandId()) : that.getBrandId() != null) {
      return false;
    }
    if (this.values.containsKey("orderId") != that.values.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Folds the two strings with the multiplier 31. With both values "" (hash 0): 31 × (31 × 1 +
    // 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ChooseBranchFragmentArgs{"
        + "brandId=" + getBrandId()
        + ", orderId=" + getOrderId()
        + "}";
  }

  /**
   * Setters reject null. build hands the current map to the private constructor, which copies it,
   * so the Builder can go on being changed and reused afterwards.
   */
  public static final class Builder {
    private final HashMap values = new HashMap();

    public Builder(@NonNull ChooseBranchFragmentArgs original) {
      this.values.putAll(original.values);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ChooseBranchFragmentArgs build() {
      ChooseBranchFragmentArgs result = new ChooseBranchFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setBrandId(@NonNull String brandId) {
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("brandId", brandId);
      return this;
    }

    @NonNull
    public Builder setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandId() {
      return (String) values.get("brandId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) values.get("orderId");
    }
  }
}
