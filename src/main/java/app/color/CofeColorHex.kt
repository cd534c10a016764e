/*
 * Wraps a colour code string as a ColorSpec with data-class value equality.
 */
package app.color

data class CofeColorHex(val colorCode: String): ColorSpec
