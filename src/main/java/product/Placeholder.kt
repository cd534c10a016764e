/*
 * Defines a single stateless instance that belongs to the sealed SealedBase hierarchy.
 */
package product

object Placeholder : SealedBase()
