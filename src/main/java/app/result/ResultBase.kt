/*
 * Declares a memberless interface that other types can implement as a common supertype.
 */
package app.result

interface ResultBase
