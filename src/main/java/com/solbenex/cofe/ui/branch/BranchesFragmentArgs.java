/*
 * Carries three required string arguments for a screen, id, refId and refType, and converts them
 * to and from a Bundle or SavedStateHandle. The readers check the keys in the fixed order id,
 * refId, refType and throw IllegalArgumentException on the first one that is missing or null. A
 * built instance therefore always holds all three non-null values. The nested Builder either
 * starts from three values or copies an existing instance. build() copies the builder's map into a
 * new instance, so later builder changes never reach an instance already built.
 */
package com.solbenex.cofe.ui.branch;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class BranchesFragmentArgs implements NavArgs{
  /**
   * Maps each argument name to its String value. Only the parsing methods and the copying
   * constructor put entries, and on success all three keys are present.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private BranchesFragmentArgs() {
  }

  /**
   * Takes a copy of the Builder's map, so the Builder and the new instance share no mutable state
   * after construction.
   */
  private BranchesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BranchesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BranchesFragmentArgs __result = new BranchesFragmentArgs();
    // Sets this class's loader on the bundle before any read, so values unparceled from it resolve
    // against the app's classes.
    bundle.setClassLoader(BranchesFragmentArgs.class.getClassLoader());
    // When id is missing, nothing else is read. A bundle that lacks both id and refType reports
    // only the id error.
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    // Reached only after id has passed its check. The partly filled result is discarded if this
    // check or the refType check throws.
    if (bundle.containsKey("refId")) {
      String refId;
      refId = bundle.getString("refId");
      if (refId == null) {
        throw new IllegalArgumentException("Argument \"refId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("refId", refId);
    } else {
      throw new IllegalArgumentException("Required argument \"refId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("refType")) {
      String refType;
      refType = bundle.getString("refType");
      if (refType == null) {
        throw new IllegalArgumentException("Argument \"refType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("refType", refType);
    } else {
      throw new IllegalArgumentException("Required argument \"refType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static BranchesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BranchesFragmentArgs __result = new BranchesFragmentArgs();
    // Applies the same three checks in the same order as fromBundle, reading from the handle
    // instead of a bundle.
    if (savedStateHandle.contains("id")) {
      String id;
      id = savedStateHandle.get("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("refId")) {
      String refId;
      refId = savedStateHandle.get("refId");
      if (refId == null) {
        throw new IllegalArgumentException("Argument \"refId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("refId", refId);
    } else {
      throw new IllegalArgumentException("Required argument \"refId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("refType")) {
      String refType;
      refType = savedStateHandle.get("refType");
      if (refType == null) {
        throw new IllegalArgumentException("Argument \"refType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("refType", refType);
    } else {
      throw new IllegalArgumentException("Required argument \"refType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    // Non-null for any instance made through the shown paths, because each stores id or throws
    // before returning.
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRefId() {
    return (String) arguments.get("refId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRefType() {
    return (String) arguments.get("refType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BranchesFragmentArgs that = (BranchesFragmentArgs) object;
    // For each key, compares presence before value, in the order id, refId, refType, and returns
    // false at the first difference.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (arguments.containsKey("refId") != that.arguments.containsKey("refId")) {
      return false;
    }
    if (getRefId() != null ? !getRefId().equals(that.getRefId()) : that.getRefId() != null) {
      return false;
    }
    if (arguments.containsKey("refType") != that.arguments.containsKey("refType")) {
      return false;
    }
    if (getRefType() != null ? !getRefType().equals(that.getRefType()) : that.getRefType() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each containsKey test is true on every built instance. The bundle therefore always carries
    // all three keys that fromBundle demands, and the values round-trip unchanged.
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    if (arguments.containsKey("refId")) {
      String refId = (String) arguments.get("refId");
      __result.putString("refId", refId);
    }
    if (arguments.containsKey("refType")) {
      String refType = (String) arguments.get("refType");
      __result.putString("refType", refType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle and produces a handle that fromSavedStateHandle accepts.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.set("id", id);
    }
    if (arguments.containsKey("refId")) {
      String refId = (String) arguments.get("refId");
      __result.set("refId", refId);
    }
    if (arguments.containsKey("refType")) {
      String refType = (String) arguments.get("refType");
      __result.set("refType", refType);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Folds the three hashes in field order with multiplier 31. For id "a", refId "b" and refType
    // "c" (hashes 97, 98, 99) it gives 31 + 97 = 128, then 128*31 + 98 = 4066, then 4066*31 + 99 =
    // 126145. Int arithmetic wraps silently on overflow.
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getRefId() != null ? getRefId().hashCode() : 0);
    result = 31 * result + (getRefType() != null ? getRefType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BranchesFragmentArgs{"
        + "id=" + getId()
        + ", refId=" + getRefId()
        + ", refType=" + getRefType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the original, so setters on this builder leave the original untouched.
     */
    public Builder(@NonNull BranchesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String id, @NonNull String refId, @NonNull String refType) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (refId == null) {
        throw new IllegalArgumentException("Argument \"refId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refId", refId);
      if (refType == null) {
        throw new IllegalArgumentException("Argument \"refType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refType", refType);
    }

    @NonNull
    public BranchesFragmentArgs build() {
      // Each call makes a fresh copy, so further setter calls on this builder do not affect
      // instances returned earlier.
      BranchesFragmentArgs result = new BranchesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRefId(@NonNull String refId) {
      if (refId == null) {
        throw new IllegalArgumentException("Argument \"refId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refId", refId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRefType(@NonNull String refType) {
      if (refType == null) {
        throw new IllegalArgumentException("Argument \"refType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refType", refType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Reads from the builder's own map, so the result reflects setter calls made since
      // construction.
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRefId() {
      return (String) arguments.get("refId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRefType() {
      return (String) arguments.get("refType");
    }
  }
}
