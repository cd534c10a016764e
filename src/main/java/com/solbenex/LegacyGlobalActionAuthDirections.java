/*
 * Builds a navigation request for the same auth action id that GlobalActionAuthDirections uses,
 * with one required auth request key string. Instances come only from the static factory, which
 * runs the private constructor's null check, and the chained setter can swap the key later. A
 * private map holds the key, and getArguments, equals, hashCode and toString all read it from
 * there. Two instances are equal when both their keys and their action ids match.
 */
package com.solbenex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class LegacyGlobalActionAuthDirections {
  private LegacyGlobalActionAuthDirections() {
  }

  @NonNull
  public static LegacyGlobalActionAuth actionWithAuthRequestKey(@NonNull String authRequestKey) {
    return new LegacyGlobalActionAuth(authRequestKey);
  }

  public static class LegacyGlobalActionAuth implements NavDirections {
    private final HashMap arguments = new HashMap();

    private LegacyGlobalActionAuth(@NonNull String authRequestKey) {
      // Rejects null at runtime, because the annotation alone does not stop Java callers from
      // passing it.
      if (authRequestKey == null) {
        throw new IllegalArgumentException("Argument \"authRequestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authRequestKey", authRequestKey);
    }

    @NonNull
    public LegacyGlobalActionAuth setAuthRequestKey(@NonNull String authRequestKey) {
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
      // Each call creates a new bundle that holds the key as a string under the same argument
      // name.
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
      LegacyGlobalActionAuth that = (LegacyGlobalActionAuth) object;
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
      // For a key hash h and action id a this gives 31*(31+h)+a; for example, h=1 and a=2 give
      // 31*32+2 = 994.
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
      // Shares the action id with GlobalActionAuth, so requests from either class navigate through
      // the same action.
      return R.id.global_action_auth;
    }
  }
}
