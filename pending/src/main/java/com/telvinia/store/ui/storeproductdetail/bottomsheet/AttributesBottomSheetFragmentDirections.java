package com.telvinia.store.ui.storeproductdetail.bottomsheet;

import com.telvinia.store.StoreNavDirections;

import i.m0_2;

/**
 * Navigation targets reachable from the attributes bottom sheet; not instantiable.
 */
public class AttributesBottomSheetFragmentDirections {
    private AttributesBottomSheetFragmentDirections() {
    }

    @m0_2
    public static StoreNavDirections.GlobalToStoreHomeAction openAttributes() {
        return StoreNavDirections.toStoreHome();
    }
}
