/*
 * Builds the navigation actions used from the map screen. Most static methods forward to shared
 * NavGraphDirections factories. Two return local action objects that keep named arguments in their
 * own HashMap, filled through chained setters. getArguments turns that map into a Bundle and
 * supplies defaults for keys never set: HOME for target, 0f for floats, NONE for fulfillment type
 * and "" for strings. equals tells set from unset keys, while hashCode and toString read the
 * getters.
 */
package com.solbenex.cofe.ui.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telvinia.home.FulfillmentType;
import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.R;
import com.solbenex.cofe.ui.address.AddressSheetTarget;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;
import com.solbenex.NavGraphDirections;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

public class MapDirections {
  /**
   * Private constructor: only the static factories are used.
   */
  private MapDirections() {
  }

  /**
   * Returns chooseBranch, which takes no arguments.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalChooseBranch toSearchAction() {
    return NavGraphDirections.chooseBranch();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment toOrderSummaryAction() {
    return NavGraphDirections.contactUsBottomSheet();
  }

  @NonNull
  public static NavDirections toHomeAction() {
    return NavGraphDirections.gallery();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment toCheckoutAction() {
    return NavGraphDirections.giftCardRedeem();
  }

  /**
   * startOnPage is forwarded as given; no null check runs here.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOrdersFragment toOrdersPageAction(
      @NonNull OrdersPageType startOnPage) {
    return NavGraphDirections.orders(startOnPage);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRatingBottomSheet toRatingAction(@NonNull OverAllRating rating) {
    return NavGraphDirections.ratingBottomSheet(rating);
  }

  @NonNull
  public static NavDirections toRedeemAction() {
    return NavGraphDirections.search();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment toDetailAction(
      @NonNull String subscriptionId) {
    return NavGraphDirections.subscriptionDetail(subscriptionId);
  }

  @NonNull
  public static NavDirections toCartAction() {
    return NavGraphDirections.subscription();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWebViewPaymentFragment toStoreAction(@NonNull String checkoutUrl) {
    return NavGraphDirections.webViewPayment(checkoutUrl);
  }

  /**
   * Each call returns a fresh action with an empty map; call the setters before navigating, or the
   * bundle will carry only defaults.
   */
  @NonNull
  public static ActionNavigationCofeMapToAddressBottomSheet toAddressBottomSheetAction() {
    return new ActionNavigationCofeMapToAddressBottomSheet();
  }

  /**
   * Like the address action, this starts empty; fulfillmentType, brandLocationId and brandId get
   * defaults in the bundle when unset.
   */
  @NonNull
  public static ActionNavigationCofeMapToMenuFragment toMenuAction() {
    return new ActionNavigationCofeMapToMenuFragment();
  }

  /**
   * locationName goes unchanged to globalAuth as its only argument.
   */
  @NonNull
  public static NavGraphDirections.GlobalActionAuth toBrandAction(@NonNull String locationName) {
    return NavGraphDirections.globalAuth(locationName);
  }

  /**
   * Carries target, radius, latitude and longitude. Any value that is not set falls back to a
   * default when the bundle is built; the float getters give that default too.
   */
  public static class ActionNavigationCofeMapToAddressBottomSheet implements NavDirections {
    /**
     * A key appears only after its setter has run; equals relies on that to tell a set value from
     * a default.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toAddressBottomSheetAction.
     */
    private ActionNavigationCofeMapToAddressBottomSheet() {
    }

    @NonNull
    public ActionNavigationCofeMapToAddressBottomSheet setTarget(@NonNull AddressSheetTarget target) {
      // Runtime null check, because the annotation alone does not block null.
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("target", target);
      return this;
    }

    @NonNull
    public ActionNavigationCofeMapToAddressBottomSheet setRadius(float radius) {
      // The float is boxed into the map.
      this.arguments.put("radius", radius);
      return this;
    }

    @NonNull
    public ActionNavigationCofeMapToAddressBottomSheet setLatitude(float latitude) {
      this.arguments.put("latitude", latitude);
      return this;
    }

    @NonNull
    public ActionNavigationCofeMapToAddressBottomSheet setLongitude(float longitude) {
      this.arguments.put("longitude", longitude);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressSheetTarget getTarget() {
      // Returns null until setTarget runs, even though getArguments writes HOME in that case.
      return (AddressSheetTarget) arguments.get("target");
    }

    @SuppressWarnings("unchecked")
    public float getRadius() {
      // Only setRadius writes this key, so the stored value is always a Float and the cast unboxes
      // it.
      return arguments.containsKey("radius") ? (float) arguments.get("radius") : 0f;
    }

    @SuppressWarnings("unchecked")
    public float getLatitude() {
      return arguments.containsKey("latitude") ? (float) arguments.get("latitude") : 0f;
    }

    @SuppressWarnings("unchecked")
    public float getLongitude() {
      return arguments.containsKey("longitude") ? (float) arguments.get("longitude") : 0f;
    }

    @Override
    public int getActionId() {
      // Fixed R.id action for the map-to-address-sheet edge; equals and hashCode include it too.
      return R.id.action_navigation_cofe_map_to_addressBottomSheet;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The branch is picked from AddressSheetTarget's class, not from the value: Parcelable if
      // the type implements it, otherwise Serializable.
      if (arguments.containsKey("target")) {
        AddressSheetTarget target = (AddressSheetTarget) arguments.get("target");
        if (Parcelable.class.isAssignableFrom(AddressSheetTarget.class) || target == null) {
          __result.putParcelable("target", Parcelable.class.cast(target));
        } else if (Serializable.class.isAssignableFrom(AddressSheetTarget.class)) {
          __result.putSerializable("target", Serializable.class.cast(target));
        } else {
          throw new UnsupportedOperationException(AddressSheetTarget.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset target is written as HOME, while getTarget still returns null for the same
        // instance.
        __result.putSerializable("target", AddressSheetTarget.HOME);
      }
      // Unset floats go in as 0f, so the receiver cannot tell an unset radius from an explicit 0f.
      if (arguments.containsKey("radius")) {
        float radius = (float) arguments.get("radius");
        __result.putFloat("radius", radius);
      } else {
        __result.putFloat("radius", 0f);
      }
      if (arguments.containsKey("latitude")) {
        float latitude = (float) arguments.get("latitude");
        __result.putFloat("latitude", latitude);
      } else {
        __result.putFloat("latitude", 0f);
      }
      if (arguments.containsKey("longitude")) {
        float longitude = (float) arguments.get("longitude");
        __result.putFloat("longitude", longitude);
      } else {
        __result.putFloat("longitude", 0f);
      }
      return __result;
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
      ActionNavigationCofeMapToAddressBottomSheet that = (ActionNavigationCofeMapToAddressBottomSheet) object;
      // Key presence is checked before values: a radius explicitly set to 0f is not equal to one
      // never set, though both bundle to 0f.
      if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
        return false;
      }
      if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
        return false;
      }
      if (arguments.containsKey("radius") != that.arguments.containsKey("radius")) {
        return false;
      }
      // Float.compare treats NaN as equal to NaN and 0f as unequal to -0f, unlike ==.
      if (Float.compare(that.getRadius(), getRadius()) != 0) {
        return false;
      }
      if (arguments.containsKey("latitude") != that.arguments.containsKey("latitude")) {
        return false;
      }
      if (Float.compare(that.getLatitude(), getLatitude()) != 0) {
        return false;
      }
      if (arguments.containsKey("longitude") != that.arguments.containsKey("longitude")) {
        return false;
      }
      if (Float.compare(that.getLongitude(), getLongitude()) != 0) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * This calls the float getters, which give 0f for radius, latitude or longitude never set.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
      // floatToIntBits matches Float.compare: 0f and -0f give different bits, NaNs share one. An
      // unset radius and an explicit 0f hash alike, which equals still separates.
      result = 31 * result + Float.floatToIntBits(getRadius());
      result = 31 * result + Float.floatToIntBits(getLatitude());
      result = 31 * result + Float.floatToIntBits(getLongitude());
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Prints getter values, so unset floats show 0.0 and an unset target shows null.
      return "ActionNavigationCofeMapToAddressBottomSheet(actionId=" + getActionId() + "){"
          + "target=" + getTarget()
          + ", radius=" + getRadius()
          + ", latitude=" + getLatitude()
          + ", longitude=" + getLongitude()
          + "}";
    }
  }

  /**
   * Carries fulfillmentType, brandLocationId and brandId, each stored only once its setter runs.
   */
  public static class ActionNavigationCofeMapToMenuFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toMenuAction.
     */
    private ActionNavigationCofeMapToMenuFragment() {
    }

    @NonNull
    public ActionNavigationCofeMapToMenuFragment setFulfillmentType(
        @NonNull FulfillmentType fulfillmentType) {
      // Runtime null check; @NonNull alone would let null through.
      if (fulfillmentType == null) {
        throw new IllegalArgumentException("Argument \"fulfillmentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fulfillmentType", fulfillmentType);
      return this;
    }

    @NonNull
    public ActionNavigationCofeMapToMenuFragment setBrandLocationId(
        @NonNull String brandLocationId) {
      if (brandLocationId == null) {
        throw new IllegalArgumentException("Argument \"brandLocationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandLocationId", brandLocationId);
      return this;
    }

    @NonNull
    public ActionNavigationCofeMapToMenuFragment setBrandId(@NonNull String brandId) {
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandId", brandId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FulfillmentType getFulfillmentType() {
      // null until setFulfillmentType runs, though the bundle then holds NONE.
      return (FulfillmentType) arguments.get("fulfillmentType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandLocationId() {
      return (String) arguments.get("brandLocationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBrandId() {
      return (String) arguments.get("brandId");
    }

    @Override
    public int getActionId() {
      // Fixed R.id action for the map-to-menu edge, also compared in equals.
      return R.id.action_navigation_cofe_map_to_menuFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fulfillmentType")) {
        FulfillmentType fulfillmentType = (FulfillmentType) arguments.get("fulfillmentType");
        // Same class-based choice as the address target: Parcelable if FulfillmentType implements
        // it, else Serializable.
        if (Parcelable.class.isAssignableFrom(FulfillmentType.class) || fulfillmentType == null) {
          __result.putParcelable("fulfillmentType", Parcelable.class.cast(fulfillmentType));
        } else if (Serializable.class.isAssignableFrom(FulfillmentType.class)) {
          __result.putSerializable("fulfillmentType", Serializable.class.cast(fulfillmentType));
        } else {
          throw new UnsupportedOperationException(FulfillmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset fulfillment type is written as NONE.
        __result.putSerializable("fulfillmentType", FulfillmentType.NONE);
      }
      if (arguments.containsKey("brandLocationId")) {
        String brandLocationId = (String) arguments.get("brandLocationId");
        __result.putString("brandLocationId", brandLocationId);
      } else {
        // Unset ids are written as "", so the receiver sees an empty string rather than a missing
        // key.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationCofeMapToMenuFragment that = (ActionNavigationCofeMapToMenuFragment) object;
      // Presence is compared first, so an unset brandId and an explicit "" make actions unequal.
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
      // Unset fields hash as 0 through their null getters, the same as "" does, so unset and empty
      // ids collide here but not in equals.
      result = 31 * result + (getFulfillmentType() != null ? getFulfillmentType().hashCode() : 0);
      result = 31 * result + (getBrandLocationId() != null ? getBrandLocationId().hashCode() : 0);
      result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Unset fields print as null, not as the defaults the bundle would carry.
      return "ActionNavigationCofeMapToMenuFragment(actionId=" + getActionId() + "){"
          + "fulfillmentType=" + getFulfillmentType()
          + ", brandLocationId=" + getBrandLocationId()
          + ", brandId=" + getBrandId()
          + "}";
    }
  }
}
