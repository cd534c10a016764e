/*
 * Collects static factories that build the NavDirections objects for the search screen. Most
 * methods forward to a NavGraphDirections factory and return its result unchanged. One wraps a
 * bare action id in ActionOnlyNavDirections, and toBrandLocation returns a mutable
 * ActionSearchFragmentToBrandLocationFragment. That action keeps its arguments in a private map
 * that chained setters fill. getArguments turns the map into a Bundle and fills any key left unset
 * with a default, so callers set only what they need. equals, hashCode and toString read the same
 * map plus the action id.
 */
package com.solbenex.cofe.ui.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telvinia.home.FulfillmentType;
import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

public class SearchFragmentDirections {
  /**
   * Private and never called inside the class, so it is used only through its static methods.
   */
  private SearchFragmentDirections() {
  }

  /**
   * Takes no input and returns what NavGraphDirections.chooseBranch() builds, keeping the specific
   * ActionGlobalChooseBranch type rather than plain NavDirections.
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalChooseBranch toBrandDetails() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalContactUsBottomSheetFragment toBrandList(
      ) {
    return NavGraphDirections.contactUsBottomSheet();
  }

  /**
   * Returned as plain NavDirections, so callers see only the action id and the argument bundle.
   */
  @NonNull
  public static NavDirections toHome() {
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalGiftCardRedeemFragment toFilterOptions(
      ) {
    return NavGraphDirections.giftCardRedeem();
  }

  /**
   * pageType is forwarded to orders() with no null check of its own.
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalOrdersFragment toOrdersPage(
      @NonNull OrdersPageType pageType) {
    return NavGraphDirections.orders(pageType);
  }

  /**
   * ratingResponse is forwarded unchanged to ratingBottomSheet().
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalRatingBottomSheet toRatingDetails(
      @NonNull OverAllRating ratingResponse) {
    return NavGraphDirections.ratingBottomSheet(ratingResponse);
  }

  @NonNull
  public static NavDirections toSearchResults() {
    return NavGraphDirections.search();
  }

  /**
   * menuItemId is forwarded unchanged to subscriptionDetail().
   */
  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalSubscriptionDetailFragment toSearchQuery(
      @NonNull String menuItemId) {
    return NavGraphDirections.subscriptionDetail(menuItemId);
  }

  @NonNull
  public static NavDirections toSuggestions() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static com.solbenex.NavGraphDirections.ActionGlobalWebViewPaymentFragment toProductDetails(
      @NonNull String url) {
    return NavGraphDirections.webViewPayment(url);
  }

  /**
   * Returns a fresh action with an empty map; chain any of the three setters, and getArguments
   * supplies defaults for the rest.
   */
  @NonNull
  public static ActionSearchFragmentToBrandLocationFragment toBrandLocation() {
    return new ActionSearchFragmentToBrandLocationFragment();
  }

  /**
   * Carries only the action id, so the destination receives an empty argument bundle.
   */
  @NonNull
  public static NavDirections toSuggestBrand() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_searchFragment_to_suggest_brand_navigation);
  }

  /**
   * nextActionKey is forwarded unchanged to globalAuth().
   */
  @NonNull
  public static NavGraphDirections.GlobalActionAuth toBrandAbout(@NonNull String nextActionKey) {
    return NavGraphDirections.globalAuth(nextActionKey);
  }

  /**
   * Each setter rejects null, stores its value under a fixed key and returns this for chaining.
   * Nothing removes a key, so a reused instance keeps earlier values.
   */
  public static class ActionSearchFragmentToBrandLocationFragment implements NavDirections {
    /**
     * A key is present only after its setter ran; equals depends on that presence as well as on
     * the stored values.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toBrandLocation() in the enclosing class.
     */
    private ActionSearchFragmentToBrandLocationFragment() {
    }

    @NonNull
    public ActionSearchFragmentToBrandLocationFragment setBrandId(@NonNull String brandId) {
      // Explicit check because @NonNull is not enforced at runtime; without it a null would be
      // stored in the map. The other two setters use the same check.
      if (brandId == null) {
        throw new IllegalArgumentException("Argument "
            + "\"brandId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandId", brandId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToBrandLocationFragment setBrandLocationId(
        @NonNull String brandLocationId) {
      if (brandLocationId == null) {
        throw new IllegalArgumentException("Argument "
            + "\"brandLocationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandLocationId", brandLocationId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToBrandLocationFragment setFulfillmentType(
        @NonNull FulfillmentType fulfillmentType) {
      if (fulfillmentType == null) {
        throw new IllegalArgumentException("Argument "
            + "\"fulfillmentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fulfillmentType", fulfillmentType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When set, the Bundle method is chosen from the class: Parcelable first if FulfillmentType
      // implements it, otherwise Serializable. The null test only matters for a stored null, which
      // the setter blocks.
      if (arguments.containsKey("fulfillmentType")) {
        FulfillmentType fulfillmentType = (FulfillmentType) arguments.get("fulfillmentType");
        if (Parcelable.class.isAssignableFrom(FulfillmentType.class) || fulfillmentType == null) {
          __result.putParcelable("fulfillmentType", Parcelable.class.cast(fulfillmentType));
        } else if (Serializable.class.isAssignableFrom(FulfillmentType.class)) {
          __result.putSerializable("fulfillmentType", Serializable.class.cast(fulfillmentType));
        } else {
          throw new UnsupportedOperationException(FulfillmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // If the type was never set it becomes FulfillmentType.NONE, so the receiver always finds
        // this key.
        __result.putSerializable("fulfillmentType", FulfillmentType.NONE);
      }
      if (arguments.containsKey("brandLocationId")) {
        __result.putString("brandLocationId", (String) arguments.get("brandLocationId"));
      } else {
        // Unset ids are written as empty strings rather than left out. For example,
        // toBrandLocation().setBrandId(x) yields fulfillmentType NONE, brandLocationId "" and
        // brandId x.
        __result.putString("brandLocationId", "");
      }
      if (arguments.containsKey("brandId")) {
        __result.putString("brandId", (String) arguments.get("brandId"));
      } else {
        __result.putString("brandId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This fixed id comes from R, and equals and hashCode include it alongside the arguments.
      return R.id.action_searchFragment_to_brandLocationFragment;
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
      ActionSearchFragmentToBrandLocationFragment that = (ActionSearchFragmentToBrandLocationFragment) object;
      // Key presence is compared before values. An action with brandId explicitly set to an empty
      // string is unequal to one where brandId was never set, though both produce the same bundle.
      if (arguments.containsKey("fulfillmentType") != that.arguments.containsKey("fulfillmentType")) {
        return false;
      }
      if (getFulfillmentType() != null ? !getFulfillmentType().equals(that.getFulfillmentType()) : that.getFulfillmentType() != null) {
        return false;
      }
      if (arguments.containsKey("brandLocationId") != that.arguments.containsKey("brandLocationId")) {
        return false;
      }
      if (getBrandLocationId() != null ? !getBrandLocationId().equals(that.getBrandLocationId()) : that.getBrandLocationId() != null) {
        return false;
      }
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

    @Override
    public int hashCode() {
      int result = 1;
      // Unset values count as 0, so an action with nothing set hashes through 31, 961 and 29791 to
      // 923521 plus the action id; int arithmetic wraps on overflow.
      result = 31 * result + (getFulfillmentType() != null ? getFulfillmentType().hashCode() : 0);
      result = 31 * result + (getBrandLocationId() != null ? getBrandLocationId().hashCode() : 0);
      result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getters, so unset values show as null, not the defaults getArguments would
      // send.
      return "ActionSearchFragmentToBrandLocationFragment(actionId=" + getActionId() + "){"
          + "fulfillmentType=" + getFulfillmentType()
          + ", brandLocationId=" + getBrandLocationId()
          + ", brandId=" + getBrandId()
          + "}";
    }

    /**
     * Returns null when setFulfillmentType never ran; the NONE default is applied only in
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public FulfillmentType getFulfillmentType() {
      return (FulfillmentType) arguments.get("fulfillmentType");
    }

    /**
     * Returns null, not an empty string, when setBrandLocationId was never called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandLocationId() {
      return (String) arguments.get("brandLocationId");
    }

    /**
     * Returns null, not an empty string, when setBrandId was never called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandId() {
      return (String) arguments.get("brandId");
    }
  }
}
