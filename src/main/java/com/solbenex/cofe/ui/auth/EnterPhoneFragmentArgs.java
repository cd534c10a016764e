/*
 * Holds the single required authRequestKey string for a screen and converts it between a Bundle, a
 * SavedStateHandle and this typed object. Instances come from fromBundle, fromSavedStateHandle or
 * the nested Builder. Each of these paths either stores a non-null key or throws
 * IllegalArgumentException, so a built instance always carries the key. toBundle and
 * toSavedStateHandle write the key back under the same name the readers look for, so a value
 * round-trips unchanged.
 */
package com.solbenex.cofe.ui.auth;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class EnterPhoneFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to its value. Entries are put only by the parsing methods and by the
   * constructor that copies a Builder's map.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private EnterPhoneFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so later Builder setter calls cannot
   * change an instance that was already built.
   */
  private EnterPhoneFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterPhoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnterPhoneFragmentArgs __result = new EnterPhoneFragmentArgs();
    // Sets this class's loader on the bundle before reading, so any values unparceled from it are
    // resolved against the app's classes.
    bundle.setClassLoader(EnterPhoneFragmentArgs.class.getClassLoader());
    // A missing key and a key present with a null value both throw, each with its own message.
    // There is no default value to fall back on.
    if (bundle.containsKey("authRequestKey")) {
      String authRequestKey;
      authRequestKey = bundle.getString("authRequestKey");
      if (authRequestKey == null) {
        throw new IllegalArgumentException("Argument \"authRequestKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authRequestKey", authRequestKey);
    } else {
      throw new IllegalArgumentException("Required argument \"authRequestKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static EnterPhoneFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnterPhoneFragmentArgs __result = new EnterPhoneFragmentArgs();
    // Follows the same rules as fromBundle: the key must be present and non-null, or
    // IllegalArgumentException is thrown.
    if (savedStateHandle.contains("authRequestKey")) {
      String authRequestKey;
      authRequestKey = savedStateHandle.get("authRequestKey");
      if (authRequestKey == null) {
        throw new IllegalArgumentException("Argument \"authRequestKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authRequestKey", authRequestKey);
    } else {
      throw new IllegalArgumentException("Required argument \"authRequestKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAuthRequestKey() {
    // Never null on an instance built through the shown paths, because each one stores a non-null
    // key or throws first.
    return (String) arguments.get("authRequestKey");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for a built instance, so the returned bundle always holds the key that
    // fromBundle requires.
    if (arguments.containsKey("authRequestKey")) {
      String authRequestKey = (String) arguments.get("authRequestKey");
      __result.putString("authRequestKey", authRequestKey);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("authRequestKey")) {
      String authRequestKey = (String) arguments.get("authRequestKey");
      __result.set("authRequestKey", authRequestKey);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EnterPhoneFragmentArgs that = (EnterPhoneFragmentArgs) object;
    if (arguments.containsKey("authRequestKey") != that.arguments.containsKey("authRequestKey")) {
      return false;
    }
    // Compares null-safely with String.equals, so two separate instances holding the same key text
    // are equal.
    if (getAuthRequestKey() != null ? !getAuthRequestKey().equals(that.getAuthRequestKey()) : that.getAuthRequestKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the key's hash. For a key "a" (hash 97) the result is 31 + 97 =
    // 128.
    result = 31 * result + (getAuthRequestKey() != null ? getAuthRequestKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnterPhoneFragmentArgs{"
        + "authRequestKey=" + getAuthRequestKey()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on this builder never alter the original instance.
     */
    public Builder(@NonNull EnterPhoneFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String authRequestKey) {
      if (authRequestKey == null) {
        throw new IllegalArgumentException("Argument \"authRequestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authRequestKey", authRequestKey);
    }

    @NonNull
    public EnterPhoneFragmentArgs build() {
      // Each call creates a new instance from a copy of the current map, so one builder can
      // produce several independent results.
      EnterPhoneFragmentArgs result = new EnterPhoneFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAuthRequestKey(@NonNull String authRequestKey) {
      if (authRequestKey == null) {
        throw new IllegalArgumentException("Argument \"authRequestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authRequestKey", authRequestKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAuthRequestKey() {
      return (String) arguments.get("authRequestKey");
    }
  }
}
