/*
 * Marker interface that Navigator accepts; it declares no members, so any type can implement it.
 */
package navigation

interface NavigationRequest
