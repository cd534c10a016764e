/*
 * Offers the same twelve EarlyRenewalDirections forwards as AvailablePlansFragmentDirections,
 * under different method names. It has no nested action classes and no ActionOnlyNavDirections
 * action. Every method passes its arguments through unchanged and returns the result with its
 * declared type.
 */
package com.solbenex.cofe.ui.subscription.availableplans;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;
import com.solbenex.EarlyRenewalDirections;
import com.solbenex.NavGraphDirections;

import androidx.annotation.NonNull;

public class SubscriptionDirections {
  /**
   * Private and unused inside the class, so only the static methods are used.
   */
  private SubscriptionDirections() {
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalChooseBranch toSubscriptionSelection(
      ) {
    return EarlyRenewalDirections.getAuthNavAction();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalContactUsBottomSheetFragment toSubscriptionDetails(
      ) {
    return EarlyRenewalDirections.getHomeNavAction();
  }

  /**
   * Passes autoRenewId, productName and sdvQuantity in order to actionEarlyAutoRenewal, the same
   * call toPlanFilter makes with its own three arguments.
   */
  @NonNull
  public static EarlyRenewalDirections.EarlyAutoRenewalFragmentAction toSubscriptionFilter(
      @NonNull String autoRenewId, @NonNull String productName, int sdvQuantity) {
    return EarlyRenewalDirections.actionEarlyAutoRenewal(autoRenewId, productName, sdvQuantity);
  }

  @NonNull
  public static NavDirections toSubscriptionHelp() {
    return EarlyRenewalDirections.getCartNavDirections();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalGiftCardRedeemFragment toSubscriptionOptions(
      ) {
    return EarlyRenewalDirections.getCheckoutNavAction();
  }

  /**
   * pageType is forwarded with no null check of its own.
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalOrdersFragment toSubscriptionOrders(
      @NonNull OrdersPageType pageType) {
    return EarlyRenewalDirections.getOrdersNavAction(pageType);
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalRatingBottomSheet toSubscriptionRating(
      @NonNull OverAllRating ratingResponse) {
    return EarlyRenewalDirections.getRatingNavAction(ratingResponse);
  }

  @NonNull
  public static NavDirections toSubscriptionReview() {
    return EarlyRenewalDirections.getSettingsNavDirections();
  }

  /**
   * brandId is forwarded unchanged to getBrandNavAction().
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalSubscriptionDetailFragment toSubscriptionItem(
      @NonNull String brandId) {
    return EarlyRenewalDirections.getBrandNavAction(brandId);
  }

  @NonNull
  public static NavDirections toSubscriptionSchedule() {
    return EarlyRenewalDirections.getProfileNavDirections();
  }

  /**
   * url is forwarded unchanged to getSubscriptionNavAction().
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalWebViewPaymentFragment toSubscriptionBilling(
      @NonNull String url) {
    return EarlyRenewalDirections.getSubscriptionNavAction(url);
  }

  /**
   * nextActionKey is forwarded unchanged to getOrderNavAction().
   */
  @NonNull
  public static NavGraphDirections.GlobalActionAuth toSubscriptionCoupon(
      @NonNull String nextActionKey) {
    return EarlyRenewalDirections.getOrderNavAction(nextActionKey);
  }
}
