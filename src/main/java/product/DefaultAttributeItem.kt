/*
 * Stateless singleton subtype of SealedBase; every reference shares one instance.
 */
package product

object DefaultAttributeItem:SealedBase()
