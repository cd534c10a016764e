/*
 * Holds the redeem screen's single "code" argument and moves it between a Bundle, a
 * SavedStateHandle and this object. Reading from either source fills "code" with "" when the key
 * is absent and throws when the key is present but null. Writing back uses the same "" fallback.
 * Builder starts empty or from a copy, setCode rejects null, and build copies the map into a new
 * instance.
 */
package com.solbenex.cofe.ui.giftcard;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class GiftCardRedeemFragmentArgs implements NavArgs {
  /**
   * A raw HashMap keyed by argument name; the only key used is "code", holding a String.
   */
  private final HashMap arguments = new HashMap();

  private GiftCardRedeemFragmentArgs() {
  }

  /**
   * Copies the entries, so later setCode calls on the Builder do not reach an instance it already
   * built.
   */
  private GiftCardRedeemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GiftCardRedeemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GiftCardRedeemFragmentArgs __result = new GiftCardRedeemFragmentArgs();
    // An absent key and a null value are treated differently: absent gives "", while
    // present-but-null throws.
    if (savedStateHandle.contains("code")) {
      String code;
      code = savedStateHandle.get("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GiftCardRedeemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GiftCardRedeemFragmentArgs __result = new GiftCardRedeemFragmentArgs();
    // The class loader is set before the first read, so parcelled values in the bundle can be
    // resolved.
    bundle.setClassLoader(GiftCardRedeemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCode() {
    // Gives null for an instance built from an empty Builder, because build adds no "" default;
    // both static factories always fill the key.
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key, as after an empty Builder, is written as "", so the bundle always has a
    // "code" entry.
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.putString("code", code);
    } else {
      __result.putString("code", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // The same "" fallback as toBundle, so the handle always holds "code".
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.set("code", code);
    } else {
      __result.set("code", "");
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
    GiftCardRedeemFragmentArgs that = (GiftCardRedeemFragmentArgs) object;
    // Key presence is compared first, so an empty-built instance and one holding "" are unequal
    // even though both bundle to "".
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31 * 1 plus the code's hash; for "" that is 31 + 0 = 31, the same as a null code, which is
    // allowed because equals separates them.
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "GiftCardRedeemFragmentArgs{"
        + "code=" + getCode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GiftCardRedeemFragmentArgs original) {
      // Copies the original's entries, so setting a code here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public GiftCardRedeemFragmentArgs build() {
      GiftCardRedeemFragmentArgs result = new GiftCardRedeemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCode(@NonNull String code) {
      // The runtime check is needed because the annotation alone does not stop a null argument.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCode() {
      return (String) arguments.get("code");
    }
  }
}
