/*
 * Builds the navigation requests that the subscription detail screen gives to Android Navigation.
 * Each static factory returns a NavDirections, an action id plus an argument Bundle that the
 * navigation graph resolves to a destination. Most factories forward to shared global actions in
 * NavGraphDirections; the rest build actions local to this screen. Each nested action class stores
 * its arguments in a private map, filled by its constructor for required values and by chained
 * setters for optional ones. getArguments copies that map into a Bundle, and equals and hashCode
 * compare the stored values plus the action id.
 */
package com.solbenex.cofe.ui.subscription.detail;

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

/**
 * Holds only static factories; callers never keep an instance, they pass the returned directions
 * straight to navigation.
 */
public class SubscriptionDetailFragmentDirections {

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private SubscriptionDetailFragmentDirections() { }

    /**
     * Forwards to NavGraphDirections.giftCardRedeem(), so the target and any arguments come from
     * that global action, not from this screen.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment toFaqs() {
        return NavGraphDirections.giftCardRedeem();
    }

    /**
     * Passes url unchanged to the global web-view-payment action; this method adds no check of its
     * own.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalWebViewPaymentFragment toStoreDetail(@NonNull String url) {
        return NavGraphDirections.webViewPayment(url);
    }

    /**
     * Returns the global choose-branch action as is; any further setup goes through the returned
     * object's own API.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalChooseBranch toOrderHistory() {
        return NavGraphDirections.chooseBranch();
    }

    /**
     * Reuses the global subscription-detail action, so navigating with a different subscriptionId
     * opens another detail screen for that id.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment toProductDetail(@NonNull String subscriptionId) {
        return NavGraphDirections.subscriptionDetail(subscriptionId);
    }

    /**
     * Delegates to the global contact-us bottom sheet action without adding arguments.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment toSubscriptionList() {
        return NavGraphDirections.contactUsBottomSheet();
    }

    /**
     * Hands key to the global auth action; what the key selects is decided by that action and its
     * destination.
     */
    @NonNull
    public static NavGraphDirections.GlobalActionAuth toTerms(@NonNull String key) {
        return NavGraphDirections.globalAuth(key);
    }

    /**
     * The OrdersPageType value is passed through, and it selects which orders page the global
     * action opens.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalOrdersFragment toOrdersPage(@NonNull OrdersPageType type) {
        return NavGraphDirections.orders(type);
    }

    /**
     * Passes the rating object to the global rating bottom sheet action unchanged.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalRatingBottomSheet toRatingDetail(@NonNull OverAllRating rating) {
        return NavGraphDirections.ratingBottomSheet(rating);
    }

    /**
     * Declared as plain NavDirections, so callers see only the action id and Bundle and cannot
     * reach setters on the gallery action without a cast.
     */
    @NonNull
    public static NavDirections toRewards() {
        return NavGraphDirections.gallery();
    }

    /**
     * Returns the global search action typed as plain NavDirections, like the factory above.
     */
    @NonNull
    public static NavDirections toContactSupport() {
        return NavGraphDirections.search();
    }

    /**
     * Returns the global subscription action as plain NavDirections.
     */
    @NonNull
    public static NavDirections toBack() {
        return NavGraphDirections.subscription();
    }

    /**
     * Has no required arguments; set subscriptionId on the result, or the destination receives an
     * empty string.
     */
    @NonNull
    public static ActionToSubscriptionUsage toSubscriptionUsage() {
        return new ActionToSubscriptionUsage();
    }

    /**
     * Uses ActionOnlyNavDirections because this action carries no arguments; its Bundle is empty.
     */
    @NonNull
    public static NavDirections toSubscriptionHelp() {
        return new ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_subscriptionHelpFragment);
    }

    /**
     * Both values are required and checked for null by the constructor, so a null here throws
     * IllegalArgumentException before any navigation happens.
     */
    @NonNull
    public static ActionToCancelAutoRenewal toCancelAutoRenewal(@NonNull String subscriptionId, @NonNull String renewalEndDate) {
        return new ActionToCancelAutoRenewal(subscriptionId, renewalEndDate);
    }

    /**
     * Both strings are null-checked by the constructor; totalDays is an int primitive and needs no
     * check.
     */
    @NonNull
    public static ActionToRedeemedSubscription toRedeemedSubscription(@NonNull String subscriptionId, @NonNull String subscriptionName, int totalDays) {
        return new ActionToRedeemedSubscription(subscriptionId, subscriptionName, totalDays);
    }

    /**
     * Starts with no arguments; getArguments later fills in NONE and empty strings for any value
     * not set through the setters.
     */
    @NonNull
    public static ActionToBrandLocation toBrandLocation() {
        return new ActionToBrandLocation();
    }

    /**
     * Local action to the subscription usage screen; its only argument, subscriptionId, is
     * optional.
     */
    public static class ActionToSubscriptionUsage implements NavDirections {
        /**
         * Raw map from argument name to value; a key is present only after its setter ran, and
         * equals relies on that.
         */
        private final HashMap arguments = new HashMap();
        /**
         * Private so instances come only from toSubscriptionUsage().
         */
        private ActionToSubscriptionUsage() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToSubscriptionUsage setSubscriptionId(@NonNull String subscriptionId) {
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("subscriptionId", subscriptionId);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_subscriptionDetailFragment_to_subscriptionUsageFragment;
        }

        /**
         * Builds a fresh Bundle on each call, so changing the returned Bundle does not change this
         * action.
         */
        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset id becomes "" rather than being left out, so the destination always finds
            // the key.
            if (arguments.containsKey("subscriptionId")) {
                String subscriptionId = (String) arguments.get("subscriptionId");
                __result.putString("subscriptionId", subscriptionId);
            } else {
                __result.putString("subscriptionId", "");
            }
            return __result;
        }

        /**
         * Two actions are equal only if the same keys were set and the values match. An action
         * with subscriptionId set to "" is therefore not equal to one never set, although both
         * produce the same Bundle.
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Uses getClass rather than instanceof, so a subclass instance never equals a base
            // instance.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionToSubscriptionUsage that = (ActionToSubscriptionUsage) object;
            if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
                return false;
            }
            // Null-safe comparison, because getSubscriptionId returns null when the setter was
            // never called.
            if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Follows the usual 31-multiplier scheme, consistent with equals. With no id set, result =
         * 31 * (31 * 1 + 0) + actionId = 961 + actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Debug text only; when the id was never set it prints null, not the "" that getArguments
         * would send.
         */
        @Override
        public String toString() {
            return "ActionSubscriptionDetailFragmentToSubscriptionUsageFragment(actionId=" + getActionId() + "){"
                    + "subscriptionId=" + getSubscriptionId()
                    + "}";
        }

        /**
         * Reads the map directly, so it returns null until setSubscriptionId is called, even
         * though getArguments would send "".
         */
        @NonNull
        public String getSubscriptionId() {
            return (String) arguments.get("subscriptionId");
        }
    }

    /**
     * Local action to the cancel-auto-renewal screen; both of its arguments are required and set
     * at construction.
     */
    public static class ActionToCancelAutoRenewal implements NavDirections {
        private final HashMap arguments = new HashMap();
        /**
         * Checks each argument before storing it, so a null subscriptionId throws before
         * renewalEndDate is even examined.
         */
        @SuppressWarnings("unchecked")
        private ActionToCancelAutoRenewal(@NonNull String subscriptionId, @NonNull String renewalEndDate) {
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("subscriptionId", subscriptionId);
            if (renewalEndDate == null) {
                throw new IllegalArgumentException("Argument \"renewalEndDate\" is marked as non-null but was passed a null value.");
            }
            arguments.put("renewalEndDate", renewalEndDate);
        }

        /**
         * Replaces the stored id; the same null check as the constructor keeps the value non-null.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToCancelAutoRenewal setSubscriptionId(@NonNull String subscriptionId) {
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("subscriptionId", subscriptionId);
            return this;
        }

        /**
         * Replaces the stored end date, rejecting null for the same reason.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToCancelAutoRenewal setRenewalEndDate(@NonNull String renewalEndDate) {
            if (renewalEndDate == null) {
                throw new IllegalArgumentException("Argument \"renewalEndDate\" is marked as non-null but was passed a null value.");
            }
            arguments.put("renewalEndDate", renewalEndDate);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_subscriptionDetailFragment_to_cancelAutoRenewalFragment;
        }

        /**
         * Unlike the optional-argument actions, no defaults are needed here: the constructor
         * always stores both keys, so both always reach the Bundle.
         */
        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The containsKey guard always passes for this class, because no code path removes a
            // key.
            if (arguments.containsKey("subscriptionId")) {
                String subscriptionId = (String) arguments.get("subscriptionId");
                __result.putString("subscriptionId", subscriptionId);
            }
            if (arguments.containsKey("renewalEndDate")) {
                String renewalEndDate = (String) arguments.get("renewalEndDate");
                __result.putString("renewalEndDate", renewalEndDate);
            }
            return __result;
        }

        /**
         * Compares key presence and then value for each argument in turn, and checks the action id
         * last.
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionToCancelAutoRenewal that = (ActionToCancelAutoRenewal) object;
            if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
                return false;
            }
            if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
                return false;
            }
            // Both keys are always present here, so in practice equality depends on the two string
            // values.
            if (arguments.containsKey("renewalEndDate") != that.arguments.containsKey("renewalEndDate")) {
                return false;
            }
            if (getRenewalEndDate() != null ? !getRenewalEndDate().equals(that.getRenewalEndDate()) : that.getRenewalEndDate() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combines the id, end date and action id in that order; swapping the two strings
         * generally changes the hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
            result = 31 * result + (getRenewalEndDate() != null ? getRenewalEndDate().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints both values for logging; a Bundle is not built for this.
         */
        @Override
        public String toString() {
            return "ActionSubscriptionDetailFragmentToCancelAutoRenewalFragment(actionId=" + getActionId() + "){"
                    + "subscriptionId=" + getSubscriptionId()
                    + ", renewalEndDate=" + getRenewalEndDate()
                    + "}";
        }

        /**
         * Never null in practice, because the constructor and the setter both reject null.
         */
        @NonNull
        public String getSubscriptionId() {
            return (String) arguments.get("subscriptionId");
        }

        /**
         * Returns the end date exactly as passed in; this class does no date parsing or
         * formatting.
         */
        @NonNull
        public String getRenewalEndDate() {
            return (String) arguments.get("renewalEndDate");
        }
    }

    /**
     * Local action to the redeemed-subscription screen, carrying an id, a name and a day count,
     * all set at construction.
     */
    public static class ActionToRedeemedSubscription implements NavDirections {
        private final HashMap arguments = new HashMap();
        /**
         * Null-checks the two strings; totalDays is boxed to an Integer when put in the map.
         */
        @SuppressWarnings("unchecked")
        private ActionToRedeemedSubscription(@NonNull String subscriptionId, @NonNull String subscriptionName, int totalDays) {
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("subscriptionId", subscriptionId);
            if (subscriptionName == null) {
                throw new IllegalArgumentException("Argument \"subscriptionName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("subscriptionName", subscriptionName);
            // Always stored, so getTotalDays can unbox it without meeting a missing key.
            arguments.put("totalDays", totalDays);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToRedeemedSubscription setSubscriptionId(@NonNull String subscriptionId) {
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("subscriptionId", subscriptionId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToRedeemedSubscription setSubscriptionName(@NonNull String subscriptionName) {
            if (subscriptionName == null) {
                throw new IllegalArgumentException("Argument \"subscriptionName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("subscriptionName", subscriptionName);
            return this;
        }

        /**
         * Accepts any int, including zero or negative values; this class does no range check.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToRedeemedSubscription setTotalDays(int totalDays) {
            arguments.put("totalDays", totalDays);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_subscriptionDetailFragment_to_redeemedSubscriptionFragment;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Copies all three values; totalDays goes in with putInt, so the destination reads it
            // as an int.
            Bundle __result = new Bundle();
            if (arguments.containsKey("subscriptionId")) {
                String subscriptionId = (String) arguments.get("subscriptionId");
                __result.putString("subscriptionId", subscriptionId);
            }
            if (arguments.containsKey("subscriptionName")) {
                String subscriptionName = (String) arguments.get("subscriptionName");
                __result.putString("subscriptionName", subscriptionName);
            }
            // Unboxes the stored Integer; this is safe because the constructor always stores the
            // key.
            if (arguments.containsKey("totalDays")) {
                int totalDays = (int) arguments.get("totalDays");
                __result.putInt("totalDays", totalDays);
            }
            return __result;
        }

        /**
         * totalDays is compared as a primitive int, so == is correct here, unlike the string
         * fields.
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionToRedeemedSubscription that = (ActionToRedeemedSubscription) object;
            if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
                return false;
            }
            if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
                return false;
            }
            if (arguments.containsKey("subscriptionName") != that.arguments.containsKey("subscriptionName")) {
                return false;
            }
            if (getSubscriptionName() != null ? !getSubscriptionName().equals(that.getSubscriptionName()) : that.getSubscriptionName() != null) {
                return false;
            }
            if (arguments.containsKey("totalDays") != that.arguments.containsKey("totalDays")) {
                return false;
            }
            // Plain int comparison; for example 30 and 30 match however the values were set.
            if (getTotalDays() != that.getTotalDays()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Adds totalDays directly as its own hash. For example, with string hashes a and b and
         * totalDays 30: ((31 + a) * 31 + b) * 31 + 30, then times 31 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
            result = 31 * result + (getSubscriptionName() != null ? getSubscriptionName().hashCode() : 0);
            result = 31 * result + getTotalDays();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSubscriptionDetailFragmentToRedeemedSubscriptionFragment(actionId=" + getActionId() + "){"
                    + "subscriptionId=" + getSubscriptionId()
                    + ", subscriptionName=" + getSubscriptionName()
                    + ", totalDays=" + getTotalDays()
                    + "}";
        }

        @NonNull
        public String getSubscriptionId() {
            return (String) arguments.get("subscriptionId");
        }

        @NonNull
        public String getSubscriptionName() {
            return (String) arguments.get("subscriptionName");
        }

        /**
         * Unboxes from the map; this is safe because the key is set in the constructor and never
         * removed.
         */
        public int getTotalDays() {
            return (int) arguments.get("totalDays");
        }
    }

    /**
     * Local action to the brand location screen; its three arguments are optional, and defaults
     * are supplied in getArguments.
     */
    public static class ActionToBrandLocation implements NavDirections {
        private final HashMap arguments = new HashMap();
        private ActionToBrandLocation() {
        }

        /**
         * Setters can be chained in any order. Each rejects null, so a stored value is never null.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToBrandLocation setFulfillmentType(@NonNull FulfillmentType fulfillmentType) {
            if (fulfillmentType == null) {
                throw new IllegalArgumentException("Argument \"fulfillmentType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("fulfillmentType", fulfillmentType);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToBrandLocation setBrandLocationId(@NonNull String brandLocationId) {
            if (brandLocationId == null) {
                throw new IllegalArgumentException("Argument \"brandLocationId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("brandLocationId", brandLocationId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToBrandLocation setBrandId(@NonNull String brandId) {
            if (brandId == null) {
                throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("brandId", brandId);
            return this;
        }

        /**
         * The action id must match the action declared for this screen in the navigation graph
         * resource.
         */
        @Override
        public int getActionId() {
            return R.id.action_subscriptionDetailFragment_to_brandLocationFragment;
        }

        /**
         * Optional values that were never set get defaults: FulfillmentType.NONE and empty strings
         * for both ids.
         */
        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("fulfillmentType")) {
                FulfillmentType fulfillmentType = (FulfillmentType) arguments.get("fulfillmentType");
                // Chooses how to store the value from the type's declared interfaces. A Parcelable
                // type goes in with putParcelable; otherwise a Serializable type, which includes
                // any enum, goes in with putSerializable.
                if (Parcelable.class.isAssignableFrom(FulfillmentType.class) || fulfillmentType == null) {
                    __result.putParcelable("fulfillmentType", Parcelable.class.cast(fulfillmentType));
                } else if (Serializable.class.isAssignableFrom(FulfillmentType.class)) {
                    __result.putSerializable("fulfillmentType", Serializable.class.cast(fulfillmentType));
                } else {
                    // Reached only if FulfillmentType is neither Parcelable nor Serializable;
                    // navigation then fails with this exception.
                    throw new UnsupportedOperationException(FulfillmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default is written with putSerializable, so the destination receives NONE
                // when no fulfillment type was chosen.
                __result.putSerializable("fulfillmentType", FulfillmentType.NONE);
            }
            if (arguments.containsKey("brandLocationId")) {
                String brandLocationId = (String) arguments.get("brandLocationId");
                __result.putString("brandLocationId", brandLocationId);
            } else {
                // An unset location id becomes "", matching the subscriptionId default in the
                // usage action.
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

        /**
         * Key presence counts as well as value: an unset brandId differs from one set to "", even
         * though both send "".
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionToBrandLocation that = (ActionToBrandLocation) object;
            if (arguments.containsKey("fulfillmentType") != that.arguments.containsKey("fulfillmentType")) {
                return false;
            }
            // Null-safe because the getter returns null when the setter was never called; the NONE
            // default exists only in the Bundle.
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

        /**
         * Any of the three values may be null, which adds 0, before the action id is folded in
         * last.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFulfillmentType() != null ? getFulfillmentType().hashCode() : 0);
            result = 31 * result + (getBrandLocationId() != null ? getBrandLocationId().hashCode() : 0);
            result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSubscriptionDetailFragmentToBrandLocationFragment(actionId=" + getActionId() + "){"
                    + "fulfillmentType=" + getFulfillmentType()
                    + ", brandLocationId=" + getBrandLocationId()
                    + ", brandId=" + getBrandId()
                    + "}";
        }

        /**
         * Returns null if setFulfillmentType was never called; only getArguments substitutes NONE.
         */
        @NonNull
        public FulfillmentType getFulfillmentType() {
            return (FulfillmentType) arguments.get("fulfillmentType");
        }

        @NonNull
        public String getBrandLocationId() {
            return (String) arguments.get("brandLocationId");
        }

        @NonNull
        public String getBrandId() {
            return (String) arguments.get("brandId");
        }
    }
}
