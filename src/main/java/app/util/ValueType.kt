/*
 * Distinguishes numeric values from time values, with exactly two constants.
 */
package app.util

enum class ValueType { NUMERIC, TIME }
