/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.telvinia.store.ui.storeproductdetail.bottomsheet;

public final class BottomSheetPlaceholder {
}
