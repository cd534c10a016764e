/*
 * Maps each navigation call on the search screen to a global action built by NavGraphDirections,
 * passing any argument straight through with no checks of its own. Callers hand the returned
 * object to a navigation controller; the class holds no state and cannot be instantiated.
 */
package com.solbenex.cofe.ui.subscription.search;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class SearchFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private SearchFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch openSearchResults() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment openSearchFilters() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  @NonNull
  public static NavDirections actionBackToHome() {
    // The declared return type is the plain NavDirections interface, so callers see none of the
    // gallery action's own methods.
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment openProductDetails() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment openOrders(@NonNull OrdersPageType ordersPageType) {
    return NavGraphDirections.orders(ordersPageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet openRatingDetails(@NonNull
      OverAllRating overAllRating) {
    return NavGraphDirections.ratingBottomSheet(overAllRating);
  }

  @NonNull
  public static NavDirections actionOpenCart() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment openBrand(@NonNull String brandId) {
    return NavGraphDirections.subscriptionDetail(brandId);
  }

  @NonNull
  public static NavDirections actionOpenSettings() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment openCategory(@NonNull String categoryId) {
    return NavGraphDirections.webViewPayment(categoryId);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth openItemDetails(@NonNull String brandId) {
    // The brand id becomes the single argument of the global auth action.
    return NavGraphDirections.globalAuth(brandId);
  }
}
