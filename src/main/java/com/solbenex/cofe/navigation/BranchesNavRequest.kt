/*
 * Holds the nav controller for a navigation request to the branches screen.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController

data class BranchesNavRequest(
    val navController: NavController
) : NavRequestBase()
