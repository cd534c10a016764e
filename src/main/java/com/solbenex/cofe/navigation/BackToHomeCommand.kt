/*
 * Pops the back stack down to the home destination while keeping home itself, and always reports
 * success.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import com.solbenex.R

class BackToHomeCommand(private val navController: NavController) : NavAction {
    override fun navigate(): Boolean {
        navController.popBackStack(R.id.navigation_home, false)
        return true
    }
}
