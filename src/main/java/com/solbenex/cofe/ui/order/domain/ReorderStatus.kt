/*
 * Enumerates reorder outcomes by how many items remain available.
 */
package com.solbenex.cofe.ui.order.domain

enum class ReorderStatus {
    Unknown,
    AllItemsAvailable,
    PartialItemsAvailable,
    NoItemsAvailable,
}
