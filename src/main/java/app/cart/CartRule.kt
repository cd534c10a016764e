/*
 * Holds a cart rule's id, code and name as plain strings.
 */
package app.cart

data class CartRule(
    val id: String = "",
    val code: String = "",
    val name: String = ""
)
