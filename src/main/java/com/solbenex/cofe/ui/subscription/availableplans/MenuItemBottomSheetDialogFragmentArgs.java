/*
 * Holds one required subscriptionId argument and converts it to and from a Bundle or a
 * SavedStateHandle. It reads the same key that AvailablePlansFragmentDirections writes when
 * building its menu-item and checkout actions. Both factories throw IllegalArgumentException on a
 * missing or null value, and Builder rejects null, so every instance they produce holds a non-null
 * id. Writing back with toBundle or toSavedStateHandle and reading again gives an equal object.
 */
package com.solbenex.cofe.ui.subscription.availableplans;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class MenuItemBottomSheetDialogFragmentArgs implements NavArgs {
  /**
   * Filled once by a factory or copied from a Builder. The outer class has no setters, so it does
   * not change afterwards.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MenuItemBottomSheetDialogFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later Builder.setSubscriptionId calls leave an already built
   * instance unchanged.
   */
  private MenuItemBottomSheetDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MenuItemBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MenuItemBottomSheetDialogFragmentArgs __result = new MenuItemBottomSheetDialogFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel app classes it may hold;
    // subscriptionId itself is a String.
    bundle.setClassLoader(MenuItemBottomSheetDialogFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, each with its
    // own message.
    if (bundle.containsKey("subscriptionId")) {
      String subscriptionId;
      subscriptionId = bundle.getString("subscriptionId");
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MenuItemBottomSheetDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same checks as fromBundle but reads from the handle, and no class loader is set
    // here.
    MenuItemBottomSheetDialogFragmentArgs __result = new MenuItemBottomSheetDialogFragmentArgs();
    if (savedStateHandle.contains("subscriptionId")) {
      String subscriptionId;
      subscriptionId = savedStateHandle.get("subscriptionId");
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionId", subscriptionId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubscriptionId() {
    return (String) arguments.get("subscriptionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances from the factories or Builder, so the bundle holds exactly one
    // entry.
    if (arguments.containsKey("subscriptionId")) {
      String subscriptionId = (String) arguments.get("subscriptionId");
      __result.putString("subscriptionId", subscriptionId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Always true for the same reason as in toBundle, so the handle holds exactly one entry.
    if (arguments.containsKey("subscriptionId")) {
      String subscriptionId = (String) arguments.get("subscriptionId");
      __result.set("subscriptionId", subscriptionId);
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
    MenuItemBottomSheetDialogFragmentArgs that = (MenuItemBottomSheetDialogFragmentArgs) object;
    // Every built instance holds the key, so this check only matters if that rule is broken.
    if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
      return false;
    }
    if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For subscriptionId "ab" the hash is 31 plus ("ab".hashCode() = 97 × 31 + 98 = 3105), which
    // is 3136.
    result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuItemBottomSheetDialogFragmentArgs{"
        + "subscriptionId=" + getSubscriptionId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MenuItemBottomSheetDialogFragmentArgs original) {
      // Copies entries, so editing the builder leaves original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MenuItemBottomSheetDialogFragmentArgs build() {
      // Each call returns a separate instance, so the builder can keep being changed and built
      // again.
      MenuItemBottomSheetDialogFragmentArgs result = new MenuItemBottomSheetDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSubscriptionId(@NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionId() {
      return (String) arguments.get("subscriptionId");
    }
  }
}
