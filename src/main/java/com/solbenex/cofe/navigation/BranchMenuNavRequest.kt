/*
 * Builds a navigation request to the branch menu that carries the branch and brand ids as
 * arguments under the keys branchId and brand.id.
 */
package com.solbenex.cofe.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.solbenex.R

class BranchMenuNavRequest(
    val branchId: String,
    val brandId: String,
    navController: NavController,
) : NavRequestAction(navController, argsBuilder = {
    bundleOf(
        "branchId" to branchId,
        "brand.id" to brandId
    )
}) {

    override val titleRes: Int
        get() = R.id.action_navigation_home_to_menuFragment

}
