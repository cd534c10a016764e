package com.solbenex.cofe.navigation

import androidx.navigation.NavController

/**
 * Store-home request with an optional productId; equality compares both fields.
 */
data class StoreHomeNavRequest(val productId: String?, val navController: NavController) : NavRequestBase()
