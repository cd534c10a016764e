/*
 * Holds the single string argument subscriptionId for the subscription usage screen and converts
 * it to and from a Bundle or a SavedStateHandle. Reading from either source defaults the value to
 * an empty string when the key is absent, and throws IllegalArgumentException when the key is
 * present with a null value. Values live in a raw HashMap keyed by argument name. The Builder
 * copies that map and lets the id be replaced; build() copies it again into a new instance, so
 * later Builder changes do not affect instances already built.
 */
package com.solbenex.cofe.ui.subscription.usage;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SubscriptionUsageFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The two from* readers and the setter fill subscriptionId,
   * but the no-arg Builder followed by build() leaves it absent, in which case getSubscriptionId
   * returns null.
   */
  private final HashMap arguments = new HashMap();

  private SubscriptionUsageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubscriptionUsageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionUsageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubscriptionUsageFragmentArgs __result = new SubscriptionUsageFragmentArgs();
    if (savedStateHandle.contains("subscriptionId")) {
      String subscriptionId =  savedStateHandle.get("subscriptionId");
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      // A missing key is stored as "" rather than null, so getSubscriptionId returns a non-null
      // value for instances created here.
      __result.arguments.put("subscriptionId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SubscriptionUsageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionUsageFragmentArgs __result = new SubscriptionUsageFragmentArgs();
    // Sets the class loader before reading, so any values the bundle must unparcel resolve against
    // this app's classes.
    bundle.setClassLoader(SubscriptionUsageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subscriptionId")) {
      String subscriptionId;
      subscriptionId = bundle.getString("subscriptionId");
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      __result.arguments.put("subscriptionId", "");
    }
    return __result;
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
    // When the map lacks the key (the empty Builder case), the bundle still gets "". As a result
    // fromBundle on the output never hits its null check.
    if (arguments.containsKey("subscriptionId")) {
      String subscriptionId = (String) arguments.get("subscriptionId");
      __result.putString("subscriptionId", subscriptionId);
    } else {
      __result.putString("subscriptionId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subscriptionId")) {
      String subscriptionId = (String) arguments.get("subscriptionId");
      __result.set("subscriptionId", subscriptionId);
    } else {
      __result.set("subscriptionId", "");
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
    SubscriptionUsageFragmentArgs that = (SubscriptionUsageFragmentArgs) object;
    // Key presence is compared first, so an instance without the key differs from one holding "",
    // even though toBundle writes both the same way.
    if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
      return false;
    }
    if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Only the id feeds the hash. For id "a", the result is 31*1 + "a".hashCode() = 31 + 97 = 128.
    result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SubscriptionUsageFragmentArgs{"
        + "subscriptionId=" + getSubscriptionId()
        + "}";
  }

  /**
   * Builds new args or copies existing ones; its map is copied into each built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SubscriptionUsageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SubscriptionUsageFragmentArgs build() {
      SubscriptionUsageFragmentArgs result = new SubscriptionUsageFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSubscriptionId(@NonNull String subscriptionId) {
      // An explicit check is needed because @NonNull is only an annotation and is not enforced at
      // runtime for Java callers.
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionId() {
      return (String) arguments.get("subscriptionId");
    }
  }
}
