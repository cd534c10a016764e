/*
 * Marker events CartManager emits to describe each cart change, from first addition to clearing.
 */
package com.solbenex.cofe.cart

sealed class CartEvent {
    object Cleared : CartEvent()
    object ItemAdded : CartEvent()
    object QuantityIncreased : CartEvent()
    object QuantityDecreased : CartEvent()
    object Updated : CartEvent()
    object ItemRemoved : CartEvent()
    object Started : CartEvent()
}
