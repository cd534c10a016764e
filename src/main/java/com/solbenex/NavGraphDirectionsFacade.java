/*
 * Exposes the global navigation factories under a second class name, each method forwarding
 * unchanged to the NavGraphDirections method of the same name and returning its result. Argument
 * checks and defaults live entirely in the nested action classes, so a null page type, URL, key or
 * rating still raises IllegalArgumentException through this path. The private constructor keeps
 * the class static-only.
 */
package com.solbenex;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

public class NavGraphDirectionsFacade {

    private NavGraphDirectionsFacade() {
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalChooseBranch chooseBranch() {
        // Returns a fresh, argument-free branch action on each call; callers chain setBrandId and
        // setOrderId on the result.
        return NavGraphDirections.chooseBranch();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment contactUsBottomSheet() {
        return NavGraphDirections.contactUsBottomSheet();
    }

    @NonNull
    public static NavDirections gallery() {
        // Carries only the action id; no arguments can be attached.
        return NavGraphDirections.gallery();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment giftCardRedeem() {
        return NavGraphDirections.giftCardRedeem();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalOrdersFragment orders(@NonNull OrdersPageType pageType) {
        return NavGraphDirections.orders(pageType);
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalRatingBottomSheet ratingBottomSheet(
            @NonNull OverAllRating overAllOrderRating) {
        return NavGraphDirections.ratingBottomSheet(overAllOrderRating);
    }

    @NonNull
    public static NavDirections search() {
        return NavGraphDirections.search();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment subscriptionDetail(
            @NonNull String subscriptionId) {
        // Only the subscription id is set here; display strings and the redeemed flag are added
        // with the returned object's setters.
        return NavGraphDirections.subscriptionDetail(subscriptionId);
    }

    @NonNull
    public static NavDirections subscription() {
        return NavGraphDirections.subscription();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalWebViewPaymentFragment webViewPayment(
            @NonNull String paymentUrl) {
        return NavGraphDirections.webViewPayment(paymentUrl);
    }

    @NonNull
    public static NavGraphDirections.GlobalActionAuth globalAuth(@NonNull String authRequestKey) {
        return NavGraphDirections.globalAuth(authRequestKey);
    }
}
