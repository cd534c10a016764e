/*
 * Builds the navigation actions that any screen can fire, each factory returning a NavDirections
 * object that pairs a fixed action id with the arguments to pass. Action classes keep their
 * arguments in a private map. The private constructor fills it with required values and chainable
 * setters add optional ones. The map becomes a Bundle only when getArguments is called. Optional
 * string arguments left unset go into the bundle as empty strings, while required ones are always
 * present because both constructor and setter reject null. Three destinations take no arguments
 * and use ActionOnlyNavDirections instead of a dedicated class.
 */
package com.solbenex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class NavGraphDirections {
  /**
   * Private so the class serves only as a holder of static factories and nested action types.
   */
  private NavGraphDirections() {
  }

  @NonNull
  public static ActionGlobalChooseBranch chooseBranch() {
    // Starts with an empty argument map; brandId and orderId are added through the setters and
    // otherwise reach the destination as empty strings.
    return new ActionGlobalChooseBranch();
  }

  @NonNull
  public static ActionGlobalContactUsBottomSheetFragment contactUsBottomSheet() {
    return new ActionGlobalContactUsBottomSheetFragment();
  }

  @NonNull
  public static NavDirections gallery() {
    // Argument-free destinations need no dedicated class, so the generic action-only directions
    // carry only the action id.
    return new ActionOnlyNavDirections(R.id.action_global_galleryFragment);
  }

  @NonNull
  public static ActionGlobalGiftCardRedeemFragment giftCardRedeem() {
    return new ActionGlobalGiftCardRedeemFragment();
  }

  @NonNull
  public static ActionGlobalOrdersFragment orders(@NonNull OrdersPageType pageType) {
    // pageType is required, so it goes straight to the constructor, which throws
    // IllegalArgumentException on null; orderId stays optional and is set afterwards.
    return new ActionGlobalOrdersFragment(pageType);
  }

  @NonNull
  public static ActionGlobalRatingBottomSheet ratingBottomSheet(
      @NonNull OverAllRating overAllOrderRating) {
    return new ActionGlobalRatingBottomSheet(overAllOrderRating);
  }

  @NonNull
  public static NavDirections search() {
    return new ActionOnlyNavDirections(R.id.action_global_searchFragment);
  }

  @NonNull
  public static ActionGlobalSubscriptionDetailFragment subscriptionDetail(
      @NonNull String subscriptionId) {
    return new ActionGlobalSubscriptionDetailFragment(subscriptionId);
  }

  @NonNull
  public static NavDirections subscription() {
    return new ActionOnlyNavDirections(R.id.action_global_subscriptionFragment);
  }

  @NonNull
  public static ActionGlobalWebViewPaymentFragment webViewPayment(@NonNull String paymentUrl) {
    return new ActionGlobalWebViewPaymentFragment(paymentUrl);
  }

  @NonNull
  public static GlobalActionAuth globalAuth(@NonNull String authRequestKey) {
    // The key is required and null-checked by the constructor; unlike the optional strings it has
    // no empty-string default.
    return new GlobalActionAuth(authRequestKey);
  }

  // The same actions under the names that generated directions give them.
  @NonNull public static ActionGlobalChooseBranch actionGlobalChooseBranch() { return chooseBranch(); }
  /**
   * Each alias forwards to the short-named factory above, so validation and defaults need changing
   * in one place only.
   */
  @NonNull public static ActionGlobalContactUsBottomSheetFragment actionGlobalContactUsBottomSheetFragment() { return contactUsBottomSheet(); }
  @NonNull public static ActionGlobalGiftCardRedeemFragment actionGlobalGiftCardRedeemFragment() { return giftCardRedeem(); }
  @NonNull public static ActionGlobalOrdersFragment actionGlobalOrdersFragment(@NonNull OrdersPageType pageType) { return orders(pageType); }
  @NonNull public static ActionGlobalRatingBottomSheet actionGlobalRatingBottomSheet(@NonNull OverAllRating rating) { return ratingBottomSheet(rating); }
  @NonNull public static ActionGlobalSubscriptionDetailFragment actionGlobalSubscriptionDetailFragment(@NonNull String subscriptionId) { return subscriptionDetail(subscriptionId); }
  @NonNull public static ActionGlobalWebViewPaymentFragment actionGlobalWebViewPaymentFragment(@NonNull String paymentUrl) { return webViewPayment(paymentUrl); }
  @NonNull public static GlobalActionAuth globalActionAuth(@NonNull String authRequestKey) { return globalAuth(authRequestKey); }

  public static class ActionGlobalChooseBranch implements NavDirections {
    /**
     * Raw map keyed by argument name; the same strings become the Bundle keys, so a key here must
     * match the name the destination reads. A missing key means never set, which getArguments,
     * equals and the getters each treat differently.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reachable only through chooseBranch or actionGlobalChooseBranch, each of which returns a
     * fresh instance with an empty map.
     */
    private ActionGlobalChooseBranch() {
    }

    @NonNull
    public ActionGlobalChooseBranch setBrandId(@NonNull String brandId) {
      // The runtime check backs the @NonNull annotation, which by itself does not stop a Java
      // caller from passing null.
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      // Calling the setter again replaces the earlier value; returning this lets calls chain, as
      // in chooseBranch().setBrandId(b).setOrderId(o).
      this.arguments.put("brandId", brandId);
      return this;
    }

    @NonNull
    public ActionGlobalChooseBranch setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset brandId is written as an empty string so the destination always finds the key; a
      // fresh instance yields brandId="" and orderId="".
      if (arguments.containsKey("brandId")) {
        String brandId = (String) arguments.get("brandId");
        __result.putString("brandId", brandId);
      } else {
        __result.putString("brandId", "");
      }
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      } else {
        __result.putString("orderId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_choose_branch;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalChooseBranch that = (ActionGlobalChooseBranch) object;
      // Presence is compared before the value, so an instance whose brandId was never set is not
      // equal to one after setBrandId(""), even though both produce the same bundle.
      if (arguments.containsKey("brandId") != that.arguments.containsKey("brandId")) {
        return false;
      }
      // The getters return null for unset keys, hence the null-tolerant comparison.
      if (getBrandId() != null ? !getBrandId().equals(that.getBrandId()) : that.getBrandId() != null) {
        return false;
      }
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With neither argument set the hash works out as 31*(31*(31*1+0)+0)+actionId, that is 29791
      // plus the action id; int overflow wraps silently.
      result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandId() {
      // Reads the map directly, so before setBrandId this yields null, while getArguments reports
      // an empty string for the same state.
      return (String) arguments.get("brandId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @Override
    public String toString() {
      // Unset arguments print as null here, for example brandId=null when only setOrderId was
      // called.
      return "ActionGlobalChooseBranch(actionId=" + getActionId() + "){"
          + "brandId=" + getBrandId()
          + ", orderId=" + getOrderId()
          + "}";
    }
  }

  /**
   * Auth action with one required string key, created through globalAuth or globalActionAuth, both
   * of which pass the key to the constructor.
   */
  public static class GlobalActionAuth implements NavDirections {
    private final HashMap arguments = new HashMap();

    private GlobalActionAuth(@NonNull String authRequestKey) {
      if (authRequestKey == null) {
        throw new IllegalArgumentException("Argument \"authRequestKey\" is marked as non-null but was passed a null value.");
      }
      // Stored at construction, so the map holds this key from the start and getArguments always
      // writes it.
      this.arguments.put("authRequestKey", authRequestKey);
    }

    @NonNull
    public GlobalActionAuth setAuthRequestKey(@NonNull String authRequestKey) {
      if (authRequestKey == null) {
        throw new IllegalArgumentException("Argument \"authRequestKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authRequestKey", authRequestKey);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No else branch: constructor and setter keep the key present and non-null, so no default is
      // needed.
      if (arguments.containsKey("authRequestKey")) {
        String authRequestKey = (String) arguments.get("authRequestKey");
        __result.putString("authRequestKey", authRequestKey);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.global_action_auth;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GlobalActionAuth that = (GlobalActionAuth) object;
      if (arguments.containsKey("authRequestKey") != that.arguments.containsKey("authRequestKey")) {
        return false;
      }
      if (getAuthRequestKey() != null ? !getAuthRequestKey().equals(that.getAuthRequestKey()) : that.getAuthRequestKey() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash traced: result becomes 31 + key.hashCode(), then 31 times that plus the action id.
      result = 31 * result + (getAuthRequestKey() != null ? getAuthRequestKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAuthRequestKey() {
      return (String) arguments.get("authRequestKey");
    }

    @Override
    public String toString() {
      return "GlobalActionAuth(actionId=" + getActionId() + "){"
          + "authRequestKey=" + getAuthRequestKey()
          + "}";
    }
  }

  /**
   * Gift card redemption action whose only argument, code, is optional and defaults to an empty
   * string in the bundle.
   */
  public static class ActionGlobalGiftCardRedeemFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalGiftCardRedeemFragment() {
    }

    @NonNull
    public ActionGlobalGiftCardRedeemFragment setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __result.putString("code", code);
      } else {
        __result.putString("code", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_giftCardRedeemFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalGiftCardRedeemFragment that = (ActionGlobalGiftCardRedeemFragment) object;
      // As with the other optional strings, never setting code and setting it to "" make two
      // unequal actions.
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCode() {
      // Returns null until setCode is called, although the bundle would carry "".
      return (String) arguments.get("code");
    }

    @Override
    public String toString() {
      return "ActionGlobalGiftCardRedeemFragment(actionId=" + getActionId() + "){"
          + "code=" + getCode()
          + "}";
    }
  }

  /**
   * Payment action that needs a URL at construction; the URL is passed to the destination
   * unchanged as a bundle string.
   */
  public static class ActionGlobalWebViewPaymentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalWebViewPaymentFragment(@NonNull String paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
    }

    @NonNull
    public ActionGlobalWebViewPaymentFragment setPaymentUrl(@NonNull String paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, since both the constructor and setPaymentUrl refuse null.
      if (arguments.containsKey("paymentUrl")) {
        String paymentUrl = (String) arguments.get("paymentUrl");
        __result.putString("paymentUrl", paymentUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_webViewPaymentFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalWebViewPaymentFragment that = (ActionGlobalWebViewPaymentFragment) object;
      if (arguments.containsKey("paymentUrl") != that.arguments.containsKey("paymentUrl")) {
        return false;
      }
      if (getPaymentUrl() != null ? !getPaymentUrl().equals(that.getPaymentUrl()) : that.getPaymentUrl() != null) {
        return false;
      }
      // Every instance of this class returns the same constant action id, so after the class check
      // only the URL comparison can tell two instances apart.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPaymentUrl() != null ? getPaymentUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPaymentUrl() {
      return (String) arguments.get("paymentUrl");
    }

    @Override
    public String toString() {
      return "ActionGlobalWebViewPaymentFragment(actionId=" + getActionId() + "){"
          + "paymentUrl=" + getPaymentUrl()
          + "}";
    }
  }

  /**
   * Contact-us action with an optional order id that defaults to an empty string in the bundle.
   */
  public static class ActionGlobalContactUsBottomSheetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalContactUsBottomSheetFragment() {
    }

    @NonNull
    public ActionGlobalContactUsBottomSheetFragment setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      } else {
        __result.putString("orderId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_contactUsBottomSheetFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalContactUsBottomSheetFragment that = (ActionGlobalContactUsBottomSheetFragment) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash traced: 31 + orderId hash (or 0 when unset), then 31 times that plus the action id.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @Override
    public String toString() {
      return "ActionGlobalContactUsBottomSheetFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }

  /**
   * Subscription detail action: subscriptionId is required, three display strings are optional
   * with empty defaults, and the redeemed flag is optional with a false default.
   */
  public static class ActionGlobalSubscriptionDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalSubscriptionDetailFragment(@NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      // Only subscriptionId is stored here; the other four keys stay absent until their setters
      // run.
      this.arguments.put("subscriptionId", subscriptionId);
    }

    /**
     * Returns false when the flag was never set, matching the bundle default; equals, hashCode
     * and toString all call this method.
     */
    public boolean isSubscriptionRedeemed() {
      Object value = arguments.get("isSubscriptionRedeemed");
      return value != null && (boolean) value;
    }

    @NonNull
    public ActionGlobalSubscriptionDetailFragment setSubscriptionRedeemed(
        boolean isSubscriptionRedeemed) {
      // The boolean is stored boxed in the map, which is why isSubscriptionRedeemed checks for
      // null before unboxing.
      this.arguments.put("isSubscriptionRedeemed", isSubscriptionRedeemed);
      return this;
    }

    @NonNull
    public ActionGlobalSubscriptionDetailFragment setSubscriptionId(
        @NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @NonNull
    public ActionGlobalSubscriptionDetailFragment setSubscriptionSuccessTitle(
        @NonNull String subscriptionSuccessTitle) {
      if (subscriptionSuccessTitle == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSuccessTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionSuccessTitle", subscriptionSuccessTitle);
      return this;
    }

    @NonNull
    public ActionGlobalSubscriptionDetailFragment setSubscriptionSuccessDescription(
        @NonNull String subscriptionSuccessDescription) {
      if (subscriptionSuccessDescription == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSuccessDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionSuccessDescription", subscriptionSuccessDescription);
      return this;
    }

    @NonNull
    public ActionGlobalSubscriptionDetailFragment setSubscriptionTypeIcon(
        @NonNull String subscriptionTypeIcon) {
      if (subscriptionTypeIcon == null) {
        throw new IllegalArgumentException("Argument \"subscriptionTypeIcon\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionTypeIcon", subscriptionTypeIcon);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Present whenever the object was built through its factory, so unlike the strings below it
      // needs no default.
      if (arguments.containsKey("subscriptionId")) {
        String subscriptionId = (String) arguments.get("subscriptionId");
        __result.putString("subscriptionId", subscriptionId);
      }
      if (arguments.containsKey("subscriptionSuccessTitle")) {
        String subscriptionSuccessTitle = (String) arguments.get("subscriptionSuccessTitle");
        __result.putString("subscriptionSuccessTitle", subscriptionSuccessTitle);
      } else {
        __result.putString("subscriptionSuccessTitle", "");
      }
      if (arguments.containsKey("subscriptionSuccessDescription")) {
        String subscriptionSuccessDescription = (String) arguments.get("subscriptionSuccessDescription");
        __result.putString("subscriptionSuccessDescription", subscriptionSuccessDescription);
      } else {
        __result.putString("subscriptionSuccessDescription", "");
      }
      if (arguments.containsKey("subscriptionTypeIcon")) {
        String subscriptionTypeIcon = (String) arguments.get("subscriptionTypeIcon");
        __result.putString("subscriptionTypeIcon", subscriptionTypeIcon);
      } else {
        __result.putString("subscriptionTypeIcon", "");
      }
      // An unset redeemed flag is written as false in the bundle, as the getter also reports.
      if (arguments.containsKey("isSubscriptionRedeemed")) {
        boolean isSubscriptionRedeemed = (boolean) arguments.get("isSubscriptionRedeemed");
        __result.putBoolean("isSubscriptionRedeemed", isSubscriptionRedeemed);
      } else {
        __result.putBoolean("isSubscriptionRedeemed", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_subscriptionDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalSubscriptionDetailFragment that = (ActionGlobalSubscriptionDetailFragment) object;
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
        return false;
      }
      if (arguments.containsKey("subscriptionSuccessTitle") != that.arguments.containsKey("subscriptionSuccessTitle")) {
        return false;
      }
      if (getSubscriptionSuccessTitle() != null ? !getSubscriptionSuccessTitle().equals(that.getSubscriptionSuccessTitle()) : that.getSubscriptionSuccessTitle() != null) {
        return false;
      }
      if (arguments.containsKey("subscriptionSuccessDescription") != that.arguments.containsKey("subscriptionSuccessDescription")) {
        return false;
      }
      if (getSubscriptionSuccessDescription() != null ? !getSubscriptionSuccessDescription().equals(that.getSubscriptionSuccessDescription()) : that.getSubscriptionSuccessDescription() != null) {
        return false;
      }
      if (arguments.containsKey("subscriptionTypeIcon") != that.arguments.containsKey("subscriptionTypeIcon")) {
        return false;
      }
      if (getSubscriptionTypeIcon() != null ? !getSubscriptionTypeIcon().equals(that.getSubscriptionTypeIcon()) : that.getSubscriptionTypeIcon() != null) {
        return false;
      }
      // The presence check makes setSubscriptionRedeemed(false) unequal to never setting the flag,
      // although isSubscriptionRedeemed returns false in both cases.
      if (arguments.containsKey("isSubscriptionRedeemed") != that.arguments.containsKey("isSubscriptionRedeemed")) {
        return false;
      }
      if (isSubscriptionRedeemed() != that.isSubscriptionRedeemed()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
      result = 31 * result + (getSubscriptionSuccessTitle() != null ? getSubscriptionSuccessTitle().hashCode() : 0);
      result = 31 * result + (getSubscriptionSuccessDescription() != null ? getSubscriptionSuccessDescription().hashCode() : 0);
      result = 31 * result + (getSubscriptionTypeIcon() != null ? getSubscriptionTypeIcon().hashCode() : 0);
      // The flag adds 1 or 0 before the final multiply, so toggling it changes the final hash by
      // exactly 31.
      result = 31 * result + (isSubscriptionRedeemed() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionId() {
      return (String) arguments.get("subscriptionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionSuccessTitle() {
      // Returns null until setSubscriptionSuccessTitle is called, while the bundle supplies "" in
      // that case.
      return (String) arguments.get("subscriptionSuccessTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionSuccessDescription() {
      return (String) arguments.get("subscriptionSuccessDescription");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionTypeIcon() {
      return (String) arguments.get("subscriptionTypeIcon");
    }

    @Override
    public String toString() {
      // Unset display strings print as null and an unset flag prints as false.
      return "ActionGlobalSubscriptionDetailFragment(actionId=" + getActionId() + "){"
          + "subscriptionId=" + getSubscriptionId()
          + ", subscriptionSuccessTitle=" + getSubscriptionSuccessTitle()
          + ", subscriptionSuccessDescription=" + getSubscriptionSuccessDescription()
          + ", subscriptionTypeIcon=" + getSubscriptionTypeIcon()
          + ", isSubscriptionRedeemed=" + isSubscriptionRedeemed()
          + "}";
    }
  }

  /**
   * Orders action whose required page type is an OrdersPageType object rather than a string, so
   * getArguments must pick how to put it into the bundle.
   */
  public static class ActionGlobalOrdersFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalOrdersFragment(@NonNull OrdersPageType pageType) {
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
      }
      // Stored as the object itself; conversion to a Parcelable or Serializable bundle entry
      // happens later in getArguments.
      this.arguments.put("pageType", pageType);
    }

    @NonNull
    public ActionGlobalOrdersFragment setPageType(@NonNull OrdersPageType pageType) {
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageType", pageType);
      return this;
    }

    @NonNull
    public ActionGlobalOrdersFragment setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pageType")) {
        OrdersPageType pageType = (OrdersPageType) arguments.get("pageType");
        // The branch depends only on the interfaces OrdersPageType implements, tested with
        // Class.isAssignableFrom, so the same branch runs for every instance; the null test cannot
        // pass because constructor and setter reject null.
        if (Parcelable.class.isAssignableFrom(OrdersPageType.class) || pageType == null) {
          __result.putParcelable("pageType", Parcelable.class.cast(pageType));
        } else if (Serializable.class.isAssignableFrom(OrdersPageType.class)) {
          // Taken when the type is Serializable but not Parcelable; a Java enum lands here, as
          // every enum is Serializable.
          __result.putSerializable("pageType", Serializable.class.cast(pageType));
        } else {
          // Reached only if the type implements neither interface, in which case every call to
          // getArguments throws.
          throw new UnsupportedOperationException(OrdersPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      } else {
        __result.putString("orderId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_ordersFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalOrdersFragment that = (ActionGlobalOrdersFragment) object;
      if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
        return false;
      }
      // Page types are compared with their own equals, so two separately built actions match only
      // if OrdersPageType equality says so.
      if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
        return false;
      }
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrdersPageType getPageType() {
      return (OrdersPageType) arguments.get("pageType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @Override
    public String toString() {
      return "ActionGlobalOrdersFragment(actionId=" + getActionId() + "){"
          + "pageType=" + getPageType()
          + ", orderId=" + getOrderId()
          + "}";
    }
  }

  /**
   * Rating action carrying a required OverAllRating object, bundled with the same
   * Parcelable-then-Serializable choice as the orders action.
   */
  public static class ActionGlobalRatingBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalRatingBottomSheet(@NonNull OverAllRating overAllOrderRating) {
      if (overAllOrderRating == null) {
        throw new IllegalArgumentException("Argument \"overAllOrderRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("overAllOrderRating", overAllOrderRating);
    }

    @NonNull
    public ActionGlobalRatingBottomSheet setOverAllOrderRating(
        @NonNull OverAllRating overAllOrderRating) {
      if (overAllOrderRating == null) {
        throw new IllegalArgumentException("Argument \"overAllOrderRating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("overAllOrderRating", overAllOrderRating);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("overAllOrderRating")) {
        OverAllRating overAllOrderRating = (OverAllRating) arguments.get("overAllOrderRating");
        // Same type-based choice as for pageType: a Parcelable rating type goes in with
        // putParcelable, a Serializable one with putSerializable.
        if (Parcelable.class.isAssignableFrom(OverAllRating.class) || overAllOrderRating == null) {
          __result.putParcelable("overAllOrderRating", Parcelable.class.cast(overAllOrderRating));
        } else if (Serializable.class.isAssignableFrom(OverAllRating.class)) {
          __result.putSerializable("overAllOrderRating", Serializable.class.cast(overAllOrderRating));
        } else {
          throw new UnsupportedOperationException(OverAllRating.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_ratingBottomSheet;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRatingBottomSheet that = (ActionGlobalRatingBottomSheet) object;
      if (arguments.containsKey("overAllOrderRating") != that.arguments.containsKey("overAllOrderRating")) {
        return false;
      }
      if (getOverAllOrderRating() != null ? !getOverAllOrderRating().equals(that.getOverAllOrderRating()) : that.getOverAllOrderRating() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses OverAllRating.hashCode, so it agrees with equals only as far as that type's
      // own equals and hashCode agree.
      result = 31 * result + (getOverAllOrderRating() != null ? getOverAllOrderRating().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OverAllRating getOverAllOrderRating() {
      return (OverAllRating) arguments.get("overAllOrderRating");
    }

    @Override
    public String toString() {
      // The printed rating comes from OverAllRating.toString.
      return "ActionGlobalRatingBottomSheet(actionId=" + getActionId() + "){"
          + "overAllOrderRating=" + getOverAllOrderRating()
          + "}";
    }
  }
}
