/*
 * Reads branch data from two BranchMenuRepository instances, one used as remote and one as local.
 * Most calls go straight to a single source, while getMenu reads the local source first and saves
 * a fetched remote menu into the local one.
 */
package com.solbenex.cofe.ui.menu.data

import app.branch.BranchMenu
import app.branch.BranchOpenNotification
import app.branch.CustomerReward
import app.branch.Menu
import app.branch.MenuItem
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

class MenuRepository(
	private val remoteMenuDataSource: BranchMenuRepository,
	private val localMenuDataSource: BranchMenuRepository
) {

	suspend fun getMenuBranches(branchId: String): CofeResult<Failure, List<BranchOpenNotification>> {
		return remoteMenuDataSource.getNotifications(branchId)
	}

	suspend fun getMenuInfo(branchId: String): CofeResult<Failure, CustomerReward> {
		return remoteMenuDataSource.getReward(branchId)
	}

	/**
	 * Local copy first; remote is queried only when the local result fails or is empty. If both
	 * sources fail, the remote failure is returned.
	 */
	suspend fun getMenu(branchId: String): CofeResult<Failure, BranchMenu> {
		// A local failure is ignored and leaves this default in place, so the isEmpty check below
		// decides whether to go remote.
		var menu = BranchMenu()
		localMenuDataSource.getBranchMenu(branchId)
			.result(
				onSuccess = { localMenu -> menu = localMenu },
			)

		// Nothing cached locally: load from remote and store it locally
		if (menu.isEmpty) {
			val remoteResult = remoteMenuDataSource.getBranchMenu(branchId)
			// Returned as is, so nothing is saved locally.
			if (remoteResult is CofeResult.ErrorResult) return remoteResult
			// The menu is saved locally before being assigned, so a later call can be served
			// locally; the result of the save is not checked.
			remoteResult
				.asyncResult(
					onSuccess = { remoteMenu ->
						localMenuDataSource.saveBranchMenu(remoteMenu)
						menu = remoteMenu
					}
				)
		}

		// An empty remote menu is also returned here as a success.
		return CofeResult.SuccessResult(menu)
	}

	suspend fun getMenuItemDetail(id: String): CofeResult<Failure, Menu> {
		return remoteMenuDataSource.getBrandLocation(id)
	}

	/**
	 * Reads only the local source, with no remote fallback.
	 */
	suspend fun getMenuItem(menuItemId: String): CofeResult<Failure, MenuItem> {
		return localMenuDataSource.getMenuItem(menuItemId)
	}

	suspend fun checkBranchAvailable(id: String): CofeResult<Failure, Boolean> {
		return remoteMenuDataSource.checkAvailability(id)
	}
}
