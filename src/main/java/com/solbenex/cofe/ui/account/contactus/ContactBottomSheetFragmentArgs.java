/*
 * Carries a single string argument, orderId, between a navigation destination's Bundle or
 * SavedStateHandle and typed code, keeping it in a private map keyed by the argument name.
 * fromBundle and fromSavedStateHandle read it in, substitute an empty string when the key is
 * absent, and reject a key that explicitly holds null. toBundle and toSavedStateHandle write it
 * back out with the same empty-string default. The args object exposes no setters, so the nested
 * builder supplies a mutable copy of the map for creating or altering instances.
 */
package com.solbenex.cofe.ui.account.contactus;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ContactBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every read casts its value back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ContactBottomSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactBottomSheetFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a builder's map after build do not alter this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ContactBottomSheetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactBottomSheetFragmentArgs __result = new ContactBottomSheetFragmentArgs();
    // An absent key and a null value are handled differently: absence falls back to the empty
    // string, while a key explicitly holding null is rejected.
    if (savedStateHandle.contains("orderId")) {
      // The generic get casts at this assignment, so a stored value that is not a String fails
      // here with ClassCastException.
      String orderId = savedStateHandle.get("orderId");
      if (orderId != null) {
        __result.arguments.put("orderId", orderId);
      } else {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
    } else {
      __result.arguments.put("orderId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ContactBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactBottomSheetFragmentArgs __result = new ContactBottomSheetFragmentArgs();
    // Sets the class loader before any value is read, so the Bundle unmarshals its contents with
    // this app's classes.
    bundle.setClassLoader(ContactBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderId")) {
      String orderId;
      // getString also yields null when the key holds a non-String value, so that case takes the
      // exception branch below.
      orderId = bundle.getString("orderId");
      if (orderId != null) {
        __result.arguments.put("orderId", orderId);
      } else {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
    } else {
      __result.arguments.put("orderId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    // Returns the empty string for instances read without the key; an instance from a builder that
    // never called setOrderId returns null despite the annotation.
    return (String) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers builder-made instances lacking the key, so the output Bundle always
    // carries orderId.
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.putString("orderId", orderId);
    } else {
      __result.putString("orderId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.set("orderId", orderId);
    } else {
      __result.set("orderId", "");
    }
    return __result;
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
    ContactBottomSheetFragmentArgs that = (ContactBottomSheetFragmentArgs) object;
    // Presence of the key is compared before its value.
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an orderId of "" hashes to 0, giving 31 * 1 + 0 = 31; a null orderId also gives 31.
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactBottomSheetFragmentArgs{"
        + "orderId=" + getOrderId()
        + "}";
  }

  public static final class ContactBottomSheetFragmentArgsBuilder {
    /**
     * Starts empty with the no-arg constructor and is filled only by setOrderId or by copying an
     * original.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ContactBottomSheetFragmentArgsBuilder(@NonNull ContactBottomSheetFragmentArgs original) {
      // Copies the original's entries, so edits made through the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ContactBottomSheetFragmentArgsBuilder() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactBottomSheetFragmentArgs build() {
      // The constructor copies this map again, so setter calls after build do not reach the
      // returned instance.
      ContactBottomSheetFragmentArgs result = new ContactBottomSheetFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactBottomSheetFragmentArgsBuilder setOrderId(@NonNull String orderId) {
      // Rejects null eagerly, in line with the readers, so a stored orderId is never null.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getOrderId() {
      // Returns null when neither setOrderId nor a copied original supplied the key.
      return (String) arguments.get("orderId");
    }
  }
}
