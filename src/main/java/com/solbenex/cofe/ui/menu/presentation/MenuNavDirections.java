/*
 * Builds the navigation actions that lead out of the menu screens. Four inner classes each carry
 * the arguments of one action in a private map and expose them through getters and chainable
 * setters. Each turns its arguments into a Bundle with getArguments and pairs it with the fixed id
 * from getActionId. Their constructors are private, so code outside this class creates them only
 * through the static factories at the end. The other factories hand back the objects from the
 * matching NavGraphDirections calls unchanged. Equality and hashing of each action cover both its
 * arguments and its action id.
 */
package com.solbenex.cofe.ui.menu.presentation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.telvinia.home.model.rating.OverAllRating;
import com.solbenex.NavGraphDirections;
import com.solbenex.R;
import com.solbenex.cofe.ui.order.orders.OrdersPageType;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class MenuNavDirections {

    /**
     * Private so that no instance is made; only the static factories and nested types are used.
     */
    private MenuNavDirections() {
    }

    /**
     * Action toward the buy-plan destination, carrying one required brandId string.
     */
    public static class ActionBrandLocationToBuyPlan implements NavDirections {

        private final HashMap arguments;

        /**
         * The map is created before the null check. A null brandId throws IllegalArgumentException
         * and no instance is returned; otherwise brandId is always present.
         */
        private ActionBrandLocationToBuyPlan(@NonNull String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("brandId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getBrandId() {
            return (String) this.arguments.get("brandId");
        }

        @NonNull
        public ActionBrandLocationToBuyPlan setBrandId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("brandId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies only keys present in the map, and because the constructor always sets brandId,
         * every bundle built here holds it.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("brandId")) {
                bundle.putString("brandId", (String) this.arguments.get("brandId"));
            }
            return bundle;
        }

        /**
         * Equal when the other object has the same class, the same presence and value of brandId,
         * and the same action id.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionBrandLocationToBuyPlan actionBrandLocationFragmentToBuyPlanNavigation = (ActionBrandLocationToBuyPlan) obj;
                if (this.arguments.containsKey("brandId") != actionBrandLocationFragmentToBuyPlanNavigation.arguments.containsKey("brandId")) {
                    return false;
                }
                if (getBrandId() != null ? getBrandId().equals(actionBrandLocationFragmentToBuyPlanNavigation.getBrandId()) : actionBrandLocationFragmentToBuyPlanNavigation.getBrandId() == null) {
                    return getActionId() == actionBrandLocationFragmentToBuyPlanNavigation.getActionId();
                }
                return false;
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.action_brandLocationFragment_to_buyPlanNavigation;
        }

        /**
         * For example, brandId "" (hash 0) gives (0 + 31) * 31 + actionId = 961 + actionId.
         */
        @Override
        public int hashCode() {
            return (((getBrandId() != null ? getBrandId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionBrandLocationFragmentToBuyPlanNavigation(actionId=" + getActionId() + "){brandId=" + getBrandId() + "}";
        }
    }


    /**
     * Action toward the branch search destination, with a required branchId and an isClosed flag.
     */
    public static class ActionBrandLocationToBranchSearch implements NavDirections {

        private final HashMap arguments;


        /**
         * Both keys are stored together only after branchId passes the null check, and isClosed is
         * autoboxed into the map. That is why isClosed() and equals can unbox the flag without a
         * null guard.
         */
        private ActionBrandLocationToBranchSearch(@NonNull String str, boolean z) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("branchId", str);
                hashMap.put("isClosed", z);
                return;
            }
            throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getBranchId() {
            return (String) this.arguments.get("branchId");
        }

        public boolean isClosed() {
            return ((Boolean) this.arguments.get("isClosed")).booleanValue();
        }

        @NonNull
        public ActionBrandLocationToBranchSearch setBranchId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("branchId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionBrandLocationToBranchSearch setClosed(boolean z) {
            this.arguments.put("isClosed", Boolean.valueOf(z));
            return this;
        }

        /**
         * Writes branchId as a string and isClosed as a primitive boolean, each only if its key is
         * set, which the constructor ensures for both.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("branchId")) {
                bundle.putString("branchId", (String) this.arguments.get("branchId"));
            }
            if (this.arguments.containsKey("isClosed")) {
                bundle.putBoolean("isClosed", ((Boolean) this.arguments.get("isClosed")).booleanValue());
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionBrandLocationToBranchSearch actionBrandLocationFragmentToBranchSearchFragment = (ActionBrandLocationToBranchSearch) obj;
                if (this.arguments.containsKey("branchId") != actionBrandLocationFragmentToBranchSearchFragment.arguments.containsKey("branchId")) {
                    return false;
                }
                if (getBranchId() != null ? !getBranchId().equals(actionBrandLocationFragmentToBranchSearchFragment.getBranchId()) : actionBrandLocationFragmentToBranchSearchFragment.getBranchId() != null) {
                    return false;
                }
                if (this.arguments.containsKey("isClosed") != actionBrandLocationFragmentToBranchSearchFragment.arguments.containsKey("isClosed")) {
                    return false;
                }
                // isClosed is compared only after both sides are known to hold the key, and the
                // action id is compared last.
                return isClosed() == actionBrandLocationFragmentToBranchSearchFragment.isClosed() && getActionId() == actionBrandLocationFragmentToBranchSearchFragment.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.action_brandLocationFragment_to_branchSearchFragment;
        }

        /**
         * For example, branchId "" with isClosed true gives ((0 + 31) * 31 + 1) * 31 + actionId =
         * 962 * 31 + actionId = 29822 + actionId.
         */
        @Override
        public int hashCode() {
            return (((((getBranchId() != null ? getBranchId().hashCode() : 0) + 31) * 31) + (isClosed() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionBrandLocationFragmentToBranchSearchFragment(actionId=" + getActionId() + "){branchId=" + getBranchId() + ", isClosed=" + isClosed() + "}";
        }
    }


    /**
     * Action toward the branch info destination, carrying one required branchId.
     */
    public static class ActionBrandLocationToBranchInfo implements NavDirections {
        private final HashMap arguments;

        private ActionBrandLocationToBranchInfo(@NonNull String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("branchId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getBranchId() {
            return (String) this.arguments.get("branchId");
        }


        @NonNull
        public ActionBrandLocationToBranchInfo setBranchId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("branchId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("branchId")) {
                bundle.putString("branchId", (String) this.arguments.get("branchId"));
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionBrandLocationToBranchInfo actionBrandLocationFragmentToBranchInfoFragment = (ActionBrandLocationToBranchInfo) obj;
                if (this.arguments.containsKey("branchId") != actionBrandLocationFragmentToBranchInfoFragment.arguments.containsKey("branchId")) {
                    return false;
                }
                if (getBranchId() != null ? getBranchId().equals(actionBrandLocationFragmentToBranchInfoFragment.getBranchId()) : actionBrandLocationFragmentToBranchInfoFragment.getBranchId() == null) {
                    return getActionId() == actionBrandLocationFragmentToBranchInfoFragment.getActionId();
                }
                return false;
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.action_brandLocationFragment_to_branchInfoFragment;
        }

        @Override
        public int hashCode() {
            // Uses the same formula as the buy-plan action: the branchId hash plus 31, times 31,
            // plus the action id.
            return (((getBranchId() != null ? getBranchId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionBrandLocationFragmentToBranchInfoFragment(actionId=" + getActionId() + "){branchId=" + getBranchId() + "}";
        }
    }


    /**
     * Action toward the product destination, carrying productId, an isEditMode flag and
     * cartItemId; both strings are required.
     */
    public static class ActionVendorToProduct implements NavDirections {
        private final HashMap arguments;

        /**
         * productId is checked before cartItemId. A null productId throws before anything is
         * stored. A null cartItemId throws after productId and isEditMode are already in a map
         * that is then discarded with the failed construction.
         */
        private ActionVendorToProduct(@NonNull String str, boolean z, @NonNull String str2) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("productId", str);
                hashMap.put("isEditMode", Boolean.valueOf(z));
                if (str2 != null) {
                    hashMap.put("cartItemId", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getCartItemId() {
            return (String) this.arguments.get("cartItemId");
        }

        public boolean isEditMode() {
            return ((Boolean) this.arguments.get("isEditMode")).booleanValue();
        }

        @NonNull
        public String getProductId() {
            return (String) this.arguments.get("productId");
        }

        @NonNull
        public ActionVendorToProduct setCartItemId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("cartItemId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Writes productId, isEditMode and cartItemId in that order, each only if present, which
         * the constructor ensures for all three.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("productId")) {
                bundle.putString("productId", (String) this.arguments.get("productId"));
            }
            if (this.arguments.containsKey("isEditMode")) {
                bundle.putBoolean("isEditMode", ((Boolean) this.arguments.get("isEditMode")).booleanValue());
            }
            if (this.arguments.containsKey("cartItemId")) {
                bundle.putString("cartItemId", (String) this.arguments.get("cartItemId"));
            }
            return bundle;
        }

        /**
         * Compares the presence and value of each argument in turn and then the action id,
         * returning false at the first mismatch.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionVendorToProduct actionVendorFragmentToProductFragment = (ActionVendorToProduct) obj;
                if (this.arguments.containsKey("productId") != actionVendorFragmentToProductFragment.arguments.containsKey("productId")) {
                    return false;
                }
                if (getProductId() != null ? !getProductId().equals(actionVendorFragmentToProductFragment.getProductId()) : actionVendorFragmentToProductFragment.getProductId() != null) {
                    return false;
                }
                if (this.arguments.containsKey("isEditMode") != actionVendorFragmentToProductFragment.arguments.containsKey("isEditMode")) {
                    return false;
                }
                if (isEditMode() != actionVendorFragmentToProductFragment.isEditMode()) {
                    return false;
                }
                if (this.arguments.containsKey("cartItemId") != actionVendorFragmentToProductFragment.arguments.containsKey("cartItemId")) {
                    return false;
                }
                return (getCartItemId() != null ? getCartItemId().equals(actionVendorFragmentToProductFragment.getCartItemId()) : actionVendorFragmentToProductFragment.getCartItemId() == null) && getActionId() == actionVendorFragmentToProductFragment.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.action_vendorFragment_to_productFragment;
        }

        /**
         * Needs no null check, unlike the string setters, because it takes a primitive.
         */
        @NonNull
        public ActionVendorToProduct setEditMode(boolean z) {
            this.arguments.put("isEditMode", Boolean.valueOf(z));
            return this;
        }

        @NonNull
        public ActionVendorToProduct setProductId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("productId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
        }

        @Override
        public int hashCode() {
            // For example, productId "", isEditMode false and cartItemId "" give (((0 + 31) * 31 +
            // 0) * 31 + 0) * 31 + actionId = 923521 + actionId.
            return (((((((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31) + (isEditMode() ? 1 : 0)) * 31) + (getCartItemId() != null ? getCartItemId().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionVendorFragmentToProductFragment(actionId=" + getActionId() + "){productId=" + getProductId() + ", isEditMode=" + isEditMode() + ", cartItemId=" + getCartItemId() + "}";
        }
    }

    /**
     * Factories for the inner actions pass their arguments straight to the private constructors,
     * so the constructors' null checks apply to callers here.
     */
    @NonNull
    public static ActionBrandLocationToBranchInfo actionToBranchInfo(@NonNull String str) {
        return new ActionBrandLocationToBranchInfo(str);
    }

    @NonNull
    public static ActionBrandLocationToBranchSearch actionToBranchSearch(@NonNull String str, boolean z) {
        return new ActionBrandLocationToBranchSearch(str, z);
    }

    @NonNull
    public static ActionBrandLocationToBuyPlan actionToBuyPlan(@NonNull String str) {
        return new ActionBrandLocationToBuyPlan(str);
    }

    /**
     * Returns the result of NavGraphDirections as it is; no arguments are added or changed in this
     * class.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalChooseBranch actionToAddressSelection() {
        return NavGraphDirections.chooseBranch();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalContactUsBottomSheetFragment actionToOrderSelection() {
        return NavGraphDirections.contactUsBottomSheet();
    }

    /**
     * Declared as plain NavDirections, so callers get only the action id and arguments interface,
     * not a concrete action type.
     */
    @NonNull
    public static NavDirections actionToHomeSelection() {
        return NavGraphDirections.gallery();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalGiftCardRedeemFragment actionToCheckoutSelection() {
        return NavGraphDirections.giftCardRedeem();
    }

    /**
     * Forwards the orders page type unchanged to the NavGraphDirections factory.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalOrdersFragment actionToOrdersPage(@NonNull OrdersPageType ordersPageType) {
        return NavGraphDirections.orders(ordersPageType);
    }

    /**
     * Forwards the rating object unchanged to the NavGraphDirections factory.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalRatingBottomSheet actionToRatingDetail(@NonNull OverAllRating overAllRating) {
        return NavGraphDirections.ratingBottomSheet(overAllRating);
    }

    @NonNull
    public static NavDirections actionToRatingSummary() {
        return NavGraphDirections.search();
    }

    /**
     * Forwards the string argument unchanged, as do the other string-taking factories below.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalSubscriptionDetailFragment actionToVendorDetail(@NonNull String str) {
        return NavGraphDirections.subscriptionDetail(str);
    }

    @NonNull
    public static NavDirections actionToProfileSelection() {
        return NavGraphDirections.subscription();
    }

    @NonNull
    public static NavGraphDirections.ActionGlobalWebViewPaymentFragment actionToProductSelection(@NonNull String str) {
        return NavGraphDirections.webViewPayment(str);
    }

    /**
     * Arguments go to the constructor in the same order: productId, isEditMode, cartItemId.
     */
    @NonNull
    public static ActionVendorToProduct actionVendorToProduct(@NonNull String str, boolean z, @NonNull String str2) {
        return new ActionVendorToProduct(str, z, str2);
    }

    @NonNull
    public static NavGraphDirections.GlobalActionAuth actionToCartSelection(@NonNull String str) {
        return NavGraphDirections.globalAuth(str);
    }

}
