/*
 * Holds the three arguments a destination receives (a subscription id, a subscription name and a
 * day count) in one map, and converts them to and from Bundle and SavedStateHandle. Instances come
 * only from fromBundle, fromSavedStateHandle or Builder.build. Each of these paths fills all three
 * keys or throws, so every getter finds its key. Builder copies the map on the way in and on the
 * way out, so editing a builder never changes args already built. equals, hashCode and toString
 * all read through the getters.
 */
package com.solbenex.cofe.ui.subscription.renewal;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class RedeemedSubscriptionFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Raw map keyed by argument name. The two text keys hold String values and totalDays holds a
   * boxed Integer, which the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance, used only by the two from methods, which fill it before returning it.
   */
  private RedeemedSubscriptionFragmentArgs() {
  }

  /**
   * Copies the entries so this instance does not share the builder's map, and later builder
   * setters leave it unchanged.
   */
  private RedeemedSubscriptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RedeemedSubscriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RedeemedSubscriptionFragmentArgs __result = new RedeemedSubscriptionFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(RedeemedSubscriptionFragmentArgs.class.getClassLoader());
    // Keys are checked in turn. The first one that is missing or null aborts with
    // IllegalArgumentException, and no instance is returned.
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
    if (bundle.containsKey("subscriptionName")) {
      String subscriptionName;
      subscriptionName = bundle.getString("subscriptionName");
      if (subscriptionName == null) {
        throw new IllegalArgumentException("Argument \"subscriptionName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionName", subscriptionName);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("totalDays")) {
      int totalDays;
      // getInt would yield 0 for an absent key, so presence is tested first and a missing
      // totalDays fails instead of reading as 0.
      totalDays = bundle.getInt("totalDays");
      // There is no null check because an int cannot be null, and any value is accepted, including
      // zero or a negative number.
      __result.arguments.put("totalDays", totalDays);
    } else {
      throw new IllegalArgumentException("Required argument \"totalDays\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RedeemedSubscriptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RedeemedSubscriptionFragmentArgs __result = new RedeemedSubscriptionFragmentArgs();
    // Applies the same checks and error messages as fromBundle, but reads from a SavedStateHandle,
    // so no class loader is set.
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
    if (savedStateHandle.contains("subscriptionName")) {
      String subscriptionName;
      subscriptionName = savedStateHandle.get("subscriptionName");
      if (subscriptionName == null) {
        throw new IllegalArgumentException("Argument \"subscriptionName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionName", subscriptionName);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("totalDays")) {
      int totalDays;
      // get is unboxed to int here, so a key that is present with a null value throws
      // NullPointerException rather than the IllegalArgumentException used for the strings.
      totalDays = savedStateHandle.get("totalDays");
      __result.arguments.put("totalDays", totalDays);
    } else {
      throw new IllegalArgumentException("Required argument \"totalDays\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubscriptionId() {
    // Unchecked cast from the raw map. The non-null contract holds because every creation path
    // rejects null.
    return (String) arguments.get("subscriptionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubscriptionName() {
    return (String) arguments.get("subscriptionName");
  }

  @SuppressWarnings("unchecked")
  public int getTotalDays() {
    // Unboxes the stored Integer, which works because every instance holds totalDays.
    return (int) arguments.get("totalDays");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances of this class the check is always true, since each instance holds all three
    // keys; it only guards against an absent entry.
    if (arguments.containsKey("subscriptionId")) {
      String subscriptionId = (String) arguments.get("subscriptionId");
      __result.putString("subscriptionId", subscriptionId);
    }
    if (arguments.containsKey("subscriptionName")) {
      String subscriptionName = (String) arguments.get("subscriptionName");
      __result.putString("subscriptionName", subscriptionName);
    }
    if (arguments.containsKey("totalDays")) {
      int totalDays = (int) arguments.get("totalDays");
      __result.putInt("totalDays", totalDays);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same three keys as toBundle into a new SavedStateHandle, so fromSavedStateHandle
    // can read them back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subscriptionId")) {
      String subscriptionId = (String) arguments.get("subscriptionId");
      __result.set("subscriptionId", subscriptionId);
    }
    if (arguments.containsKey("subscriptionName")) {
      String subscriptionName = (String) arguments.get("subscriptionName");
      __result.set("subscriptionName", subscriptionName);
    }
    if (arguments.containsKey("totalDays")) {
      int totalDays = (int) arguments.get("totalDays");
      __result.set("totalDays", totalDays);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to one of
    // this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RedeemedSubscriptionFragmentArgs that = (RedeemedSubscriptionFragmentArgs) object;
    // Key presence is compared before values, so a missing key and a stored null are not treated
    // as equal.
    if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
      return false;
    }
    // Null-aware comparison: the values match when both are null or when equals holds.
    if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
      return false;
    }
    if (arguments.containsKey("subscriptionName") != that.arguments.containsKey("subscriptionName")) {
      return false;
    }
    if (getSubscriptionName() != null ? !getSubscriptionName().equals(that.getSubscriptionName()) : that.getSubscriptionName() != null) {
      return false;
    }
    if (arguments.containsKey("totalDays") != that.arguments.containsKey("totalDays")) {
      return false;
    }
    if (getTotalDays() != that.getTotalDays()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the fields with the 31 multiplier. With id "a" (97), name "b" (98) and 30 days: 1
    // becomes 31+97=128, then 31·128+98=4066, then 31·4066+30=126076.
    result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
    result = 31 * result + (getSubscriptionName() != null ? getSubscriptionName().hashCode() : 0);
    result = 31 * result + getTotalDays();
    return result;
  }

  @Override
  public String toString() {
    // For id "a", name "b" and 30 days this yields
    // RedeemedSubscriptionFragmentArgs{subscriptionId=a, subscriptionName=b, totalDays=30}.
    return "RedeemedSubscriptionFragmentArgs{"
        + "subscriptionId=" + getSubscriptionId()
        + ", subscriptionName=" + getSubscriptionName()
        + ", totalDays=" + getTotalDays()
        + "}";
  }

  /**
   * Mutable builder over its own map. Start from existing args or from all three values, adjust
   * with the setters, then call build, which copies the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RedeemedSubscriptionFragmentArgs original) {
      // Copies the original's entries, so setters on this builder never alter the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String subscriptionId, @NonNull String subscriptionName,
        int totalDays) {
      // Nulls are rejected in order, so a null id throws before the name is checked.
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      if (subscriptionName == null) {
        throw new IllegalArgumentException("Argument \"subscriptionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionName", subscriptionName);
      this.arguments.put("totalDays", totalDays);
    }

    @NonNull
    public RedeemedSubscriptionFragmentArgs build() {
      // Each call returns a fresh instance with its own copy, so one builder can produce several
      // independent args objects.
      RedeemedSubscriptionFragmentArgs result = new RedeemedSubscriptionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSubscriptionId(@NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier id and returns this so calls can be chained.
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSubscriptionName(@NonNull String subscriptionName) {
      if (subscriptionName == null) {
        throw new IllegalArgumentException("Argument \"subscriptionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionName", subscriptionName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTotalDays(int totalDays) {
      // Any int is accepted; there is no range check.
      this.arguments.put("totalDays", totalDays);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSubscriptionId() {
      // Returns the builder's current value, reflecting every setter called so far.
      return (String) arguments.get("subscriptionId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSubscriptionName() {
      return (String) arguments.get("subscriptionName");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getTotalDays() {
      // Unboxes the stored value. Both constructors store totalDays, so the key is always present.
      return (int) arguments.get("totalDays");
    }
  }
}
