/*
 * Builds the navigation request for the auth action, which carries one required string argument,
 * the auth request key. Outside this file, the static factory is the only way to create a
 * GlobalActionAuth, because its constructor is private. A caller may replace the key through the
 * chained setter before a navigation controller reads getActionId and getArguments. The key lives
 * in a private map, and the bundle, equality, hash and text forms are all read from that map.
 */
package com.solbenex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class GlobalActionAuthDirections {
  /**
   * Private so that the class serves only as a holder for the static factory.
   */
  private GlobalActionAuthDirections() {
  }

  @NonNull
  public static GlobalActionAuth actionWithAuthRequestKey(@NonNull String authRequestKey) {
    return new GlobalActionAuth(authRequestKey);
  }

  public static class GlobalActionAuth implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts the key in, so the map holds it from
     * construction on.
     */
    private final HashMap arguments = new HashMap();

    private GlobalActionAuth(@NonNull String authRequestKey) {
      // The annotation does not stop a Java caller from passing null, so the check enforces the
      // rule at runtime.
      if (authRequestKey == null) {
        throw new IllegalArgumentException("Argument \"authRequestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authRequestKey", authRequestKey);
    }

    @NonNull
    public GlobalActionAuth setAuthRequestKey(@NonNull String authRequestKey) {
      if (authRequestKey == null) {
        throw new IllegalArgumentException("Argument \"authRequestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authRequestKey", authRequestKey);
      return this;
    }

    @NonNull
    public String getAuthRequestKey() {
      return (String) arguments.get("authRequestKey");
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh bundle on each call, so edits to a returned bundle do not change this
      // request or later bundles.
      Bundle __result = new Bundle();
      if (arguments.containsKey("authRequestKey")) {
        String authRequestKey = (String) arguments.get("authRequestKey");
        __result.putString("authRequestKey", authRequestKey);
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
      GlobalActionAuth that = (GlobalActionAuth) object;
      if (arguments.containsKey("authRequestKey") != that.arguments.containsKey("authRequestKey")) {
        return false;
      }
      if (getAuthRequestKey() != null ? !getAuthRequestKey().equals(that.getAuthRequestKey()) : that.getAuthRequestKey() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-based fold: with a key hash of 2 and an action id of 5 the result is
      // 31*(31*1+2)+5 = 1028, and larger values wrap in int arithmetic.
      result = 31 * result + (getAuthRequestKey() != null ? getAuthRequestKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GlobalActionAuth(actionId=" + getActionId() + "){"
          + "authRequestKey=" + getAuthRequestKey()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.global_action_auth;
    }
  }
}
