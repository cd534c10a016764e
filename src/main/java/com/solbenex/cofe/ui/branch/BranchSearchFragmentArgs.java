/*
 * Holds the branch search screen's two navigation arguments in a private string-keyed map: a
 * required non-null branch id and a required closed flag. Instances come from a Bundle through
 * fromBundle, from a SavedStateHandle through fromSavedStateHandle, or from the nested Builder.
 * Each factory throws IllegalArgumentException when a key is absent or the branch id is null.
 * toBundle and toSavedStateHandle write the same "branchId" and "isClosed" keys back, so values
 * round-trip through either container. The getters cast map entries back to their types, and
 * equality and hashing follow the two stored values.
 */
package com.solbenex.cofe.ui.branch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BranchSearchFragmentArgs
        implements NavArgs {
  /**
   * Keyed by argument name, with a String and a boxed Boolean as values that the getters cast back
   * on every read.
   */
  @NonNull
  private final HashMap<String, Object> arguments = new HashMap<>();

  /**
   * Used only by the two factory methods, which fill the map before returning the instance.
   */
  private BranchSearchFragmentArgs() {
  }

  private BranchSearchFragmentArgs(@NonNull HashMap<String, Object> argumentsMap) {
    // Copies the builder's map, so later setter calls on that Builder leave this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BranchSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BranchSearchFragmentArgs __result = new BranchSearchFragmentArgs();
    // The branch id is checked first, so a missing or null id throws before the closed flag is
    // looked at.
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
    if (savedStateHandle.contains("isClosed")) {
      boolean isClosed;
      isClosed = savedStateHandle.get("isClosed");
      __result.arguments.put("isClosed", isClosed);
    } else {
      throw new IllegalArgumentException("Required argument \"isClosed\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BranchSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BranchSearchFragmentArgs __result = new BranchSearchFragmentArgs();
    // Set before any key is read, so anything the bundle unparcels resolves through this class's
    // loader.
    bundle.setClassLoader(BranchSearchFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("isClosed")) {
      boolean isClosed;
      isClosed = bundle.getBoolean("isClosed");
      __result.arguments.put("isClosed", isClosed);
    } else {
      throw new IllegalArgumentException("Required argument \"isClosed\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBranchId() {
    return (String) arguments.get("branchId");
  }

  @SuppressWarnings("unchecked")
  public boolean isClosed() {
    return (boolean) arguments.get("isClosed");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written; instances from either factory or from a Builder
    // always carry both keys, so both are always written.
    if (arguments.containsKey("branchId")) {
      String branchId = (String) arguments.get("branchId");
      __result.putString("branchId", branchId);
    }
    if (arguments.containsKey("isClosed")) {
      boolean isClosed = (boolean) arguments.get("isClosed");
      __result.putBoolean("isClosed", isClosed);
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
    if (arguments.containsKey("isClosed")) {
      boolean isClosed = (boolean) arguments.get("isClosed");
      __result.set("isClosed", isClosed);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same class, so a subclass instance never equals an instance of this
    // class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BranchSearchFragmentArgs that = (BranchSearchFragmentArgs) object;
    // Key presence is compared before values, so a missing key and a stored null are told apart.
    if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
      return false;
    }
    if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
      return false;
    }
    if (arguments.containsKey("isClosed") != that.arguments.containsKey("isClosed")) {
      return false;
    }
    if (isClosed() != that.isClosed()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: branch id "a" (hash 97) with isClosed true gives 31*1+97 = 128, then 31*128+1 =
    // 3969.
    result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
    result = 31 * result + (isClosed() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BranchSearchFragmentArgs{"
        + "branchId=" + getBranchId()
        + ", isClosed=" + isClosed()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap<String, Object> arguments = new HashMap<>();

    /**
     * Copies the original's map, so a caller can change one argument and build a new instance
     * without touching the original.
     */
    public Builder(@NonNull BranchSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both arguments are required here, so a builder created this way always yields complete args.
     */
    public Builder(@NonNull String branchId, boolean isClosed) {
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("branchId", branchId);
      this.arguments.put("isClosed", isClosed);
    }

    @NonNull
    public BranchSearchFragmentArgs build() {
      // The constructor copies this map, so reusing the builder after build leaves the returned
      // args unchanged.
      BranchSearchFragmentArgs result = new BranchSearchFragmentArgs(arguments);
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

    @NonNull
    public Builder setIsClosed(boolean isClosed) {
      this.arguments.put("isClosed", isClosed);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBranchId() {
      return (String) arguments.get("branchId");
    }

    @SuppressWarnings("unchecked")
    public boolean isClosed() {
      return (boolean) arguments.get("isClosed");
    }
  }
}
