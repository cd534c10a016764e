/*
 * Pairs a Brand with distance, branch count, redemption counts and availability, and derives
 * display values such as active state and progress text from them.
 */
package app.discovery

import com.solbenex.cofe.ui.brand.Brand

data class DiscoveryBrand( val brand: Brand,
                           val branchesCount: Int = 0,
                           val distance : Double,
                           val redemptionLimit : Int = 0,
                           val redeemCount : Int = 0,
                           val branchAvailabilityDescription : String = "",
                           val branchAvailability: BranchAvailability = BranchAvailability.Unknown) {

    val brandName get() = brand.name
    val brandCategory get() = brand.name
    val brandAddress get() = brand.logoImage
    val isActive get() = branchAvailability == BranchAvailability.Active
    /**
     * Exact equality, so the default zeros give true and 3 of 5 gives false.
     */
    val isFullyRedeemed get() = redeemCount == redemptionLimit
    /**
     * For 2 redeemed of a limit of 5 this gives "2/5".
     */
    val redeemProgress get() = "$redeemCount/$redemptionLimit"

}
