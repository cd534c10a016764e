/*
 * Wraps a RemoveCartRequest in a single cart property.
 */
package app.cart

import com.telvinia.store.ui.storecart.model.RemoveCartRequest

data class RemoveFromCartRequest(val cart: RemoveCartRequest)
