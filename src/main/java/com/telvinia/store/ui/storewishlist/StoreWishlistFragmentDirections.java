/*
 * Builds the navigation actions that leave the wishlist screen. One goes back to store home
 * through the shared global action, one goes to the search screen with no arguments, and one goes
 * to product detail carrying a productId. The product-detail action keeps its argument in a map
 * and copies it into a Bundle when navigation asks for one. Two such actions are equal when their
 * productId and action id both match.
 */
package com.telvinia.store.ui.storewishlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.telvinia.store.StoreNavDirections;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class StoreWishlistFragmentDirections {
  private StoreWishlistFragmentDirections() {
  }

  @NonNull
  public static StoreNavDirections.GlobalToStoreHomeAction actionToStoreHome() {
    return StoreNavDirections.toStoreHome() ;
  }

  @NonNull
  public static ActionToProductDetail actionToProductDetail(@NonNull String productId) {
    return new ActionToProductDetail(productId);
  }

  @NonNull
  public static NavDirections actionToStoreSearch() {
    return new androidx.navigation.ActionOnlyNavDirections(com.solbenex.R.id.action_storeWishlist_to_storeSearch);
  }

  public static class ActionToProductDetail implements NavDirections {
    /**
     * Raw map keyed by argument name; getArguments, getProductId and equals all read the productId
     * entry from it.
     */
    private final HashMap arguments = new HashMap();

    private ActionToProductDetail(@NonNull String productId) {
      // @NonNull is not enforced at run time, so a null productId is rejected here with
      // IllegalArgumentException.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
    }

    /**
     * Replaces productId on this same instance and returns it for chaining, with the same null
     * check as the constructor.
     */
    @NonNull
    public ActionToProductDetail setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not alter this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("productId")) {
        String productId = (String) arguments.get("productId");
        __result.putString("productId", productId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.solbenex.R.id.action_storeWishlist_to_fragmentStoreProductDetail;
    }

    @NonNull
    public String getProductId() {
      return (String) arguments.get("productId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionToProductDetail that = (ActionToProductDetail) object;
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
          return false;
      }
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: productId "a" (hash 97) gives 31*1+97 = 128, then 31*128 plus the action id;
      // equals compares the same two values, so equal actions hash alike.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStoreWishlistToFragmentStoreProductDetail(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + "}";
    }
  }
}
