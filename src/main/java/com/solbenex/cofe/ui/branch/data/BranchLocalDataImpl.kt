/*
 * Holds the last saved branch filter info in memory only; each save replaces the previous value,
 * and getFilters returns null until the first save.
 */
package com.solbenex.cofe.ui.branch.data

import com.solbenex.cofe.ui.branch.domain.BranchFilterInputInfo

class BranchLocalDataImpl: BranchLocalDataSource {
    private var filters: BranchFilterInputInfo? = null

    override fun saveFilters(info: BranchFilterInputInfo) {
        filters = info
    }

    override fun getFilters(): BranchFilterInputInfo? {
        return filters
    }

}
