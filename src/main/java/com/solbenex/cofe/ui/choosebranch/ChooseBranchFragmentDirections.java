/*
 * Builds navigation directions that leave the choose-branch screen. The one local action, to the
 * brand-location destination, is a NavDirections object whose three optional arguments live in a
 * private map filled by chained setters. getArguments turns that map into a Bundle, supplying
 * FulfillmentType.NONE and empty strings for anything never set, and getActionId names the graph
 * action. Every other static method forwards to a NavGraphDirections factory and returns its
 * result unchanged, so what each one opens is set by that factory, not by the method name here.
 */
package com.solbenex.cofe.ui.choosebranch;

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

@SuppressWarnings("WeakerAccess")
public class ChooseBranchFragmentDirections {
  /**
   * No instances can be made; every member is reached statically.
   */
  private ChooseBranchFragmentDirections() {
  }

  @NonNull
  public static ActionChooseBranchFragmentToBrandLocationFragment actionChooseBranchToBrandLocation(
      ) {
    // Returns an action with no arguments set. Callers chain setFulfillmentType,
    // setBrandLocationId and setBrandId as needed before navigating.
    return new ActionChooseBranchFragmentToBrandLocationFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch actionToBrands() {
    return NavGraphDirections.actionGlobalChooseBranch();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment actionToBranchMenu() {
    return NavGraphDirections.actionGlobalContactUsBottomSheetFragment();
  }

  @NonNull
  public static NavDirections actionToCampaignInfo() {
    // Returns whatever NavGraphDirections.gallery() builds, typed only as NavDirections, so the
    // caller gets no argument setters on it.
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment actionToPromotions() {
    return NavGraphDirections.actionGlobalGiftCardRedeemFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment actionToOrders(
      @NonNull OrdersPageType ordersPageType) {
    // No check is made here; ordersPageType passes straight to the NavGraphDirections factory.
    return NavGraphDirections.actionGlobalOrdersFragment(ordersPageType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet actionToRatingDetails(
      @NonNull OverAllRating overAllRating) {
    return NavGraphDirections.actionGlobalRatingBottomSheet(overAllRating);
  }

  @NonNull
  public static NavDirections actionToCheckout() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment actionToProductDetails(
      @NonNull String brandId) {
    return NavGraphDirections.actionGlobalSubscriptionDetailFragment(brandId);
  }

  @NonNull
  public static NavDirections actionToMapView() {
    // Returns whatever NavGraphDirections.subscription() builds, typed only as plain
    // NavDirections.
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment actionToStoreDetails(
      @NonNull String branchId) {
    return NavGraphDirections.actionGlobalWebViewPaymentFragment(branchId);
  }

  @NonNull
  public static NavGraphDirections.GlobalActionAuth actionToStoreMenu(
      @NonNull String brandLocationId) {
    return NavGraphDirections.globalActionAuth(brandLocationId);
  }

  public static class ActionChooseBranchFragmentToBrandLocationFragment implements NavDirections {
    /**
     * Only the setters add keys. A fresh instance has an empty map, so each getter returns null
     * until its setter runs, while getArguments writes defaults instead.
     */
    private final HashMap values = new HashMap();

    private ActionChooseBranchFragmentToBrandLocationFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChooseBranchFragmentToBrandLocationFragment setFulfillmentType(
        @NonNull FulfillmentType fulfillmentType) {
      // Null is rejected here, so any value stored under "fulfillmentType" is non-null.
      if (fulfillmentType == null) {
        throw new IllegalArgumentException("Argument \"fulfillmentType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("fulfillmentType", fulfillmentType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChooseBranchFragmentToBrandLocationFragment setBrandLocationId(
        @NonNull String brandLocationId) {
      if (brandLocationId == null) {
        throw new IllegalArgumentException("Argument \"brandLocationId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("brandLocationId", brandLocationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChooseBranchFragmentToBrandLocationFragment setBrandId(@NonNull String brandId) {
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("brandId", brandId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("fulfillmentType")) {
        FulfillmentType fulfillmentType = (FulfillmentType) values.get("fulfillmentType");
        // The choice depends on the declared class, not on the value. A Parcelable type goes
        // through putParcelable; otherwise a Serializable type goes through putSerializable. The
        // null test sends a null value down the parcelable path.
        if (Parcelable.class.isAssignableFrom(FulfillmentType.class) || fulfillmentType == null) {
          __result.putParcelable("fulfillmentType", Parcelable.class.cast(fulfillmentType));
        } else if (Serializable.class.isAssignableFrom(FulfillmentType.class)) {
          __result.putSerializable("fulfillmentType", Serializable.class.cast(fulfillmentType));
        } else {
          throw new UnsupportedOperationException(FulfillmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // NONE is passed to putSerializable, which compiles only because FulfillmentType is
        // Serializable. The default goes into the bundle only, so getFulfillmentType still returns
        // null here.
        __result.putSerializable("fulfillmentType", com.telvinia.home.FulfillmentType.NONE);
      }
      if (values.containsKey("brandLocationId")) {
        String brandLocationId = (String) values.get("brandLocationId");
        __result.putString("brandLocationId", brandLocationId);
      } else {
        __result.putString("brandLocationId", "");
      }
      if (values.containsKey("brandId")) {
        String brandId = (String) values.get("brandId");
        __result.putString("brandId", brandId);
      } else {
        __result.putString("brandId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph action from the choose-branch fragment to the brand-location fragment; equals and
      // hashCode both include it.
      return R.id.action_chooseBranchFragment_to_brandLocationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FulfillmentType getFulfillmentType() {
      return (FulfillmentType) values.get("fulfillmentType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandLocationId() {
      return (String) values.get("brandLocationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandId() {
      return (String) values.get("brandId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChooseBranchFragmentToBrandLocationFragment that = (ActionChooseBranchFragmentToBrandLocationFragment) object;
      // For each key, presence is compared before the value. An instance whose brandId was never
      // set differs from one set to "", although both produce the same bundle.
      if (this.values.containsKey("fulfillmentType") != that.values.containsKey("fulfillmentType")) {
        return false;
      }
      if (getFulfillmentType() != null ? !getFulfillmentType().equals(that.getFulfillmentType()) : that.getFulfillmentType() != null) {
        return false;
      }
      if (this.values.containsKey("brandLocationId") != that.values.containsKey("brandLocationId")) {
        return false;
      }
      if (getBrandLocationId() != null ? !getBrandLocationId().equals(that.getBrandLocationId()) : that.getBrandLocationId() != null) {
        return false;
      }
      if (this.values.containsKey("brandId") != that.values.containsKey("brandId")) {
        return false;
      }
      if (getBrandId() != null ? !getBrandId().equals(that.getBrandId()) : that.getBrandId() != null) {
        return false;
      }
      // Both objects are of this class and return the same constant, so this check never fails on
      // its own.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Folds the three values in setter order, then the action id, with the multiplier 31,
      // mirroring equals; an unset value adds 0.
      result = 31 * result + (getFulfillmentType() != null ? getFulfillmentType().hashCode() : 0);
      result = 31 * result + (getBrandLocationId() != null ? getBrandLocationId().hashCode() : 0);
      result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Uses the getters, so unset arguments print as null rather than the defaults that
      // getArguments would send.
      return "ActionChooseBranchFragmentToBrandLocationFragment(actionId=" + getActionId() + "){"
          + "fulfillmentType=" + getFulfillmentType()
          + ", brandLocationId=" + getBrandLocationId()
          + ", brandId=" + getBrandId()
          + "}";
    }
  }
}
