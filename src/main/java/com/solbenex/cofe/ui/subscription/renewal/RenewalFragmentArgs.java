/*
 * Carries two required string arguments, a subscription id and a renewal end date, in a map and
 * converts them to and from Bundle and SavedStateHandle. Both from methods fill both keys or throw
 * IllegalArgumentException, and Builder always sets both, so every instance holds the two keys.
 * Builder copies the map when it is created and again in build, keeping built args independent of
 * later edits.
 */
package com.solbenex.cofe.ui.subscription.renewal;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class RenewalFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Raw map from argument name to String value, read back through casts in the getters.
   */
  private final HashMap arguments = new HashMap();

  private RenewalFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so this instance does not change when that builder is edited
   * later.
   */
  private RenewalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RenewalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RenewalFragmentArgs __result = new RenewalFragmentArgs();
    // Sets this class's loader on the bundle before reading any value.
    bundle.setClassLoader(RenewalFragmentArgs.class.getClassLoader());
    // The id is checked before the end date. Whichever is missing or null first causes the
    // exception, and no instance is returned.
    if (bundle.containsKey("subscriptionId")) {
      String subscriptionId;
      subscriptionId = bundle.getString("subscriptionId");
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("renewalEndDate")) {
      String renewalEndDate;
      // The end date is kept as the string it arrives as; no date format is parsed or checked
      // here.
      renewalEndDate = bundle.getString("renewalEndDate");
      if (renewalEndDate == null) {
        throw new IllegalArgumentException("Argument \"renewalEndDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("renewalEndDate", renewalEndDate);
    } else {
      throw new IllegalArgumentException("Required argument \"renewalEndDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RenewalFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Applies the same presence and null checks as fromBundle, reading from a SavedStateHandle
    // instead.
    RenewalFragmentArgs __result = new RenewalFragmentArgs();
    if (savedStateHandle.contains("subscriptionId")) {
      String subscriptionId;
      subscriptionId = savedStateHandle.get("subscriptionId");
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("renewalEndDate")) {
      String renewalEndDate;
      renewalEndDate = savedStateHandle.get("renewalEndDate");
      if (renewalEndDate == null) {
        throw new IllegalArgumentException("Argument \"renewalEndDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("renewalEndDate", renewalEndDate);
    } else {
      throw new IllegalArgumentException("Required argument \"renewalEndDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRenewalEndDate() {
    // Unchecked cast from the raw map. The value is non-null because every creation path rejects
    // null.
    return (String) arguments.get("renewalEndDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubscriptionId() {
    return (String) arguments.get("subscriptionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances of this class; the check only skips an absent entry.
    if (arguments.containsKey("subscriptionId")) {
      String subscriptionId = (String) arguments.get("subscriptionId");
      __result.putString("subscriptionId", subscriptionId);
    }
    if (arguments.containsKey("renewalEndDate")) {
      String renewalEndDate = (String) arguments.get("renewalEndDate");
      __result.putString("renewalEndDate", renewalEndDate);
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
    RenewalFragmentArgs that = (RenewalFragmentArgs) object;
    // Compares key presence first, so a missing key and a null value never count as equal.
    if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
      return false;
    }
    if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
      return false;
    }
    if (arguments.containsKey("renewalEndDate") != that.arguments.containsKey("renewalEndDate")) {
      return false;
    }
    // Null-aware comparison: the values match when both are null or when equals holds.
    if (getRenewalEndDate() != null ? !getRenewalEndDate().equals(that.getRenewalEndDate()) : that.getRenewalEndDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With id "a" (97) and date "b" (98): 1 becomes 31+97=128, then 31·128+98=4066.
    int result = 1;
    result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
    result = 31 * result + (getRenewalEndDate() != null ? getRenewalEndDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For id "a" and date "b" this gives RenewalFragmentArgs{subscriptionId=a, renewalEndDate=b}.
    return "RenewalFragmentArgs{"
        + "subscriptionId=" + getSubscriptionId()
        + ", renewalEndDate=" + getRenewalEndDate()
        + "}";
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same two keys as toBundle, so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subscriptionId")) {
      String subscriptionId = (String) arguments.get("subscriptionId");
      __result.set("subscriptionId", subscriptionId);
    }
    if (arguments.containsKey("renewalEndDate")) {
      String renewalEndDate = (String) arguments.get("renewalEndDate");
      __result.set("renewalEndDate", renewalEndDate);
    }
    return __result;
  }

  /**
   * Mutable builder over its own map. Seed it from existing args or from both values, change them
   * with the setters, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RenewalFragmentArgs original) {
      // Copies the original's entries, so setters here never alter the original args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String subscriptionId, @NonNull String renewalEndDate) {
      // The id is validated and stored before the end date is checked.
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      if (renewalEndDate == null) {
        throw new IllegalArgumentException("Argument \"renewalEndDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("renewalEndDate", renewalEndDate);
    }

    @NonNull
    public RenewalFragmentArgs build() {
      // Each call copies the map into a new instance, so one builder can yield several independent
      // args objects.
      RenewalFragmentArgs result = new RenewalFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRenewalEndDate(@NonNull String renewalEndDate) {
      if (renewalEndDate == null) {
        throw new IllegalArgumentException("Argument \"renewalEndDate\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier end date and returns this for chaining.
      this.arguments.put("renewalEndDate", renewalEndDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSubscriptionId(@NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getRenewalEndDate() {
      // Returns the builder's current value, including any setter calls made so far.
      return (String) arguments.get("renewalEndDate");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSubscriptionId() {
      return (String) arguments.get("subscriptionId");
    }
  }
}
