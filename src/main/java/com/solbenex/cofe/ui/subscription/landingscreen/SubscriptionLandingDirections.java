/*
 * Builds the navigation targets that leave the subscription landing screen. Shared destinations
 * are forwarded to NavGraphDirections, while the screen's own actions are built here. Actions with
 * no data are ActionOnlyNavDirections carrying just a resource id, and those with data are nested
 * NavDirections classes that keep values in a map keyed by argument name. Each nested class
 * rejects null strings in its constructor and setters, copies the map into a Bundle in
 * getArguments, and bases equals and hashCode on key presence, values and the action id. The keys
 * used for the saved-amount sheet match those that SubscriptionSavedBottomSheetArgs reads back.
 */
package com.solbenex.cofe.ui.subscription.landingscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import java.util.HashMap;

public class SubscriptionLandingDirections {
  /**
   * The private constructor keeps this a static-only holder; callers use the factory methods and
   * never create an instance.
   */
  private SubscriptionLandingDirections() {
  }

  /**
   * The shared destinations below are forwarded unchanged to NavGraphDirections, so they carry the
   * global action ids rather than ones tied to this screen.
   */
  @NonNull
  public static NavDirections gallery() {
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavDirections search() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavDirections subscription() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch chooseBranch() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth globalAuth(@NonNull String authRequestKey) {
    return NavGraphDirections.globalAuth(authRequestKey);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment contactUsBottomSheet() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment giftCardRedeem() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment orders(@NonNull OrdersPageType orderType) {
    return NavGraphDirections.orders(orderType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet ratingBottomSheet(
      @NonNull OverAllRating overallRating) {
    return NavGraphDirections.ratingBottomSheet(overallRating);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment subscriptionDetail(
      @NonNull String subscriptionId) {
    return NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment webViewPayment(@NonNull String webViewUrl) {
    return NavGraphDirections.webViewPayment(webViewUrl);
  }

  /**
   * brandId is the only argument of this action and is required; a null value throws
   * IllegalArgumentException in the constructor.
   */
  @NonNull
  public static ActionSubscriptionLandingFragmentToBuyPlanNavigation buyPlanNavigation(
      @NonNull String brandId) {
    return new ActionSubscriptionLandingFragmentToBuyPlanNavigation(brandId);
  }

  /**
   * Both values are stored at once, so the resulting bundle always has totalSaved and
   * totalRedeemedCups, which the receiving sheet's argument parser requires.
   */
  @NonNull
  public static ActionSubscriptionLandingFragmentToSubscriptionSavedBottomSheet toSubscriptionSavedBottomSheet(
      @NonNull String totalSaved, int totalRedeemedCups) {
    return new ActionSubscriptionLandingFragmentToSubscriptionSavedBottomSheet(totalSaved, totalRedeemedCups);
  }

  /**
   * ActionOnlyNavDirections supplies an empty argument bundle, so the search screen opens with no
   * data from here.
   */
  @NonNull
  public static NavDirections toSubscriptionSearch() {
    return new ActionOnlyNavDirections(R.id.action_subscriptionLandingFragment_to_subscriptionSearchFragment);
  }

  @NonNull
  public static NavDirections toSubscriptionHistory() {
    return new ActionOnlyNavDirections(R.id.action_subscriptionLandingFragment_to_subscriptionHistoryFragment);
  }

  /**
   * Only subscriptionId is required; the title, description, icon and redeemed flag are optional
   * and can be chained onto the result with their setters.
   */
  @NonNull
  public static ActionSubscriptionLandingFragmentToSubscriptionDetailFragment toSubscriptionDetailFragment(
      @NonNull String subscriptionId) {
    return new ActionSubscriptionLandingFragmentToSubscriptionDetailFragment(subscriptionId);
  }

  @NonNull
  public static NavDirections toSubscriptionHelp() {
    return new ActionOnlyNavDirections(R.id.action_subscriptionLandingFragment_to_subscriptionHelpFragment);
  }

  /**
   * Action to the subscription detail screen with one required id and four optional values held in
   * the arguments map.
   */
  public static class ActionSubscriptionLandingFragmentToSubscriptionDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Whether a key is present matters: getArguments
     * and equals treat a missing key differently from a key holding a default value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toSubscriptionDetailFragment, which guarantees
     * subscriptionId is in the map from the start.
     */
    private ActionSubscriptionLandingFragmentToSubscriptionDetailFragment(
        @NonNull String subscriptionId) {
      // @NonNull is not enforced at runtime, so this explicit check turns a null id into an
      // immediate IllegalArgumentException instead of a later failure.
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
    }

    /**
     * Setters overwrite the map entry and return this, so calls can be chained onto the factory
     * result.
     */
    @NonNull
    public ActionSubscriptionLandingFragmentToSubscriptionDetailFragment setSubscriptionId(
        @NonNull String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    /**
     * Once set, the title key is present even if its value equals the default, which changes how
     * equals compares this instance.
     */
    @NonNull
    public ActionSubscriptionLandingFragmentToSubscriptionDetailFragment setSubscriptionSuccessTitle(
        @NonNull String subscriptionSuccessTitle) {
      if (subscriptionSuccessTitle == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSuccessTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionSuccessTitle", subscriptionSuccessTitle);
      return this;
    }

    @NonNull
    public ActionSubscriptionLandingFragmentToSubscriptionDetailFragment setSubscriptionSuccessDescription(
        @NonNull String subscriptionSuccessDescription) {
      if (subscriptionSuccessDescription == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSuccessDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionSuccessDescription", subscriptionSuccessDescription);
      return this;
    }

    @NonNull
    public ActionSubscriptionLandingFragmentToSubscriptionDetailFragment setSubscriptionTypeIcon(
        @NonNull String subscriptionTypeIcon) {
      if (subscriptionTypeIcon == null) {
        throw new IllegalArgumentException("Argument \"subscriptionTypeIcon\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionTypeIcon", subscriptionTypeIcon);
      return this;
    }

    /**
     * The primitive is autoboxed into the map; there is no null case because a boolean is always
     * passed.
     */
    @NonNull
    public ActionSubscriptionLandingFragmentToSubscriptionDetailFragment setSubscriptionRedeemed(
        boolean isSubscriptionRedeemed) {
      this.arguments.put("isSubscriptionRedeemed", isSubscriptionRedeemed);
      return this;
    }

    /**
     * Copies the map into a new Bundle. subscriptionId is written only when present, which holds
     * for every instance since the constructor stores it. Each optional value falls back to a
     * default when never set: for example, setting only the title yields the title string, empty
     * strings for description and icon, and false for the redeemed flag.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      if (arguments.containsKey("isSubscriptionRedeemed")) {
        // The cast unboxes the stored Boolean; the key is present here, so a value from
        // setSubscriptionRedeemed is always there.
        boolean isSubscriptionRedeemed = (boolean) arguments.get("isSubscriptionRedeemed");
        __result.putBoolean("isSubscriptionRedeemed", isSubscriptionRedeemed);
      } else {
        __result.putBoolean("isSubscriptionRedeemed", false);
      }
      return __result;
    }

    /**
     * Ties this object to the landing-to-detail action defined in the navigation resources.
     */
    @Override
    public int getActionId() {
      return R.id.action_subscriptionLandingFragment_to_subscriptionDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionId() {
      return (String) arguments.get("subscriptionId");
    }

    /**
     * Reads the map directly, so until the setter runs this yields null, while getArguments would
     * write an empty string for the same state.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionSuccessTitle() {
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

    @SuppressWarnings("unchecked")
    public boolean isSubscriptionRedeemed() {
      // Returns false if setSubscriptionRedeemed was never called, matching the default in
      // getArguments.
      return arguments.containsKey("isSubscriptionRedeemed") && (boolean) arguments.get("isSubscriptionRedeemed");
    }

    /**
     * Compares key presence before value for each argument. For example, an instance whose title
     * was set to an empty string is not equal to one where the title was never set, even though
     * both produce the same bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubscriptionLandingFragmentToSubscriptionDetailFragment that = (ActionSubscriptionLandingFragmentToSubscriptionDetailFragment) object;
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
      if (arguments.containsKey("isSubscriptionRedeemed") != that.arguments.containsKey("isSubscriptionRedeemed")) {
        return false;
      }
      // An unset redeemed flag reads as false through the getter.
      if (isSubscriptionRedeemed() != that.isSubscriptionRedeemed()) {
        return false;
      }
      // Both instances are of this class and return the same constant id, so this check always
      // passes here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines each getter's result with the usual multiply-by-31 scheme. Unset strings read as
     * null and contribute 0, so two instances that differ only by an unset title versus a set one
     * can still collide, which equals then resolves.
     */
    @Override
    public int hashCode() {
      // Worked example: starting at 1, the id adds 31 * 1 + hash(id), and each later field
      // multiplies the running value by 31 before adding its own part; int overflow simply wraps.
      int result = 1;
      result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
      result = 31 * result + (getSubscriptionSuccessTitle() != null ? getSubscriptionSuccessTitle().hashCode() : 0);
      result = 31 * result + (getSubscriptionSuccessDescription() != null ? getSubscriptionSuccessDescription().hashCode() : 0);
      result = 31 * result + (getSubscriptionTypeIcon() != null ? getSubscriptionTypeIcon().hashCode() : 0);
      // Hashes through the getter as well, so an unset flag hashes as false.
      result = 31 * result + (isSubscriptionRedeemed() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Uses the getters, so unset optional strings print as null rather than the defaults
     * getArguments would send.
     */
    @Override
    public String toString() {
      return "ActionSubscriptionLandingFragmentToSubscriptionDetailFragment(actionId=" + getActionId() + "){"
          + "subscriptionId=" + getSubscriptionId()
          + ", subscriptionSuccessTitle=" + getSubscriptionSuccessTitle()
          + ", subscriptionSuccessDescription=" + getSubscriptionSuccessDescription()
          + ", subscriptionTypeIcon=" + getSubscriptionTypeIcon()
          + ", isSubscriptionRedeemed=" + isSubscriptionRedeemed()
          + "}";
    }
  }

  /**
   * Action to the plan-buying flow, carrying a single required brand id.
   */
  public static class ActionSubscriptionLandingFragmentToBuyPlanNavigation implements NavDirections {
    /**
     * Holds brandId under its argument name; the constructor always fills it and nothing removes
     * it.
     */
    private final HashMap arguments = new HashMap();

    private ActionSubscriptionLandingFragmentToBuyPlanNavigation(@NonNull String brandId) {
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandId", brandId);
    }

    /**
     * Replaces the stored id and returns this for chaining; null is rejected as in the
     * constructor.
     */
    @NonNull
    public ActionSubscriptionLandingFragmentToBuyPlanNavigation setBrandId(@NonNull String brandId) {
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandId", brandId);
      return this;
    }

    /**
     * brandId is always present, so the bundle always has exactly that one string entry.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("brandId")) {
        String brandId = (String) arguments.get("brandId");
        __result.putString("brandId", brandId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_subscriptionLandingFragment_to_buyPlanNavigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandId() {
      return (String) arguments.get("brandId");
    }

    /**
     * Equal when both hold the same brandId, with the presence check mirroring the pattern used by
     * the other actions.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubscriptionLandingFragmentToBuyPlanNavigation that = (ActionSubscriptionLandingFragmentToBuyPlanNavigation) object;
      if (arguments.containsKey("brandId") != that.arguments.containsKey("brandId")) {
        return false;
      }
      if (getBrandId() != null ? !getBrandId().equals(that.getBrandId()) : that.getBrandId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: result = 31 * (31 * 1 + hash(brandId)) + actionId, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubscriptionLandingFragmentToBuyPlanNavigation(actionId=" + getActionId() + "){"
          + "brandId=" + getBrandId()
          + "}";
    }
  }

  /**
   * Action to the bottom sheet showing the saved amount and the number of redeemed cups; both
   * values are required.
   */
  public static class ActionSubscriptionLandingFragmentToSubscriptionSavedBottomSheet implements NavDirections {
    /**
     * Maps totalSaved to a String and totalRedeemedCups to a boxed Integer; both keys are set in
     * the constructor and never removed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * No range check applies to totalRedeemedCups, so zero or negative counts are stored as given;
     * only a null totalSaved is rejected.
     */
    private ActionSubscriptionLandingFragmentToSubscriptionSavedBottomSheet(
        @NonNull String totalSaved, int totalRedeemedCups) {
      if (totalSaved == null) {
        throw new IllegalArgumentException("Argument \"totalSaved\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("totalSaved", totalSaved);
      this.arguments.put("totalRedeemedCups", totalRedeemedCups);
    }

    @NonNull
    public ActionSubscriptionLandingFragmentToSubscriptionSavedBottomSheet setTotalSaved(
        @NonNull String totalSaved) {
      if (totalSaved == null) {
        throw new IllegalArgumentException("Argument \"totalSaved\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("totalSaved", totalSaved);
      return this;
    }

    /**
     * Overwrites the boxed count and returns this; the int parameter cannot be null.
     */
    @NonNull
    public ActionSubscriptionLandingFragmentToSubscriptionSavedBottomSheet setTotalRedeemedCups(
        int totalRedeemedCups) {
      this.arguments.put("totalRedeemedCups", totalRedeemedCups);
      return this;
    }

    /**
     * Both keys are always present, so the bundle carries the saved text and the cup count that
     * SubscriptionSavedBottomSheetArgs.fromBundle requires.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("totalSaved")) {
        String totalSaved = (String) arguments.get("totalSaved");
        __result.putString("totalSaved", totalSaved);
      }
      if (arguments.containsKey("totalRedeemedCups")) {
        int totalRedeemedCups = (int) arguments.get("totalRedeemedCups");
        __result.putInt("totalRedeemedCups", totalRedeemedCups);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_subscriptionLandingFragment_to_subscriptionSavedBottomSheet;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotalSaved() {
      return (String) arguments.get("totalSaved");
    }

    /**
     * The cast unboxes the stored Integer; the constructor always stores the key, so a value is
     * there.
     */
    @SuppressWarnings("unchecked")
    public int getTotalRedeemedCups() {
      return (int) arguments.get("totalRedeemedCups");
    }

    /**
     * Equal when the saved text, the cup count and the action id all match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubscriptionLandingFragmentToSubscriptionSavedBottomSheet that = (ActionSubscriptionLandingFragmentToSubscriptionSavedBottomSheet) object;
      if (arguments.containsKey("totalSaved") != that.arguments.containsKey("totalSaved")) {
        return false;
      }
      if (getTotalSaved() != null ? !getTotalSaved().equals(that.getTotalSaved()) : that.getTotalSaved() != null) {
        return false;
      }
      if (arguments.containsKey("totalRedeemedCups") != that.arguments.containsKey("totalRedeemedCups")) {
        return false;
      }
      if (getTotalRedeemedCups() != that.getTotalRedeemedCups()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example with cups 3: result = 31 * (31 * (31 + hash(totalSaved)) + 3) + actionId,
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTotalSaved() != null ? getTotalSaved().hashCode() : 0);
      result = 31 * result + getTotalRedeemedCups();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id followed by both argument values, read through the getters.
     */
    @Override
    public String toString() {
      return "ActionSubscriptionLandingFragmentToSubscriptionSavedBottomSheet(actionId=" + getActionId() + "){"
          + "totalSaved=" + getTotalSaved()
          + ", totalRedeemedCups=" + getTotalRedeemedCups()
          + "}";
    }
  }
}
