/*
 * Describes one branch's menu listing: brand, fulfillment types, delivery radii, location,
 * customer reward, branch menu and branch info. Every field has a default, so a Menu can be built
 * from partial data. Most getters return stored values unchanged; hasBrands, firstBrandName and
 * hasCurrentFulfillmentTypes derive theirs from the brand or fulfillment lists.
 */
package app.branch

import com.solbenex.cofe.ui.brand.Brand
import com.telvinia.home.FulfillmentType
import geo.GeoPoint

data class Menu(
    val id: String = "",
    val name: String = "",
    val brand: Brand = Brand(),
    val heroPhoto: String = "",
    val availableFulfillmentType: List<FulfillmentType> = emptyList(),
    val currentFulfillmentType: List<FulfillmentType> = emptyList(),
    val deliveryRadius: Double = 0.0,
    val discoveryCreditAvailable: Boolean = false,
    val expressDeliveryRadius: Double = 0.0,
    val address: GeoPoint? = null,
    val customerReward: CustomerReward? = null,
    val amountPerOrder: String = "",
    val branchMenu: BranchMenu = BranchMenu(),
    val isRewardAvailable: Boolean = false,
    val branchInfo: BranchInfo = BranchInfo(),
    val availableFulfillmentTypeText: String = ""
) {
    val idValue : String get() = id
    val nameValue : String get() = name
    /**
     * Looks at brand.rewards, so it is true when the brand has at least one reward.
     */
    val hasBrands: Boolean get() = brand.rewards.isNotEmpty()
    // Throws on an empty reward list; check hasBrands first
    val firstBrandName: String  get() = brand.rewards[0].id
    /**
     * Tests the current list only; availableFulfillmentType may still hold entries when this is
     * false.
     */
    val hasCurrentFulfillmentTypes: Boolean get() = currentFulfillmentType.isNotEmpty()
    val isRewardEnabled : Boolean  get() = isRewardAvailable
    val isDiscoveryCredit : Boolean  get() = discoveryCreditAvailable
    val deliveryRadiusValue : Double  get() = deliveryRadius
    val expressRadiusValue : Double  get() = expressDeliveryRadius
    val addressInfo : GeoPoint? get() = address
    val customerRewardInfo : CustomerReward? get() = customerReward
    val branchMenuData : BranchMenu get() = branchMenu
    val branchInfoData : BranchInfo get() = branchInfo
    val brandInfo : Brand  get() = brand
    val heroPhotoUrl : String get() = heroPhoto
    val availableFulfillmentTypeList : List<FulfillmentType> get() = availableFulfillmentType
    val currentFulfillmentTypeList : List<FulfillmentType> get() = currentFulfillmentType
    /**
     * Kept as a string, so no numeric parsing or formatting happens here.
     */
    val amountPerOrderValue : String get() = amountPerOrder
    /**
     * Stored apart from the fulfillment lists; nothing here keeps this text in step with them.
     */
    val fulfillmentTypeTextValue : String get() = availableFulfillmentTypeText
}
