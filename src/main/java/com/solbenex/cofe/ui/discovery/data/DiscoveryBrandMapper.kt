/*
 * Turns one brand entry from the discovery brands query into a DiscoveryBrand, passing the brand
 * itself to BrandMapper and filling in defaults for a missing distance or nearby-branch count.
 */
package com.solbenex.cofe.ui.discovery.data

import app.discovery.BranchAvailability
import app.discovery.DiscoveryBrand
import app.graphql2.GetDiscoveryBrandsQuery
import com.solbenex.cofe.ui.brand.BrandMapper

class DiscoveryBrandMapper(
    private val brandMapper: BrandMapper
) {

    /**
     * A null count maps to Unknown, any positive count to Active, and zero or a negative count to
     * Inactive.
     */
    private fun toBranchStatus(branchesCount: Int?): BranchAvailability {
        return when {
            branchesCount == null -> BranchAvailability.Unknown
            branchesCount > 0 -> BranchAvailability.Active
            else -> BranchAvailability.Inactive
        }
    }

    fun toDiscoveryBrand(discoveryBrandItem: GetDiscoveryBrandsQuery.DiscoveryBrand): DiscoveryBrand {
        val distance = discoveryBrandItem.distance ?: Double.MAX_VALUE
        // Availability is computed from the raw nullable count, not this defaulted one, so a null
        // count yields branchesCount 0 with Unknown rather than Inactive.
        val branchesCount = discoveryBrandItem.nearByBranchesCount ?: ZERO

        return DiscoveryBrand(
            brand = brandMapper.mapBrand(discoveryBrandItem.brand.commonBrandFields),
            branchesCount = branchesCount,
            distance = distance,
            branchAvailability = toBranchStatus(branchesCount = discoveryBrandItem.nearByBranchesCount),
            redemptionLimit = discoveryBrandItem.brandRedemptionLimit,
            redeemCount = discoveryBrandItem.redeemedForBrand
        )
    }

    private companion object {
        private const val ZERO = 0
    }
}
