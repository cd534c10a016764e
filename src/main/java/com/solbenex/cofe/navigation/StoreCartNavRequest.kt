/*
 * Cart request that carries only its controller; data-class equality compares that controller.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController

data class StoreCartNavRequest(val navController: NavController) : NavRequestBase()
