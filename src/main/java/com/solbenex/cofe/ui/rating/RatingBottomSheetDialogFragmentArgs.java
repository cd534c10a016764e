/*
 * Carries the single required argument overAllOrderRating of type OverAllRating, converting it
 * between a raw HashMap and either a Bundle or a SavedStateHandle, with a Builder for
 * construction. Reads throw IllegalArgumentException when the key is missing or its value is null,
 * since there is no default. A Bundle can hold the object only as a Parcelable or Serializable, so
 * each conversion checks at runtime which of these OverAllRating implements and throws
 * UnsupportedOperationException when it is neither. equals and hashCode look only at the rating,
 * through OverAllRating's own methods.
 */
package com.solbenex.cofe.ui.rating;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.telvinia.home.model.rating.OverAllRating;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

public class RatingBottomSheetDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "overAllOrderRating"; the getters cast whatever is stored there back to
   * OverAllRating.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RatingBottomSheetDialogFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later Builder changes do not reach the built instance.
   */
  @SuppressWarnings("unchecked")
  private RatingBottomSheetDialogFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RatingBottomSheetDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RatingBottomSheetDialogFragmentArgs __result = new RatingBottomSheetDialogFragmentArgs();
    // Unlike fromBundle, this makes no Parcelable or Serializable check; the handle returns the
    // stored object as is. A missing key and a null value both raise IllegalArgumentException.
    if (savedStateHandle.contains("overAllOrderRating")) {
      OverAllRating overAllOrderRating;
      overAllOrderRating = savedStateHandle.get("overAllOrderRating");
      if (overAllOrderRating == null) {
        throw new IllegalArgumentException("Argument \"overAllOrderRating\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("overAllOrderRating", overAllOrderRating);
    } else {
      throw new IllegalArgumentException("Required argument \"overAllOrderRating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RatingBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RatingBottomSheetDialogFragmentArgs __result = new RatingBottomSheetDialogFragmentArgs();
    // The class loader is set before bundle.get, so a Parcelable OverAllRating can be unparceled
    // using the app's classes.
    bundle.setClassLoader(RatingBottomSheetDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("overAllOrderRating")) {
      OverAllRating overAllOrderRating;
      // Tests the class, not the value, so the answer depends only on what OverAllRating
      // implements and is the same on every call.
      if (Parcelable.class.isAssignableFrom(OverAllRating.class) || Serializable.class.isAssignableFrom(OverAllRating.class)) {
        // The untyped Bundle.get returns the object whether it was stored as Parcelable or
        // Serializable; the cast then restores the declared type.
        overAllOrderRating = (OverAllRating) bundle.get("overAllOrderRating");
      } else {
        throw new UnsupportedOperationException(OverAllRating.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (overAllOrderRating == null) {
        throw new IllegalArgumentException("Argument \"overAllOrderRating\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("overAllOrderRating", overAllOrderRating);
    } else {
      throw new IllegalArgumentException("Required argument \"overAllOrderRating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OverAllRating getOverAllOrderRating() {
    return (OverAllRating) arguments.get("overAllOrderRating");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("overAllOrderRating")) {
      OverAllRating overAllOrderRating = (OverAllRating) arguments.get("overAllOrderRating");
      // Parcelable is tried first. A null value also takes this branch, because Class.cast(null)
      // returns null for any class, so null never reaches the unsupported case. For example, if
      // OverAllRating implements only Serializable and the value is non-null, this test fails and
      // putSerializable runs.
      if (Parcelable.class.isAssignableFrom(OverAllRating.class) || overAllOrderRating == null) {
        __result.putParcelable("overAllOrderRating", Parcelable.class.cast(overAllOrderRating));
      } else if (Serializable.class.isAssignableFrom(OverAllRating.class)) {
        __result.putSerializable("overAllOrderRating", Serializable.class.cast(overAllOrderRating));
      } else {
        throw new UnsupportedOperationException(OverAllRating.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("overAllOrderRating")) {
      OverAllRating overAllOrderRating = (OverAllRating) arguments.get("overAllOrderRating");
      // Same branch order as toBundle; both branches store the same object with set, and the casts
      // only check its type before storing.
      if (Parcelable.class.isAssignableFrom(OverAllRating.class) || overAllOrderRating == null) {
        __result.set("overAllOrderRating", Parcelable.class.cast(overAllOrderRating));
      } else if (Serializable.class.isAssignableFrom(OverAllRating.class)) {
        __result.set("overAllOrderRating", Serializable.class.cast(overAllOrderRating));
      } else {
        throw new UnsupportedOperationException(OverAllRating.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    RatingBottomSheetDialogFragmentArgs that = (RatingBottomSheetDialogFragmentArgs) object;
    if (arguments.containsKey("overAllOrderRating") != that.arguments.containsKey("overAllOrderRating")) {
      return false;
    }
    // Null-safe: two ratings are equal when both are null or when OverAllRating.equals reports
    // them equal.
    if (getOverAllOrderRating() != null ? !getOverAllOrderRating().equals(that.getOverAllOrderRating()) : that.getOverAllOrderRating() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the rating's hash into a start of 1: a rating whose hashCode is 7 gives 31 * 1 + 7 =
    // 38, and a null rating gives 31.
    result = 31 * result + (getOverAllOrderRating() != null ? getOverAllOrderRating().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RatingBottomSheetDialogFragmentArgs{"
        + "overAllOrderRating=" + getOverAllOrderRating()
        + "}";
  }

  /**
   * Holds its own map; build() copies it, so the Builder may be changed and reused after building.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RatingBottomSheetDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OverAllRating overAllOrderRating) {
      // @NonNull is only a marker, so this runtime check is what rejects a null with
      // IllegalArgumentException.
      if (overAllOrderRating == null) {
        throw new IllegalArgumentException("Argument \"overAllOrderRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("overAllOrderRating", overAllOrderRating);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RatingBottomSheetDialogFragmentArgs build() {
      RatingBottomSheetDialogFragmentArgs result = new RatingBottomSheetDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOverAllOrderRating(@NonNull OverAllRating overAllOrderRating) {
      if (overAllOrderRating == null) {
        throw new IllegalArgumentException("Argument \"overAllOrderRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("overAllOrderRating", overAllOrderRating);
      // Returns this so that calls can be chained before build().
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OverAllRating getOverAllOrderRating() {
      return (OverAllRating) arguments.get("overAllOrderRating");
    }
  }
}
