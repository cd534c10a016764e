/*
 * Holds search constants; MAX_RECENT_ITEMS is a compile-time 5.
 */
package com.telvinia.store.ui.storesearch

object SearchConstants {
    const val MAX_RECENT_ITEMS = 5
}
