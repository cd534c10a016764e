/*
 * Sealed base for navigation requests, so subclasses must share this module and package.
 */
package app.nav

import navigation.NavigationRequest

sealed class NavRequest : NavigationRequest
