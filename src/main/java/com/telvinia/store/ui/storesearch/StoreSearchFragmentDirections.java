/*
 * Builds the navigation actions that leave the store search screen: one to product detail carrying
 * productId, one to a product list carrying moduleType, title and selectedId, and the global
 * action to the store home. Each action class keeps its arguments in a private HashMap, checks
 * every value for null in its constructor and setters, and turns the map into a Bundle in
 * getArguments, which the Navigation library reads together with getActionId. Setters change and
 * return the same object, so calls can be chained before the action is used. equals and hashCode
 * cover both the arguments and the action id.
 */
package com.telvinia.store.ui.storesearch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solbenex.R;
import com.telvinia.store.StoreNavDirections;
import com.telvinia.store.ui.home.model.SectionModule;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

public class StoreSearchFragmentDirections {
    private StoreSearchFragmentDirections() {
    }

    @NonNull
    public static StoreSearchToProductDetailAction actionToProductDetail(@NonNull String productId) {
        return new StoreSearchToProductDetailAction(productId);
    }

    @NonNull
    public static StoreNavDirections.GlobalToStoreHomeAction actionGlobal() {
        return StoreNavDirections.toStoreHome();
    }

    @NonNull
    public static StoreSearchToProductListAction actionToProductList(@NonNull SectionModule moduleType, @NonNull String title, @NonNull String selectedId) {
        return new StoreSearchToProductListAction(moduleType, title, selectedId);
    }

    public static class StoreSearchToProductDetailAction implements NavDirections {
        /**
         * Holds only productId; the constructor and setter reject null, so the key is always
         * present with a String value.
         */
        private final HashMap arguments;

        private StoreSearchToProductDetailAction(@NonNull String productId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (productId != null) {
                hashMap.put("productId", productId);
            } else {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public StoreSearchToProductDetailAction setProductId(@NonNull String productId) {
            if (productId != null) {
                this.arguments.put("productId", productId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so edits to the returned Bundle don't reach this
            // action's map.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("productId")) {
                bundle.putString("productId", (String) this.arguments.get("productId"));
            }
            return bundle;
        }

        @NonNull
        public String getProductId() {
            return (String) this.arguments.get("productId");
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Resource id of this action in the navigation graph; equals and hashCode both include
            // it.
            return R.id.action_store_search_to_product_detail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            StoreSearchToProductDetailAction storeSearchToProductDetailAction = (StoreSearchToProductDetailAction) obj;
            // Equal only when productId presence, productId value and action id all match, checked
            // in that order.
            if (this.arguments.containsKey("productId") != storeSearchToProductDetailAction.arguments.containsKey("productId")) {
                return false;
            }
            if (getProductId() == null ? storeSearchToProductDetailAction.getProductId() != null : !getProductId().equals(storeSearchToProductDetailAction.getProductId())) {
                return false;
            }
            if (getActionId() == storeSearchToProductDetailAction.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: productId "a" (String hash 97) gives (97 + 31) * 31 = 3968, and the action
            // id is then added.
            return (((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionFragmentStoreSearchToFragmentStoreProductDetail(actionId=" + getActionId() + "){productId=" + getProductId() + "}";
        }
    }

    public static class StoreSearchToProductListAction implements NavDirections {
        /**
         * Holds a SectionModule under moduleType and Strings under title and selectedId; none of
         * them is ever stored as null.
         */
        private final HashMap arguments;

        /**
         * The nested ifs check moduleType, then title, then selectedId; each value is put only
         * after its own check, so the map holds all three keys only when the early return is
         * reached.
         */
        private StoreSearchToProductListAction(@NonNull SectionModule moduleType, @NonNull String title, @NonNull String selectedId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (moduleType != null) {
                hashMap.put("moduleType", moduleType);
                if (title != null) {
                    hashMap.put("title", title);
                    if (selectedId != null) {
                        hashMap.put("selectedId", selectedId);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"selectedId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each setter checks and replaces one value and returns this, so
         * setTitle(...).setSelectedId(...) can be chained.
         */
        @NonNull
        public StoreSearchToProductListAction setModuleType(@NonNull SectionModule moduleType) {
            if (moduleType != null) {
                this.arguments.put("moduleType", moduleType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public StoreSearchToProductListAction setTitle(@NonNull String title) {
            if (title != null) {
                this.arguments.put("title", title);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public StoreSearchToProductListAction setSelectedId(@NonNull String selectedId) {
            if (selectedId != null) {
                this.arguments.put("selectedId", selectedId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"selectedId\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("moduleType")) {
                SectionModule sectionModule = (SectionModule) this.arguments.get("moduleType");
                // Picks how to store moduleType from SectionModule's declared type: putParcelable
                // when the class implements Parcelable, else putSerializable when it implements
                // Serializable, else UnsupportedOperationException. A null value also takes the
                // Parcelable branch, though the constructor and setModuleType never store null.
                if (Parcelable.class.isAssignableFrom(SectionModule.class) || sectionModule == null) {
                    bundle.putParcelable("moduleType", Parcelable.class.cast(sectionModule));
                } else if (Serializable.class.isAssignableFrom(SectionModule.class)) {
                    bundle.putSerializable("moduleType", Serializable.class.cast(sectionModule));
                } else {
                    throw new UnsupportedOperationException(SectionModule.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // title and selectedId go in as plain Strings under the same key names the map uses.
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            }
            if (this.arguments.containsKey("selectedId")) {
                bundle.putString("selectedId", (String) this.arguments.get("selectedId"));
            }
            return bundle;
        }

        @NonNull
        public SectionModule getModuleType() {
            // The cast from Object holds because only the constructor and setModuleType write this
            // key, both with a SectionModule.
            return (SectionModule) this.arguments.get("moduleType");
        }

        @NonNull
        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @NonNull
        public String getSelectedId() {
            return (String) this.arguments.get("selectedId");
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Resource id of this action in the navigation graph; it takes part in equals and
            // hashCode.
            return R.id.action_store_search_to_product_list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            StoreSearchToProductListAction storeSearchToProductListAction = (StoreSearchToProductListAction) obj;
            // Fields are compared in the order moduleType, title, selectedId, each by key presence
            // and then by value, with the action id last; the first mismatch returns false.
            if (this.arguments.containsKey("moduleType") != storeSearchToProductListAction.arguments.containsKey("moduleType")) {
                return false;
            }
            if (getModuleType() == null ? storeSearchToProductListAction.getModuleType() != null : !getModuleType().equals(storeSearchToProductListAction.getModuleType())) {
                return false;
            }
            if (this.arguments.containsKey("title") != storeSearchToProductListAction.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() == null ? storeSearchToProductListAction.getTitle() != null : !getTitle().equals(storeSearchToProductListAction.getTitle())) {
                return false;
            }
            if (this.arguments.containsKey("selectedId") != storeSearchToProductListAction.arguments.containsKey("selectedId")) {
                return false;
            }
            if (getSelectedId() == null ? storeSearchToProductListAction.getSelectedId() != null : !getSelectedId().equals(storeSearchToProductListAction.getSelectedId())) {
                return false;
            }
            if (getActionId() == storeSearchToProductListAction.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the field hashes m, t and s (0 for null) with factor 31 as (((m + 31) * 31 +
            // t) * 31 + s) * 31 plus the action id. Example with all three hashes 0: 31 * 31 =
            // 961, * 31 = 29791, * 31 = 923521, then the action id is added.
            return (((((((getModuleType() != null ? getModuleType().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getSelectedId() != null ? getSelectedId().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "StoreActionFragmentStoreSearchToProductListFragment(actionId=" + getActionId() + "){moduleType=" + getModuleType() + ", title=" + getTitle() + ", selectedId=" + getSelectedId() + "}";
        }
    }
}
