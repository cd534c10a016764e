/*
 * Contract for storing and loading the branch filter selection locally.
 */
package com.solbenex.cofe.ui.branch.data

import com.solbenex.cofe.ui.branch.domain.BranchFilterInputInfo

interface BranchLocalDataSource {
     fun  getFilters(): BranchFilterInputInfo?
     fun  saveFilters(info: BranchFilterInputInfo)

}
