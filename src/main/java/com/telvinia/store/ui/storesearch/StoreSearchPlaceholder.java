/*
 * Declares another empty final class in the store search package; it has no fields or methods.
 */
package com.telvinia.store.ui.storesearch;

public final class StoreSearchPlaceholder {

}
