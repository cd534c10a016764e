/*
 * Holds one state of the branch menu screen; every property has a default, so BranchMenuUiState()
 * describes an idle screen with no error, no items and an empty Menu.
 */
package com.solbenex.cofe.ui.menu.presentation

import app.branch.Menu

data class BranchMenuUiState(
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val branchMenu: Menu = Menu(),
    val menuItems: List<MenuViewItem> = emptyList(),
    val sectionIndicesMap: MutableList<Pair<Int, Int>> = mutableListOf(),
    val hasVideoPlayBackError: Boolean = false,
    val notificationData: NotificationData = NotificationData()

) {
    /**
     * Only a non-empty menuId counts, so the default Menu() state reports no description.
     */
    fun hasBranchDescription(): Boolean = branchMenu.id.isNotEmpty()

    /**
     * This hand-written toString replaces the generated one, so a property added to the
     * constructor is missing from the output until it is added here too.
     */
    override fun toString(): String {
        return "BranchMenUiState(hasError=$hasError, isLoading=$isLoading, " +
                "branchMenu=$branchMenu, menuItems=$menuItems, " +
                "sectionIndicesMap=$sectionIndicesMap, hasVideoPlayBackError=$hasVideoPlayBackError" +
                ", notificationData=${notificationData})"
    }
}
