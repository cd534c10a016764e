/*
 * Holds three navigation arguments, productId, isEditMode and cartItemId, in a raw HashMap keyed
 * by argument name. Instances come from a Bundle or a SavedStateHandle, which must hold all three
 * keys with non-null strings or an IllegalArgumentException is thrown. They can also come from the
 * nested builder, whose constructors set all three keys. toBundle and toSavedStateHandle write
 * back each key that is present, and equals, hashCode and toString all read values through the
 * getters.
 */
package com.solbenex.ui.features.checkout.product;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ProductFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument name to value, so each getter casts the value it reads back.
   */
  private final HashMap arguments = new HashMap();

  private ProductFragmentArgs() {
  }

  private ProductFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries into this object's own map, so later builder setter
    // calls do not change an args object that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ProductFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ProductFragmentArgs __result = new ProductFragmentArgs();
    // contains is checked first so a missing key and a key stored with a null value raise
    // different messages.
    if (!savedStateHandle.contains("productId")) {
      throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
    } else {
      String productId = (String) savedStateHandle.get("productId");
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("productId", productId);
      }
    }
    if (!savedStateHandle.contains("isEditMode")) {
      throw new IllegalArgumentException("Required argument \"isEditMode\" is missing and does not have an android:defaultValue");
    } else {
      // The stored value is unboxed, so a null stored under this key fails with a
      // NullPointerException, not with the IllegalArgumentException used for the strings.
      boolean isEditMode = (Boolean) savedStateHandle.get("isEditMode");
      __result.arguments.put("isEditMode", isEditMode);
    }
    if (!savedStateHandle.contains("cartItemId")) {
      throw new IllegalArgumentException("Required argument \"cartItemId\" is missing and does not have an android:defaultValue");
    } else {
      String cartItemId = (String) savedStateHandle.get("cartItemId");
      if (cartItemId == null) {
        throw new IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("cartItemId", cartItemId);
      }
    }
    return __result;
  }

  @NonNull
  public static ProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductFragmentArgs __result = new ProductFragmentArgs();
    // Sets the loader the Bundle uses if it has to unparcel classes.
    bundle.setClassLoader(ProductFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productId")) {
      String productId;
      // getString gives null both for a null value and for a value of another type, and both are
      // rejected below.
      productId = bundle.getString("productId");
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("productId", productId);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isEditMode")) {
      boolean isEditMode;
      // getBoolean returns false when the stored value is not a boolean.
      isEditMode = bundle.getBoolean("isEditMode");
      __result.arguments.put("isEditMode", isEditMode);
    } else {
      throw new IllegalArgumentException("Required argument \"isEditMode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cartItemId")) {
      String cartItemId;
      cartItemId = bundle.getString("cartItemId");
      if (cartItemId == null) {
        throw new IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("cartItemId", cartItemId);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cartItemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the live map itself. It is package-private and used by the builder's copy constructor.
   */
  static HashMap getArgumentMap(ProductFragmentArgs instance) {
    return instance.arguments;
  }

  @NonNull
  public String getProductId() {
    return (String) arguments.get("productId");
  }

  public boolean getEditMode() {
    // The unboxing relies on isEditMode being present, which every factory and builder constructor
    // shown here guarantees.
    return (Boolean) arguments.get("isEditMode");
  }

  @NonNull
  public String getCartItemId() {
    return (String) arguments.get("cartItemId");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. With the creation paths shown, all three always are.
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __result.putString("productId", productId);
    }
    if (arguments.containsKey("isEditMode")) {
      boolean isEditMode = (Boolean) arguments.get("isEditMode");
      __result.putBoolean("isEditMode", isEditMode);
    }
    if (arguments.containsKey("cartItemId")) {
      String cartItemId = (String) arguments.get("cartItemId");
      __result.putString("cartItemId", cartItemId);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __result.set("productId", productId);
    }
    if (arguments.containsKey("isEditMode")) {
      boolean isEditMode = (Boolean) arguments.get("isEditMode");
      __result.set("isEditMode", isEditMode);
    }
    if (arguments.containsKey("cartItemId")) {
      String cartItemId = (String) arguments.get("cartItemId");
      __result.set("cartItemId", cartItemId);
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
    ProductFragmentArgs that = (ProductFragmentArgs) object;
    // Two args are equal only if each key is present in both or missing in both and the values
    // match.
    if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
      return false;
    }
    // Null-safe comparison: two null ids count as equal.
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
      return false;
    }
    if (getEditMode() != that.getEditMode()) {
      return false;
    }
    if (arguments.containsKey("cartItemId") != that.arguments.containsKey("cartItemId")) {
      return false;
    }
    if (getCartItemId() != null ? !getCartItemId().equals(that.getCartItemId()) : that.getCartItemId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier hash. For productId "a" (hash 97), edit mode true and cartItemId "b"
    // (hash 98): 31+97=128, then 31*128+1=3969, then 31*3969+98=123137.
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getEditMode() ? 1 : 0);
    result = 31 * result + (getCartItemId() != null ? getCartItemId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductFragmentArgs{"
        + "productId=" + getProductId()
        + ", isEditMode=" + getEditMode()
        + ", cartItemId=" + getCartItemId()
        + "}";
  }

  /**
   * Mutable builder that starts from an existing args object or from all three values. Setters
   * replace single entries and return the builder so calls can be chained.
   */
  public static final class ProductFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    public ProductFragmentArgsBuilder(@NonNull ProductFragmentArgs original) {
      // Copies the original's entries, so changes made through the builder leave the original
      // unchanged.
      this.arguments.putAll(ProductFragmentArgs.getArgumentMap(original));
    }

    public ProductFragmentArgsBuilder(@NonNull String productId, boolean isEditMode,
        @NonNull String cartItemId) {
      // The @NonNull annotations are not enforced at runtime, so nulls are rejected here by hand.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      this.arguments.put("isEditMode", isEditMode);
      if (cartItemId == null) {
        throw new IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartItemId", cartItemId);
    }

    @NonNull
    public ProductFragmentArgs build() {
      // The constructor copies the map, so the builder can be reused after build.
      ProductFragmentArgs result = new ProductFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public ProductFragmentArgsBuilder setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public ProductFragmentArgsBuilder setEditMode(boolean isEditMode) {
      this.arguments.put("isEditMode", isEditMode);
      return this;
    }

    @NonNull
    public ProductFragmentArgsBuilder setCartItemId(@NonNull String cartItemId) {
      if (cartItemId == null) {
        throw new IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartItemId", cartItemId);
      return this;
    }

    @NonNull
    public String getProductId() {
      return (String) arguments.get("productId");
    }

    public boolean getEditMode() {
      // Safe to unbox here, since every builder constructor stores isEditMode.
      return (Boolean) arguments.get("isEditMode");
    }

    @NonNull
    public String getCartItemId() {
      return (String) arguments.get("cartItemId");
    }
  }
}
