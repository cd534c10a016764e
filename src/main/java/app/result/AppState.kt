/*
 * Declares an empty interface with no members, usable as a shared type.
 */
package app.result

interface AppState
