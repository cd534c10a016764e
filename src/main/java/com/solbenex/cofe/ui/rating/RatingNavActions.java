/*
 * Collects static factories for the global navigation directions, each calling one
 * NavGraphDirections factory and returning its result unchanged. Parameterized methods forward
 * their single argument as the destination's argument, with no checks of their own. No state is
 * kept and the class cannot be instantiated, so the methods can be called in any order.
 */
package com.solbenex.cofe.ui.rating;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;
import com.solbenex.NavGraphDirections;
import com.solbenex.NavGraphDirections.ActionGlobalChooseBranch;
import com.solbenex.NavGraphDirections.ActionGlobalContactUsBottomSheetFragment;
import com.solbenex.NavGraphDirections.ActionGlobalGiftCardRedeemFragment;
import com.solbenex.NavGraphDirections.ActionGlobalOrdersFragment;
import com.solbenex.NavGraphDirections.ActionGlobalRatingBottomSheet;
import com.solbenex.NavGraphDirections.ActionGlobalSubscriptionDetailFragment;
import com.solbenex.NavGraphDirections.ActionGlobalWebViewPaymentFragment;
import com.solbenex.NavGraphDirections.GlobalActionAuth;

import androidx.annotation.NonNull;

public class RatingNavActions {
  /**
   * Private, so the class is only a holder of static methods.
   */
  private RatingNavActions() {
  }

  @NonNull
  public static ActionGlobalChooseBranch paymentAction() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static ActionGlobalContactUsBottomSheetFragment backAction() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  /**
   * Exposed as the NavDirections interface, so callers get no typed setters on the result.
   */
  @NonNull
  public static NavDirections homeAction() {
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static ActionGlobalGiftCardRedeemFragment profileAction() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static ActionGlobalOrdersFragment ordersAction(
      @NonNull OrdersPageType openPageTab) {
    return NavGraphDirections.orders(openPageTab);
  }

  /**
   * The rating is the OverAllRating that RatingBottomSheetDialogFragmentArgs in this package
   * requires and rejects when null.
   */
  @NonNull
  public static ActionGlobalRatingBottomSheet ratingAction(
      @NonNull OverAllRating overAllOrderRating) {
    return NavGraphDirections.ratingBottomSheet(overAllOrderRating);
  }

  @NonNull
  public static NavDirections cartAction() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static ActionGlobalSubscriptionDetailFragment detailAction(
      @NonNull String subscriptionId) {
    return NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections settingsAction() {
    return NavGraphDirections.subscription();
  }

  /**
   * The URL becomes the paymentUrl argument that WebViewPaymentFragmentArgs rejects when missing
   * or null.
   */
  @NonNull
  public static ActionGlobalWebViewPaymentFragment webAction(@NonNull String paymentUrl) {
    return NavGraphDirections.webViewPayment(paymentUrl);
  }

  /**
   * The request key is forwarded without validation, so an empty string passes through.
   */
  @NonNull
  public static GlobalActionAuth errorAction(@NonNull String requestKeyForResult) {
    return NavGraphDirections.globalAuth(requestKeyForResult);
  }
}
