/*
 * Sealed, so every implementation sits in this package and a `when` over it can be exhaustive.
 */
package app.image

sealed interface ImageSource
