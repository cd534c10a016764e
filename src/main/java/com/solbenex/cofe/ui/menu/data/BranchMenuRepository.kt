/*
 * Declares the suspend contract for a branch's menu, menu items, availability, location menu,
 * reward and open notifications, each reported as a CofeResult of Failure or value; saveBranchMenu
 * stores a menu for later lookups.
 */
package com.solbenex.cofe.ui.menu.data

import app.branch.BranchMenu
import app.branch.BranchOpenNotification
import app.branch.CustomerReward
import app.branch.Menu
import app.branch.MenuItem
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

interface BranchMenuRepository {
    suspend fun saveBranchMenu(branchMenu: BranchMenu)
    suspend fun getMenuItem(menuItemId: String): CofeResult<Failure, MenuItem>
    suspend fun checkAvailability(param: String): CofeResult<Failure, Boolean>
    suspend fun getBranchMenu(branchId: String): CofeResult<Failure, BranchMenu>
    suspend fun getBrandLocation(brandLocationId: String): CofeResult<Failure, Menu>
    suspend fun getReward(rewardId: String): CofeResult<Failure, CustomerReward>
    suspend fun getNotifications(param: String): CofeResult<Failure, List<BranchOpenNotification>>


}
