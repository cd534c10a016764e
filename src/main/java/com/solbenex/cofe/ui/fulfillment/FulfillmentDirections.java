/*
 * Supplies ready-made navigation actions for code on the fulfillment screens. Each static method
 * passes any argument it takes, unchanged, to one NavGraphDirections factory and returns that
 * factory's action. The class keeps no state, and no call order matters.
 */
package com.solbenex.cofe.ui.fulfillment;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class FulfillmentDirections {
  /**
   * Private, so the class is never instantiated and the static factories are the only way in.
   */
  private FulfillmentDirections() {
  }

  /**
   * Returns the chooseBranch global action, which takes no arguments.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch toSearchAction() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment toOrderSummaryAction() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  /**
   * The return type is plain NavDirections, so callers see only an action id and arguments, not a
   * generated action type.
   */
  @NonNull
  public static NavDirections toHomeAction() {
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment toCheckoutAction() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment toOrdersPageAction(
      @NonNull OrdersPageType startOnPage) {
    return NavGraphDirections.orders(startOnPage);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet toRatingAction(@NonNull OverAllRating rating) {
    return NavGraphDirections.ratingBottomSheet(rating);
  }

  @NonNull
  public static NavDirections toRedeemAction() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment toDetailAction(
      @NonNull String subscriptionId) {
    return NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections toCartAction() {
    return NavGraphDirections.subscription();
  }

  /**
   * checkoutUrl is handed to the webViewPayment action as given; nothing here checks its form.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment toStoreAction(@NonNull String checkoutUrl) {
    return NavGraphDirections.webViewPayment(checkoutUrl);
  }

  /**
   * overrideParentKey is forwarded unchanged as the only argument of globalAuth.
   */
  @NonNull
  public static NavGraphDirections.GlobalActionAuth toProductAction(@NonNull String overrideParentKey) {
    return NavGraphDirections.globalAuth(overrideParentKey);
  }
}
