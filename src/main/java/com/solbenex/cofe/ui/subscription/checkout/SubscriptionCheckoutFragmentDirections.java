/*
 * Exposes static factories that each return the navigation directions for one destination. All but
 * one delegate to a static method on EarlyRenewalDirections and return its result unchanged, typed
 * as the declared NavGraphDirections or NavDirections type. actionGlobalFinishBuySubscription
 * instead builds an ActionOnlyNavDirections from a resource id. The class holds no state.
 */
package com.solbenex.cofe.ui.subscription.checkout;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.EarlyRenewalDirections;
import com.solbenex.NavGraphDirections;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class SubscriptionCheckoutFragmentDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private SubscriptionCheckoutFragmentDirections() {
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalChooseBranch toSubscriptionList() {
        // Returns the value from getAuthNavAction unchanged; the destination is decided there.
        return EarlyRenewalDirections.getAuthNavAction();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment toSubscriptionHistory() {
        return EarlyRenewalDirections.getHomeNavAction();
    }

    @NonNull
    public static EarlyRenewalDirections.EarlyAutoRenewalFragmentAction toCheckoutResult(
            @NonNull String transactionId, @NonNull String merchantTnxId,
            int totalAmount) {
        // Forwards the two ids and the int amount unchanged and in the same order.
        return EarlyRenewalDirections.actionEarlyAutoRenewal(transactionId, merchantTnxId, totalAmount);
    }

    @NonNull
    public static NavDirections actionGlobalFinishBuySubscription(
    ) {
        // ActionOnlyNavDirections carries only the action id and no arguments, so nothing is
        // passed to the destination.
        return new ActionOnlyNavDirections(R.id.action_global_finish_buy_subscription);
    }

    @NonNull
    public static NavDirections toGlobalHome() {
        return EarlyRenewalDirections.getCartNavDirections();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment toPaymentMethods() {
        return EarlyRenewalDirections.getCheckoutNavAction();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalOrdersFragment toOrders(
            @NonNull OrdersPageType param) {
        // The page type is passed through unchanged to the delegate.
        return EarlyRenewalDirections.getOrdersNavAction(param);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalRatingBottomSheet toRating(
            @NonNull OverAllRating param) {
        return EarlyRenewalDirections.getRatingNavAction(param);
    }

    @NonNull
    public static NavDirections toHome() {
        return EarlyRenewalDirections.getSettingsNavDirections();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment toSubscriptionDetail(
            @NonNull String subscriptionId) {
        // The id is forwarded as it is to getBrandNavAction.
        return EarlyRenewalDirections.getBrandNavAction(subscriptionId);
    }

    @NonNull
    public static NavDirections toSubscriptionSuccess() {
        return EarlyRenewalDirections.getProfileNavDirections();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalWebViewPaymentFragment toSubscriptionOffer( @NonNull String amount) {
        // The amount arrives as a String and is forwarded unchanged.
        return EarlyRenewalDirections.getSubscriptionNavAction(amount);
    }

    @NonNull
    public static NavGraphDirections.GlobalActionAuth toSubscriptionRedeem( @NonNull String amount) {
        return EarlyRenewalDirections.getOrderNavAction(amount);
    }
}
