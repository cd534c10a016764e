/*
 * Sealed root type for color specifications, with no members of its own.
 */
package app.color

sealed interface ColorSpec
