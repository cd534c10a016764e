/*
 * Pairs an availability flag, false by default, with an untyped amount that has no default and may
 * be null.
 */
package app.branch2

data class DiscoveryCredit(
    val isAvailable: Boolean = false,
    val amount: Any?,
)
