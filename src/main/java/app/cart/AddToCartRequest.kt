/*
 * Wraps a CartRequest in a single cart property.
 */
package app.cart

import com.telvinia.store.ui.storecart.model.CartRequest

data class AddToCartRequest(val cart: CartRequest)
