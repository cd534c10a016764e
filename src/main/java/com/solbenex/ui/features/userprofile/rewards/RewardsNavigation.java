/*
 * Provides the rewards screen with static factories for NavGraphDirections' global actions, each
 * returned as a NavDirections object. No method navigates or holds state. The caller passes the
 * result to a NavController, which performs the navigation. Arguments flow unchanged from each
 * method's parameter into the one graph-wide factory it calls.
 */
package com.solbenex.ui.features.userprofile.rewards;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class RewardsNavigation {
    /**
     * Private so the class cannot be instantiated, since it is only a holder for static methods.
     */
    private RewardsNavigation() {
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalChooseBranch openAccount() {
        return NavGraphDirections.chooseBranch();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment openCars() {
        return NavGraphDirections.contactUsBottomSheet();
    }

    @NonNull
    public static NavDirections openHome() {
        return NavGraphDirections.gallery();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment openGiftCards() {
        return NavGraphDirections.giftCardRedeem();
    }

    /**
     * Forwards the page type as the orders action's argument. Nothing checks it at runtime.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalOrdersFragment openOrders(@NonNull OrdersPageType pageType) {
        return NavGraphDirections.orders(pageType);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalRatingBottomSheet openRating(@NonNull OverAllRating rating) {
        return NavGraphDirections.ratingBottomSheet(rating);
    }

    /**
     * The search action is returned as bare NavDirections, which exposes its id and arguments
     * only.
     */
    @NonNull
    public static NavDirections openWallet() {
        return NavGraphDirections.search();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment openReferral(@NonNull String subscriptionId) {
        return NavGraphDirections.subscriptionDetail(subscriptionId);
    }

    @NonNull
    public static NavDirections openSupport() {
        return NavGraphDirections.subscription();
    }

    /**
     * Wraps the url in the webViewPayment action. The value is not parsed or checked here.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalWebViewPaymentFragment openReward(@NonNull String url) {
        return NavGraphDirections.webViewPayment(url);
    }

    @NonNull
    public static NavGraphDirections.GlobalActionAuth openRedeem(@NonNull String key) {
        return NavGraphDirections.globalAuth(key);
    }
}
