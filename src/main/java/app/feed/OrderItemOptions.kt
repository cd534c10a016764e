/*
 * Describes one chosen option, whose price defaults to 0.0.
 */
package app.feed

data class OrderItemOptions(
    val id: String = "",
    val value: String = "",
    val price: Double = 0.0
) {
    /**
     * A zero or negative price counts as no price.
     */
    val hasPrice: Boolean get() = price >0.0
}
