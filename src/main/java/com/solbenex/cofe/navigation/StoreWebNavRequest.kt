/*
 * Declares title before url, but StoreWebNavAction takes url first; resolve passes each field to
 * its matching parameter.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController

data class StoreWebNavRequest(
    val title: String,
    val url: String,
    val navController: NavController
) : NavRequestBase()
