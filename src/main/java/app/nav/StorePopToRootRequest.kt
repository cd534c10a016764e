/*
 * NavRequest subtype holding just the NavController, with no destination or id.
 */
package app.nav

import androidx.navigation.NavController

data class StorePopToRootRequest(
    val navController: NavController
) : NavRequest()
