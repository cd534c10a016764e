/*
 * Holds a cart's brand, branch, logo and quantity, all defaulting empty or zero.
 */
package app.feed

data class HomeUserCart(
    val brandLogo: String = "",
    val brandID: String = "",
    val branchID: String = "",
    val quantity: Int = 0,
)
