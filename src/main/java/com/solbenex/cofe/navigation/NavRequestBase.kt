/*
 * Sealed NavigationRequest root, so its subclasses must live in this package and module.
 */
package com.solbenex.cofe.navigation

import navigation.NavigationRequest

sealed class NavRequestBase : NavigationRequest
