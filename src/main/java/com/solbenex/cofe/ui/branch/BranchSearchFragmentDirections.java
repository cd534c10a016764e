/*
 * Supplies the navigation actions available from the branch search screen as static factory
 * methods that each return a NavDirections value. One action is local: it builds a nested
 * ActionBranchSearchFragmentToProductFragment that carries a product id, an edit-mode flag and a
 * cart item id and is tied to a resource action id. Every other method forwards to a static
 * factory on NavGraphDirections and returns the global direction that factory builds, passing its
 * argument through unchanged. The outer class has a private constructor and holds no state.
 */
package com.solbenex.cofe.ui.branch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import java.util.HashMap;

public class BranchSearchFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private BranchSearchFragmentDirections() {
  }

  @NonNull
  public static ActionBranchSearchFragmentToProductFragment actionBranchSearchFragmentToProductFragment(
      @NonNull String productId, boolean isEditMode, @NonNull String cartItemId) {
    // A new direction object is made on each call, and a null product or cart item id makes its
    // constructor throw IllegalArgumentException.
    return new ActionBranchSearchFragmentToProductFragment(productId, isEditMode, cartItemId);
  }

  /**
   * For this and each forwarding method below, the destination reached is fixed by the
   * NavGraphDirections factory called, not by the method's name; here that factory is
   * chooseBranch().
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch actionToHome() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment actionToCart() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  @NonNull
  public static NavDirections actionToMain() {
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment actionToSearch() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment actionToOrdersPage(
      @NonNull OrdersPageType ordersPageType) {
    // The orders page type is forwarded as given, and this method adds no check of its own.
    return NavGraphDirections.orders(ordersPageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet actionToRating(@NonNull OverAllRating overAllRating) {
    return NavGraphDirections.ratingBottomSheet(overAllRating);
  }

  @NonNull
  public static NavDirections actionToBack() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment actionToBranchDetail(
      @NonNull String subscriptionId) {
    return NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections actionToCheckout() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment actionToStore(@NonNull String webUrl) {
    return NavGraphDirections.webViewPayment(webUrl);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth actionToProductDetail(@NonNull String authRequestKey) {
    // The auth request key is passed straight to globalAuth.
    return NavGraphDirections.globalAuth(authRequestKey);
  }

  /**
   * Keeps its three arguments in a string-keyed map and reports them as a Bundle, alongside a
   * fixed action id, when navigation asks for them.
   */
  public static class ActionBranchSearchFragmentToProductFragment implements NavDirections {
    @NonNull
    private final HashMap<String, Object> arguments = new HashMap<>();

    /**
     * Private, so instances come only from actionBranchSearchFragmentToProductFragment.
     */
    private ActionBranchSearchFragmentToProductFragment(@NonNull String productId,
        boolean isEditMode, @NonNull String cartItemId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      this.arguments.put("isEditMode", isEditMode);
      // Checked after productId and isEditMode are stored; a null still throws, and the partly
      // filled object is never returned.
      if (cartItemId == null) {
        throw new IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartItemId", cartItemId);
    }

    /**
     * Setters change this instance and return it, so calls can be chained before the direction is
     * handed to navigation.
     */
    @NonNull
    public ActionBranchSearchFragmentToProductFragment setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public ActionBranchSearchFragmentToProductFragment setEditMode(boolean isEditMode) {
      this.arguments.put("isEditMode", isEditMode);
      return this;
    }

    @NonNull
    public ActionBranchSearchFragmentToProductFragment setCartItemId(
        @NonNull String cartItemId) {
      if (cartItemId == null) {
        throw new IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartItemId", cartItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so edits to the returned Bundle do not reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("productId")) {
        String productId = (String) arguments.get("productId");
        __result.putString("productId", productId);
      }
      if (arguments.containsKey("isEditMode")) {
        boolean isEditMode = (boolean) arguments.get("isEditMode");
        __result.putBoolean("isEditMode", isEditMode);
      }
      if (arguments.containsKey("cartItemId")) {
        String cartItemId = (String) arguments.get("cartItemId");
        __result.putString("cartItemId", cartItemId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id is also compared in equals and mixed into hashCode.
      return R.id.action_branchSearchFragment_to_productFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      return (String) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    public boolean isEditMode() {
      return (boolean) arguments.get("isEditMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCartItemId() {
      return (String) arguments.get("cartItemId");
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
      ActionBranchSearchFragmentToProductFragment that = (ActionBranchSearchFragmentToProductFragment) object;
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
        return false;
      }
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
      if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
        return false;
      }
      if (isEditMode() != that.isEditMode()) {
        return false;
      }
      if (arguments.containsKey("cartItemId") != that.arguments.containsKey("cartItemId")) {
        return false;
      }
      if (getCartItemId() != null ? !getCartItemId().equals(that.getCartItemId()) : that.getCartItemId() != null) {
        return false;
      }
      // The action id is compared last, after all three arguments match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: productId "p" (hash 112), isEditMode false and cartItemId "c" (hash 99) give 143,
      // then 4433, then 137522, and finally 4263182 plus the action id.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (isEditMode() ? 1 : 0);
      result = 31 * result + (getCartItemId() != null ? getCartItemId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBranchSearchFragmentToProductFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", isEditMode=" + isEditMode()
          + ", cartItemId=" + getCartItemId()
          + "}";
    }
  }
}
