/*
 * Implements BranchMenuRepository as a single-slot in-memory cache: saveBranchMenu stores a menu,
 * and getMenuItem and getBranchMenu answer from it. Both lookups return an ErrorResult until a
 * menu has been saved, so a save must come first.
 */
package com.solbenex.cofe.ui.menu.data

import app.branch.BranchMenu
import app.branch.BranchOpenNotification
import app.branch.CustomerReward
import app.branch.Menu
import app.branch.MenuItem
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.menu.domain.MenuFailure
import com.solbenex.cofe.ui.menu.domain.ProductFailure
import util.notImplemented

class BranchMenuRepositoryImpl() : BranchMenuRepository {
    /**
     * Holds only the most recently saved menu; each save replaces it, and nothing here clears it.
     */
    private var cachedMenu: BranchMenu? = null
    override suspend fun saveBranchMenu(branchMenu: BranchMenu) {
        cachedMenu = branchMenu
    }

    override suspend fun getMenuItem(menuItemId: String): CofeResult<Failure, MenuItem> {
        // Fails with ProductFailure.EmptyParamsFailure both when no menu is cached and when
        // findMenuItem finds no item with this id.
        val menuItem = cachedMenu?.findMenuItem(menuItemId = menuItemId)
        if (menuItem == null){
            return CofeResult.ErrorResult(ProductFailure.EmptyParamsFailure)
        }
        return CofeResult.SuccessResult(menuItem)
    }






    override suspend fun checkAvailability(param: String): CofeResult<Failure, Boolean> {
        throw UnsupportedOperationException()
    }
    /**
     * The cached menu answers only for its own branch (its id); any other branch gets an error.
     */
    override suspend fun getBranchMenu(branchId: String): CofeResult<Failure, BranchMenu> {
        // For example, a cached menu with id "12" answers getBranchMenu("12") but not
        // getBranchMenu("13"); a blank cached id is rejected even when branchId is blank too.
        val menuId = cachedMenu?.id
        if (menuId.isNullOrBlank() || menuId != branchId)
        {
            return CofeResult.ErrorResult(MenuFailure.EmptyParamsFailure)
        }
        return CofeResult.SuccessResult(cachedMenu!!)
    }

    override suspend fun getBrandLocation(brandLocationId: String): CofeResult<Failure, Menu> {
        notImplemented()
    }

    override suspend fun getReward(rewardId: String): CofeResult<Failure, CustomerReward> {
        notImplemented()
    }

    override suspend fun getNotifications(param: String): CofeResult<Failure, List<BranchOpenNotification>> {
        throw UnsupportedOperationException()
    }

}
