/*
 * Supplies static navigation directions for the profile screen of two kinds. Most methods forward
 * to NavGraphDirectionsFacade and return the global direction it yields. Two methods build
 * ActionOnlyNavDirections from action ids in R, which carry an action id and no arguments. No
 * state is held, so the methods can be called in any order.
 */
package com.solbenex.cofe.ui.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;
import com.solbenex.NavGraphDirections.ActionGlobalChooseBranch;
import com.solbenex.NavGraphDirections.ActionGlobalContactUsBottomSheetFragment;
import com.solbenex.NavGraphDirections.ActionGlobalGiftCardRedeemFragment;
import com.solbenex.NavGraphDirections.ActionGlobalOrdersFragment;
import com.solbenex.NavGraphDirections.ActionGlobalRatingBottomSheet;
import com.solbenex.NavGraphDirections.ActionGlobalSubscriptionDetailFragment;
import com.solbenex.NavGraphDirections.ActionGlobalWebViewPaymentFragment;
import com.solbenex.NavGraphDirections.GlobalActionAuth;
import com.solbenex.NavGraphDirectionsFacade;

import androidx.annotation.NonNull;

public class ProfileNavActions {
  /**
   * Private, so the class acts only as a holder of static factories.
   */
  private ProfileNavActions() {
  }

  @NonNull
  public static ActionGlobalChooseBranch paymentAction() {
    return NavGraphDirectionsFacade.chooseBranch();
  }

  @NonNull
  public static ActionGlobalContactUsBottomSheetFragment backAction() {
    return NavGraphDirectionsFacade.contactUsBottomSheet();
  }

  /**
   * Typed as NavDirections, so callers get no typed setters on the result.
   */
  @NonNull
  public static NavDirections homeAction() {
    return NavGraphDirectionsFacade.gallery();
  }

  @NonNull
  public static ActionGlobalGiftCardRedeemFragment profileAction() {
    return NavGraphDirectionsFacade.giftCardRedeem();
  }

  /**
   * The tab passes through untouched; no runtime null check is made here.
   */
  @NonNull
  public static ActionGlobalOrdersFragment ordersAction(
      @NonNull OrdersPageType openPageTab) {
    return NavGraphDirectionsFacade.orders(openPageTab);
  }

  /**
   * OverAllRating is the type that RatingBottomSheetDialogFragmentArgs requires and rejects when
   * null.
   */
  @NonNull
  public static ActionGlobalRatingBottomSheet ratingAction(
      @NonNull OverAllRating overAllOrderRating) {
    return NavGraphDirectionsFacade.ratingBottomSheet(overAllOrderRating);
  }

  @NonNull
  public static NavDirections cartAction() {
    return NavGraphDirectionsFacade.search();
  }

  @NonNull
  public static ActionGlobalSubscriptionDetailFragment detailAction(
      @NonNull String subscriptionId) {
    return NavGraphDirectionsFacade.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections settingsAction() {
    return NavGraphDirectionsFacade.subscription();
  }

  /**
   * The URL becomes the paymentUrl argument that WebViewPaymentFragmentArgs rejects when missing
   * or null.
   */
  @NonNull
  public static ActionGlobalWebViewPaymentFragment webAction(@NonNull String paymentUrl) {
    return NavGraphDirectionsFacade.webViewPayment(paymentUrl);
  }

  /**
   * A NavController resolves this action id from the destination it is currently on, so the
   * direction works only where that destination defines the action; it carries an empty argument
   * bundle.
   */
  @NonNull
  public static NavDirections toPhoneNumberAction() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_phoneNumberFragment);
  }

  /**
   * Like toPhoneNumberAction, this is an id-only direction with no arguments, resolved from the
   * current destination.
   */
  @NonNull
  public static NavDirections toUpdateProfileAction() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_updateProfileFragment);
  }

  /**
   * The request key is not checked here; an empty string is forwarded as is.
   */
  @NonNull
  public static GlobalActionAuth errorAction(@NonNull String requestKeyForResult) {
    return NavGraphDirectionsFacade.globalAuth(requestKeyForResult);
  }
}
