/*
 * Bundles cart request inputs: token and city are nullable, while cartId and isCartScreen are
 * required.
 */
package app.cart

data class StoreCartRequest(
    val token: String?,
    val cartId: String,
    val isCartScreen: Boolean,
    val city: String?
)
