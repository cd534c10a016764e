/*
 * Passes filter reads and writes straight through to the injected local data source, adding no
 * logic of its own.
 */
package com.solbenex.cofe.ui.branch.data

import com.solbenex.cofe.ui.branch.domain.BranchFilterInputInfo

class BranchFilterRepository  (private val localDataSource: BranchLocalDataSource) {
    fun getFilters(): BranchFilterInputInfo? = localDataSource.getFilters()
    fun saveFilters(info: BranchFilterInputInfo)  =localDataSource.saveFilters(info)

}
