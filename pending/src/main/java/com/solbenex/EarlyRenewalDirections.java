package com.solbenex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solbenex.cofe.ui.order.orders.OrdersPageType;
import com.telvinia.home.model.rating.OverAllRating;

/**
 * Directions of the early auto-renewal screen: its own action to the redeemed subscription, and
 * the graph's global actions.
 */
public class EarlyRenewalDirections {
  private EarlyRenewalDirections() {
  }

  @NonNull
  public static EarlyAutoRenewalFragmentAction actionEarlyAutoRenewal(@NonNull String subscriptionId,
      @NonNull String subscriptionName, int totalDays) {
    return new EarlyAutoRenewalFragmentAction(subscriptionId, subscriptionName, totalDays);
  }

  @NonNull public static NavGraphDirections.ActionGlobalChooseBranch getAuthNavAction() { return NavGraphDirections.chooseBranch(); }
  @NonNull public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment getHomeNavAction() { return NavGraphDirections.contactUsBottomSheet(); }
  @NonNull public static NavDirections getCartNavDirections() { return NavGraphDirections.gallery(); }
  @NonNull public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment getCheckoutNavAction() { return NavGraphDirections.giftCardRedeem(); }
  @NonNull public static NavGraphDirections.ActionGlobalOrdersFragment getOrdersNavAction(@NonNull OrdersPageType pageType) { return NavGraphDirections.orders(pageType); }
  @NonNull public static NavGraphDirections.ActionGlobalRatingBottomSheet getRatingNavAction(@NonNull OverAllRating rating) { return NavGraphDirections.ratingBottomSheet(rating); }
  @NonNull public static NavDirections getSettingsNavDirections() { return NavGraphDirections.search(); }
  @NonNull public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment getBrandNavAction(@NonNull String subscriptionId) { return NavGraphDirections.subscriptionDetail(subscriptionId); }
  @NonNull public static NavDirections getProfileNavDirections() { return NavGraphDirections.subscription(); }
  @NonNull public static NavGraphDirections.ActionGlobalWebViewPaymentFragment getSubscriptionNavAction(@NonNull String paymentUrl) { return NavGraphDirections.webViewPayment(paymentUrl); }
  @NonNull public static NavGraphDirections.GlobalActionAuth getOrderNavAction(@NonNull String authRequestKey) { return NavGraphDirections.globalAuth(authRequestKey); }

  /** Carries the arguments of RedeemedSubscriptionFragmentArgs. */
  public static class EarlyAutoRenewalFragmentAction implements NavDirections {
    private final Bundle arguments = new Bundle();

    private EarlyAutoRenewalFragmentAction(String subscriptionId, String subscriptionName, int totalDays) {
      arguments.putString("subscriptionId", subscriptionId);
      arguments.putString("subscriptionName", subscriptionName);
      arguments.putInt("totalDays", totalDays);
    }

    @Override
    public int getActionId() {
      return R.id.action_global_redeemedSubscriptionFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
