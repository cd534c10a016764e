/*
 * Holds one branch's display data and derives flags and option lists from it for the UI. Delivery
 * and pickup options come from the matching entry in openings, while the supports flags read
 * availableFulfillmentTypes, so the two are computed independently. Status, credit, text, count
 * and notes fields are var and can change after construction, and every derived property is
 * recomputed on each read.
 */
package app.branch2

import app.home.model.TagViewItem
import com.telvinia.home.FulfillmentType

data class Branch(

	val id: String,

	val name: String,

	val brandId: String,

	val brandName: String,

	val brandLogo: String,

	val latitude: Double,

	val longitude: Double,

	val distance: Int,

	val duration: Int? = null,

	val branchPrice: BranchPrice,

	var fulfillmentText: String,

	val fulfillmentTypes: List<FulfillmentType>,

	val openings: List<Opening>,

	val zoneId: String,

	var discoveryCredit: DiscoveryCredit,

	var discoveryCreditText: String = "",

	var branchStatus: BranchStatus = BranchStatus.Unknown,

	val availableFulfillmentTypes: List<FulfillmentType> = emptyList(),

	var nearbyBrandLocationCount: Int = 0,

	val tags: List<TagViewItem> = emptyList(),

	val fulfillmentUrls: List<String> = emptyList(),

	val branchAvailabilityText: String = "",

	val statusDescription: String = "",

	val statusColor: Int = Int.MAX_VALUE,
) {

    private val hasDeliveryOpening: Boolean
        get() = openings.any { it.type == FulfillmentType.DELIVERY }

    private val hasPickupOpening: Boolean
        get() = openings.any { it.type == FulfillmentType.PICKUP }

    /**
     * Returns the fulfillments of the first DELIVERY opening in list order; with no such opening,
     * or a null fulfillments list, the result is an empty list.
     */
    val deliveryOptions: List<FulfillmentOption>
        get() = when {
            !hasDeliveryOpening -> emptyList()
            else -> openings
                .firstOrNull { it.type == FulfillmentType.DELIVERY }
                ?.fulfillments
                .orEmpty()
        }

    /**
     * Same rule as deliveryOptions, for the first PICKUP opening.
     */
    val pickupOptions: List<FulfillmentOption>
        get() = when {
            !hasPickupOpening -> emptyList()
            else -> openings
                .firstOrNull { it.type == FulfillmentType.PICKUP }
                ?.fulfillments
                .orEmpty()
        }

    val firstTag: TagViewItem?
        get() = tags.firstOrNull()

    /**
     * Nullable Boolean that checks the first tag's iconUrl: null when there are no tags or iconUrl
     * is null, so callers must treat null apart from false.
     */
    val hasFirstTagText
        get() = firstTag
            ?.iconUrl
            ?.isNotEmpty()

    val isDiscoveryCreditActive: Boolean
        get() = discoveryCredit.isAvailable

    /**
     * True only with two or more locations; the default 0 and a count of 1 both give false.
     */
    val hasNearbyBrands: Boolean
        get() = nearbyBrandLocationCount > 1

    val hasTags: Boolean
        get() = tags.isNotEmpty()

    val isClosing: Boolean
        get() = branchStatus == BranchStatus.Closing

    val supportsCar: Boolean
        get() = availableFulfillmentTypes.contains(FulfillmentType.CAR)

    val isClosed: Boolean
        get() = branchStatus.isClosed()

    val supportsDelivery: Boolean
        get() = availableFulfillmentTypes.contains(FulfillmentType.DELIVERY)

    val supportsExpress: Boolean
        get() = availableFulfillmentTypes.contains(FulfillmentType.EXPRESS)

    /**
     * Only Closed and Busy count as unavailable; Closing and Unknown give false.
     */
    val isUnavailable: Boolean
        get() = when (branchStatus) {
            BranchStatus.Closed -> true
            BranchStatus.Busy -> true
            else -> false
        }

    val supportsPickup: Boolean
        get() = availableFulfillmentTypes.contains(FulfillmentType.PICKUP)

    val hasFulfillmentUrls: Boolean
        get() = fulfillmentUrls.isNotEmpty()


    /**
     * Declared outside the constructor, so it takes no part in equals, hashCode, toString or copy.
     */
    var notes: String = ""
}
