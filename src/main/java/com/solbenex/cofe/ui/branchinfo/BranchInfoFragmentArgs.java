/*
 * Holds the branch info screen's single navigation argument, a required non-null branch id, in a
 * private string-keyed map. fromBundle and fromSavedStateHandle read the "branchId" key and throw
 * IllegalArgumentException if it is absent or null. The nested Builder creates or copies instances
 * and applies the same null check. toBundle and toSavedStateHandle write the id back under that
 * key, and equality, hashing and toString depend only on it.
 */
package com.solbenex.cofe.ui.branchinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BranchInfoFragmentArgs
        implements NavArgs {
  @NonNull
  private final HashMap<String, Object> arguments = new HashMap<>();

  /**
   * Used by the factory methods, which put the id into the map before returning.
   */
  private BranchInfoFragmentArgs() {
  }

  /**
   * Copies the builder's map, so further builder changes leave this instance alone.
   */
  private BranchInfoFragmentArgs(@NonNull HashMap<String, Object> argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BranchInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BranchInfoFragmentArgs __result = new BranchInfoFragmentArgs();
    // A missing key and a present but null value throw IllegalArgumentException with different
    // messages.
    if (savedStateHandle.contains("branchId")) {
      String branchId;
      branchId = savedStateHandle.get("branchId");
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("branchId", branchId);
    } else {
      throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BranchInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BranchInfoFragmentArgs __result = new BranchInfoFragmentArgs();
    // Set before reading, so anything the bundle unparcels resolves through this class's loader.
    bundle.setClassLoader(BranchInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("branchId")) {
      String branchId;
      branchId = bundle.getString("branchId");
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("branchId", branchId);
    } else {
      throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBranchId() {
    return (String) arguments.get("branchId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance from the factories or the Builder holds the key, so the id is always written.
    if (arguments.containsKey("branchId")) {
      String branchId = (String) arguments.get("branchId");
      __result.putString("branchId", branchId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("branchId")) {
      String branchId = (String) arguments.get("branchId");
      __result.set("branchId", branchId);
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
    BranchInfoFragmentArgs that = (BranchInfoFragmentArgs) object;
    // Presence is compared first, so a missing key and a null value are distinguished.
    if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
      return false;
    }
    if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: branch id "a" (hash 97) gives 31*1+97 = 128.
    result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BranchInfoFragmentArgs{"
        + "branchId=" + getBranchId()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap<String, Object> arguments = new HashMap<>();

    /**
     * Copies the original's map, so the copy can be changed and rebuilt without altering the
     * original.
     */
    public Builder(@NonNull BranchInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String branchId) {
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("branchId", branchId);
    }

    @NonNull
    public BranchInfoFragmentArgs build() {
      // The constructor copies the map, so reusing the builder after build leaves the returned
      // args unchanged.
      BranchInfoFragmentArgs result = new BranchInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBranchId(@NonNull String branchId) {
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("branchId", branchId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBranchId() {
      return (String) arguments.get("branchId");
    }
  }
}
