/*
 * Offers one navigation action from the attributes bottom sheet, openAttributes, which returns the
 * global action built by StoreNavDirections.toStoreHome.
 */
package com.telvinia.store.ui.storeproductdetail.bottomsheet;

import com.telvinia.store.StoreNavDirections;

import androidx.annotation.NonNull;

public class AttributesBottomSheetFragmentDirections {
    private AttributesBottomSheetFragmentDirections() {
    }

    @NonNull
    public static StoreNavDirections.GlobalToStoreHomeAction openAttributes() {
        return StoreNavDirections.toStoreHome();
    }
}
