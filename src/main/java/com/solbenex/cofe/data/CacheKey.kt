/*
 * Typed keys for CacheManager; as data classes, keys with equal fields hit the same entry.
 */
package com.solbenex.cofe.data

import com.solbenex.cofe.ui.branch.data.BranchQuery

sealed class CacheKey {
    data class NewBrandsKey(val countryId: String) : CacheKey()

    data class PastOrdersKey(val currencyId: String) : CacheKey()

    data class CountryRewardsKey(val countryId: String) : CacheKey()

    /**
     * Matches an existing entry only when the BranchQuery values compare equal.
     */
    data class BranchListKey(val branchRequest: BranchQuery) : CacheKey()

    data class BranchInfoKey(val branchId: String) : CacheKey()
}
