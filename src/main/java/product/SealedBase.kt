/*
 * Declares an empty sealed base type, which Placeholder extends as an object.
 */
package product

sealed class SealedBase {
}
