/*
 * Collects the navigation actions available from the branches screen. Two of them go out as fixed
 * action ids with no arguments. Most of the others forward to factories on NavGraphDirections and
 * return whatever those build, passing any url, id, page type or rating through unchanged. The
 * menu action is its own NavDirections type: its setters fill a private map, and getArguments
 * turns that map into a Bundle, putting in defaults for any argument never set.
 */
package com.solbenex.cofe.ui.branch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvinia.home.FulfillmentType;
import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

public class BranchesFragmentDirections {
  private BranchesFragmentDirections() {
  }

  @NonNull
  public static ActionBranchesFragmentToMenuFragment actionBranchesFragmentToMenuFragment() {
    return new ActionBranchesFragmentToMenuFragment();
  }

  @NonNull
  public static NavDirections actionBranchesFragmentToBranchFiltersBottomSheetFragment() {
    return new ActionOnlyNavDirections(R.id.action_branchesFragment_to_branchFiltersBottomSheetFragment);
  }

  @NonNull
  public static NavDirections actionBranchesFragmentToBranchesMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_branchesFragment_to_branchesMapFragment);
  }

  @NonNull
  public static NavDirections actionToBranchesList() {
    // Returns NavGraphDirections.gallery() as is, adding no arguments or checks of its own.
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavDirections actionToBranchMenu() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavDirections actionToBranchDetails() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch actionToFiltersSheet() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment actionToBranchesSearch() {
    return NavGraphDirections.giftCardRedeem();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment actionToBranchesMap() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  /**
   * Passes url straight through to webViewPayment without checking it here.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment actionToBranchOffers(@NonNull String url) {
    return NavGraphDirections.webViewPayment(url);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment actionToBrandDetails(@NonNull String id) {
    return NavGraphDirections.subscriptionDetail(id);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment actionToOrders(@NonNull OrdersPageType type) {
    return NavGraphDirections.orders(type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet actionToRatingDetails(
      @NonNull OverAllRating ratingData) {
    return NavGraphDirections.ratingBottomSheet(ratingData);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth actionToBranchReviews(@NonNull String id) {
    return NavGraphDirections.globalAuth(id);
  }

  public static class ActionBranchesFragmentToMenuFragment implements NavDirections {
    /**
     * Starts empty, and a key appears only when its setter is called. The getters and getArguments
     * handle a missing key differently.
     */
    private final HashMap arguments = new HashMap();

    private ActionBranchesFragmentToMenuFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBranchesFragmentToMenuFragment setBrandId(@NonNull String brandId) {
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandId", brandId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBranchesFragmentToMenuFragment setFulfillmentType(
        @NonNull FulfillmentType fulfillmentType) {
      if (fulfillmentType == null) {
        throw new IllegalArgumentException("Argument \"fulfillmentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fulfillmentType", fulfillmentType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBranchesFragmentToMenuFragment setBrandLocationId(
        @NonNull String brandLocationId) {
      if (brandLocationId == null) {
        throw new IllegalArgumentException("Argument \"brandLocationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandLocationId", brandLocationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandId() {
      // Returns null if setBrandId was never called, because the map holds no entry then.
      // getArguments writes an empty string for the same case.
      return (String) arguments.get("brandId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FulfillmentType getFulfillmentType() {
      return (FulfillmentType) arguments.get("fulfillmentType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandLocationId() {
      return (String) arguments.get("brandLocationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBranchesFragmentToMenuFragment that = (ActionBranchesFragmentToMenuFragment) object;
      // Compares which setters were called as well as the values. An unset brandId therefore
      // differs from one set to an empty string, even though getArguments produces the same bundle
      // for both.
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
      // Actions with equal arguments still differ when their action ids differ. Here the id is a
      // fixed R value, so it matches for every instance of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Missing values contribute 0. For a fresh action with nothing set, the running value goes
      // 31, 961, 29791, then 923521 plus the action id.
      result = 31 * result + (getFulfillmentType() != null ? getFulfillmentType().hashCode() : 0);
      result = 31 * result + (getBrandLocationId() != null ? getBrandLocationId().hashCode() : 0);
      result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBranchesFragmentToMenuFragment(actionId=" + getActionId() + "){"
          + "fulfillmentType=" + getFulfillmentType()
          + ", brandLocationId=" + getBrandLocationId()
          + ", brandId=" + getBrandId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id for this action; equals, hashCode and toString all include it.
      return R.id.action_branchesFragment_to_menuFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fulfillmentType")) {
        FulfillmentType fulfillmentType = (FulfillmentType) arguments.get("fulfillmentType");
        // Chooses putParcelable when FulfillmentType implements Parcelable, checked on the class
        // at run time, and putSerializable otherwise. The null arm cannot be reached through
        // setFulfillmentType, which refuses null.
        if (Parcelable.class.isAssignableFrom(FulfillmentType.class) || fulfillmentType == null) {
          __result.putParcelable("fulfillmentType", Parcelable.class.cast(fulfillmentType));
        } else if (Serializable.class.isAssignableFrom(FulfillmentType.class)) {
          __result.putSerializable("fulfillmentType", Serializable.class.cast(fulfillmentType));
        } else {
          throw new UnsupportedOperationException(FulfillmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // A fulfillmentType that was never set defaults to FulfillmentType.NONE, stored as
        // Serializable, so the receiver always finds the key.
        __result.putSerializable("fulfillmentType", FulfillmentType.NONE);
      }
      if (arguments.containsKey("brandLocationId")) {
        String brandLocationId = (String) arguments.get("brandLocationId");
        __result.putString("brandLocationId", brandLocationId);
      } else {
        // A missing brandLocationId or brandId is written as an empty string, so the bundle always
        // holds all three keys.
        __result.putString("brandLocationId", "");
      }
      if (arguments.containsKey("brandId")) {
        String brandId = (String) arguments.get("brandId");
        __result.putString("brandId", brandId);
      } else {
        __result.putString("brandId", "");
      }
      return __result;
    }
  }
}
