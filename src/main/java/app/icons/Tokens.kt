/*
 * Groups design-token namespaces under one object; only Spacing is also exposed as a property.
 */
package app.icons

object Tokens {
    val spacing: Spacing = Spacing
    object Spacing
    object Colors
    object Typography
    object Elevation
    object Sizes
}
