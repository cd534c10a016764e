/*
 * Has no fields or methods, and final prevents subclassing it.
 */
package com.telvinia.store.ui.storewishlist;

public final class StoreWishlistUtils {
}
