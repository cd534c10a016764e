/*
 * Converts the four arguments of an address bottom sheet between a Bundle or SavedStateHandle and
 * typed getters: a non-null AddressSheetTarget plus radius, latitude and longitude floats. Values
 * are kept in a private name-keyed map. Each reader fills every key, using HOME as the default
 * target and 0 for each missing float, and rejects a target key that explicitly holds null. Each
 * writer emits all four keys, choosing Parcelable or Serializable storage for the target through a
 * runtime class check. The nested builder starts or copies a map, lets callers set values, and
 * hands a copy to the private constructor on build.
 */
package com.solbenex.cofe.ui.address;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

public class AddressBottomSheetDialogFragmentArgs implements NavArgs {
  /**
   * Values are boxed: the target as its own object and each float as a Float, which the getters
   * unbox through a cast.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AddressBottomSheetDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddressBottomSheetDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so a builder that keeps changing its own map after build does not affect
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddressBottomSheetDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddressBottomSheetDialogFragmentArgs __result = new AddressBottomSheetDialogFragmentArgs();
    // A missing target falls back to HOME, while a key present with null is an error rather than a
    // default.
    if (savedStateHandle.contains("target")) {
      AddressSheetTarget target = savedStateHandle.get("target");
      if (target != null) {
        __result.arguments.put("target", target);
      } else {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
    } else {
      __result.arguments.put("target", AddressSheetTarget.HOME);
    }
    if (savedStateHandle.contains("radius")) {
      // The Float from get is auto-unboxed, so a key present with null throws NullPointerException
      // here instead of taking the 0 default, and a non-Float value throws ClassCastException.
      float radius = savedStateHandle.get("radius");
      __result.arguments.put("radius", radius);
    } else {
      // The default is plain 0, and the same applies to latitude and longitude, so a missing
      // coordinate reads as 0.
      __result.arguments.put("radius", 0.000000f);
    }
    if (savedStateHandle.contains("latitude")) {
      float latitude = savedStateHandle.get("latitude");
      __result.arguments.put("latitude", latitude);
    } else {
      __result.arguments.put("latitude", 0.000000f);
    }
    if (savedStateHandle.contains("longitude")) {
      float longitude = savedStateHandle.get("longitude");
      __result.arguments.put("longitude", longitude);
    } else {
      __result.arguments.put("longitude", 0.000000f);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddressBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddressBottomSheetDialogFragmentArgs __result = new AddressBottomSheetDialogFragmentArgs();
    // Must come before bundle.get so that a Parcelable or Serializable target of an app class can
    // be unmarshalled with this class loader.
    bundle.setClassLoader(AddressBottomSheetDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("target")) {
      AddressSheetTarget target;
      // Checks the declared class rather than the value: reading proceeds only if
      // AddressSheetTarget is Parcelable or Serializable, otherwise it fails even when the key is
      // present. An enum type would pass, since every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(AddressSheetTarget.class) || Serializable.class.isAssignableFrom(AddressSheetTarget.class)) {
        // The cast throws ClassCastException if the key holds some other type.
        target = (AddressSheetTarget) bundle.get("target");
      } else {
        throw new UnsupportedOperationException(AddressSheetTarget.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (target != null) {
        __result.arguments.put("target", target);
      } else {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
    } else {
      __result.arguments.put("target", AddressSheetTarget.HOME);
    }
    if (bundle.containsKey("radius")) {
      float radius;
      // getFloat returns 0 when the key holds a non-float value, so a mistyped entry becomes 0
      // instead of failing.
      radius = bundle.getFloat("radius");
      __result.arguments.put("radius", radius);
    } else {
      __result.arguments.put("radius", 0.000000f);
    }
    if (bundle.containsKey("latitude")) {
      float latitude;
      latitude = bundle.getFloat("latitude");
      __result.arguments.put("latitude", latitude);
    } else {
      __result.arguments.put("latitude", 0.000000f);
    }
    if (bundle.containsKey("longitude")) {
      float longitude;
      longitude = bundle.getFloat("longitude");
      __result.arguments.put("longitude", longitude);
    } else {
      __result.arguments.put("longitude", 0.000000f);
    }
    return __result;
  }

  /**
   * The unboxing cast throws NullPointerException when the key is absent. Readers always fill
   * every key, so this happens only for builder-made instances whose setter was never called.
   */
  @SuppressWarnings("unchecked")
  public float getLatitude() {
    return (float) arguments.get("latitude");
  }

  @SuppressWarnings("unchecked")
  public float getLongitude() {
    return (float) arguments.get("longitude");
  }

  @SuppressWarnings("unchecked")
  public float getRadius() {
    return (float) arguments.get("radius");
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddressBottomSheetDialogFragmentArgs that = (AddressBottomSheetDialogFragmentArgs) object;
    // Each argument compares presence and then value. If both sides lack a float key, the getter's
    // unboxing below throws NullPointerException instead of returning a result.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    if (arguments.containsKey("radius") != that.arguments.containsKey("radius")) {
      return false;
    }
    // Float.compare treats 0.0f and -0.0f as different and NaN as equal to itself, matching the
    // floatToIntBits values hashed in hashCode, so equal objects keep equal hashes.
    if (Float.compare(that.getRadius(), getRadius()) != 0) {
      return false;
    }
    if (arguments.containsKey("latitude") != that.arguments.containsKey("latitude")) {
      return false;
    }
    if (Float.compare(that.getLatitude(), getLatitude()) != 0) {
      return false;
    }
    if (arguments.containsKey("longitude") != that.arguments.containsKey("longitude")) {
      return false;
    }
    if (Float.compare(that.getLongitude(), getLongitude()) != 0) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AddressSheetTarget getTarget() {
    // Non-null for read instances; null for builder-made ones that never called setTarget.
    return (AddressSheetTarget) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("target")) {
      AddressSheetTarget target = (AddressSheetTarget) arguments.get("target");
      // Parcelable is tried first. A class that is only Serializable goes to putSerializable, and
      // a class implementing neither fails at write time with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AddressSheetTarget.class) || target == null) {
        __result.putParcelable("target", Parcelable.class.cast(target));
      } else if (Serializable.class.isAssignableFrom(AddressSheetTarget.class)) {
        __result.putSerializable("target", Serializable.class.cast(target));
      } else {
        throw new UnsupportedOperationException(AddressSheetTarget.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent target, possible only in builder-made instances, is written as HOME so the
      // Bundle always carries every key.
      __result.putSerializable("target", AddressSheetTarget.HOME);
    }
    if (arguments.containsKey("radius")) {
      float radius = (float) arguments.get("radius");
      __result.putFloat("radius", radius);
    } else {
      __result.putFloat("radius", 0.000000f);
    }
    if (arguments.containsKey("latitude")) {
      float latitude = (float) arguments.get("latitude");
      __result.putFloat("latitude", latitude);
    } else {
      __result.putFloat("latitude", 0.000000f);
    }
    if (arguments.containsKey("longitude")) {
      float longitude = (float) arguments.get("longitude");
      __result.putFloat("longitude", longitude);
    } else {
      __result.putFloat("longitude", 0.000000f);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("target")) {
      AddressSheetTarget target = (AddressSheetTarget) arguments.get("target");
      // Uses the same runtime type choice as toBundle, again replacing missing keys with HOME and
      // 0 so that all four keys are set.
      if (Parcelable.class.isAssignableFrom(AddressSheetTarget.class) || target == null) {
        __result.set("target", Parcelable.class.cast(target));
      } else if (Serializable.class.isAssignableFrom(AddressSheetTarget.class)) {
        __result.set("target", Serializable.class.cast(target));
      } else {
        throw new UnsupportedOperationException(AddressSheetTarget.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("target", AddressSheetTarget.HOME);
    }
    if (arguments.containsKey("radius")) {
      float radius = (float) arguments.get("radius");
      __result.set("radius", radius);
    } else {
      __result.set("radius", 0.000000f);
    }
    if (arguments.containsKey("latitude")) {
      float latitude = (float) arguments.get("latitude");
      __result.set("latitude", latitude);
    } else {
      __result.set("latitude", 0.000000f);
    }
    if (arguments.containsKey("longitude")) {
      float longitude = (float) arguments.get("longitude");
      __result.set("longitude", longitude);
    } else {
      __result.set("longitude", 0.000000f);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with all three floats 0, floatToIntBits adds 0 at each step, so the result is 31^4
    // + 31^3 * h = 923521 + 29791 * h, where h is the target's hash.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + (Float.floatToIntBits(getRadius()));
    result = 31 * result + (Float.floatToIntBits(getLatitude()));
    result = 31 * result + (Float.floatToIntBits(getLongitude()));
    return result;
  }

  @Override
  public String toString() {
    return "AddressBottomSheetDialogFragmentArgs{"
        + "target=" + getTarget()
        + ", radius=" + getRadius()
        + ", latitude=" + getLatitude()
        + ", longitude=" + getLongitude()
        + "}";
  }

  /**
   * Unlike the readers, the builder fills no defaults. build can therefore yield an instance
   * missing keys, whose float getters throw on unboxing and whose getTarget returns null.
   */
  public static final class AddressBottomSheetDialogFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public AddressBottomSheetDialogFragmentArgsBuilder(
        @NonNull AddressBottomSheetDialogFragmentArgs original) {
      // Copies the original's entries, so edits through the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public AddressBottomSheetDialogFragmentArgsBuilder() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressBottomSheetDialogFragmentArgs build() {
      // The constructor copies this map again, so setter calls after build do not reach the
      // returned instance.
      AddressBottomSheetDialogFragmentArgs result = new AddressBottomSheetDialogFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressBottomSheetDialogFragmentArgsBuilder setTarget(@NonNull AddressSheetTarget target) {
      // Rejects null eagerly, in line with the readers, so a stored target is never null.
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("target", target);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressBottomSheetDialogFragmentArgsBuilder setRadius(float radius) {
      // Any float is accepted, including NaN, infinities and negatives; no range is checked for
      // radius or the coordinates.
      this.arguments.put("radius", radius);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressBottomSheetDialogFragmentArgsBuilder setLatitude(float latitude) {
      this.arguments.put("latitude", latitude);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressBottomSheetDialogFragmentArgsBuilder setLongitude(float longitude) {
      this.arguments.put("longitude", longitude);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public AddressSheetTarget getTarget() {
      return (AddressSheetTarget) arguments.get("target");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public float getRadius() {
      // Throws NullPointerException on unboxing if setRadius was never called and no copied
      // original supplied the key.
      return (float) arguments.get("radius");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public float getLatitude() {
      return (float) arguments.get("latitude");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public float getLongitude() {
      return (float) arguments.get("longitude");
    }
  }
}
