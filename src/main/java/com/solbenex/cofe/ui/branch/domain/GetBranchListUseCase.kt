/*
 * Builds the display list of branches for a location. execute fetches branches from the branch
 * repository and cached discovery campaign info for the selected country, then fills in each
 * branch's fulfillment text, distance and duration notes, discovery-credit text and the isMovShown
 * and isExpressMovShown flags. The private formatters are called once per branch, and the branch
 * objects returned by the repository are changed in place rather than copied. Params must carry a
 * location, which execute checks before turning the params into a BranchRequest. Open branches
 * come back ahead of closed ones.
 */
package com.solbenex.cofe.ui.branch.domain

import com.telvinia.country.CountryManager
import com.telvinia.home.FulfillmentType
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.branch.data.BranchRequest
import com.solbenex.cofe.ui.branch.data.BranchesRepository as BranchRepository
import com.solbenex.cofe.ui.discovery.data.DiscoveryRepository
import app.branch2.Branch
import app.branch2.DiscoveryCredit
import app.currency.CurrencyFormatter
import kotlinx.coroutines.CoroutineDispatcher
import result.getOrNull as toNullIfEmpty
import geo.GeoPoint

class GetBranchListUseCase(
    private val calculateDurationUseCase: SafeUseCase<in Int, String>,
    private val branchesRepository: BranchRepository,
    private val discoveryRepository: DiscoveryRepository,
    private val countryManager: CountryManager,
    private val resourceProvider: BranchTextProvider,
    private val cofeCurrencyFormatter: CurrencyFormatter,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<GetBranchListUseCase.Params, List<Branch>>(ioDispatcher) {

    /**
     * Every field is optional, but execute fails with an IllegalStateException when location is
     * null.
     */
    data class Params(
            val location: GeoPoint? = null,
            val brandId: String? = null,
            val fulfillmentType: FulfillmentType? = null,
            val distinctByBrand: Boolean = true,
            val searchText: String? = null,
            val countryId: String? = null,
            var omitRadius: Boolean = false,
            val showDurationText: Boolean = true
    ) {
        fun hasLocation() = location != null
    }

    /**
     * The final step uses two filters, which keeps the repository order inside each group. For
     * example, branches [A closed, B open, C open] come back as [B, C, A].
     */
    override suspend fun execute(parameters: Params): List<Branch> {
        check(parameters.hasLocation()) { "Location is null" }
        val fulfillmentType = parameters.fulfillmentType
        val branchList = branchesRepository.getBranchList(parameters.toBranchQuery())
        // The campaign amount is read once and shared by every branch in the mapping below.
        val campaignDetails = discoveryRepository.getDiscoverInfoCached(countryCode = countryManager.selectedCountryCode)

        val result = branchList.map { branch ->
            val branchPrice = branch.branchPrice
            val fulfillmentTypes = branch.fulfillmentTypes
            val fulfillmentTypeText = formatFulfillmentTypes(fulfillmentTypes.sortedWith(FulfillmentTypeComparator()))
            val notes = formatDistance(branch.distance, parameters.showDurationText)

            // With no fulfillment filter, each flag follows what the branch supports. With a
            // filter, only the flag for the selected type can be true, even if the branch supports
            // both types.
            if (fulfillmentType == null) {
                branchPrice.isMovShown = fulfillmentTypes.contains(FulfillmentType.DELIVERY)
                branchPrice.isExpressMovShown = fulfillmentTypes.contains(FulfillmentType.EXPRESS)
            } else {
                branchPrice.isMovShown = fulfillmentType == FulfillmentType.DELIVERY
                branchPrice.isExpressMovShown = fulfillmentType == FulfillmentType.EXPRESS
            }

            branch.fulfillmentText = fulfillmentTypeText
            branch.notes = notes
            branch.discoveryCreditText = formatCreditAmount(branch.discoveryCredit, campaignDetails.amount)
            branch
        }

        // sort according to open/close status, with open branches first
        return result.filter { !it.isClosed } + result.filter { it.isClosed }
    }

    /**
     * Returns an empty string for zero or negative distances. Otherwise it returns the distance
     * label followed by a space and the duration text, which is empty when showDuration is false
     * or the duration use case yields nothing.
     */
    private fun formatDistance(distance: Int, showDuration: Boolean): String {
        if (distance <= 0)
            return ""

        val duration =
                if (showDuration) calculateDurationUseCase(distance).toNullIfEmpty() ?: "" else ""

        return if (distance < METERS_PER_KM) {
            resourceProvider.getDistanceText(distance) + " $duration"
        } else {
            // Because METERS_PER_KM is a Float, this is float division: 2500 m becomes 2.5, while
            // 800 m takes the branch above as a plain meter value.
            resourceProvider.getDistanceInKmText((distance / METERS_PER_KM)) + " $duration"
        }
    }

    /**
     * The input is already sorted by the caller. For example, [A, B, C] becomes "A, B and C" and
     * [A, B] becomes "A and B".
     */
    private fun formatFulfillmentTypes(fulfillmentTypes: List<FulfillmentType>): String {
        return when {
            fulfillmentTypes.isEmpty() -> "-"
            fulfillmentTypes.size == 1 -> resourceProvider.getFulfillmentChipLabel(fulfillmentTypes.first())
            fulfillmentTypes.size == 2 -> "${resourceProvider.getFulfillmentChipLabel(fulfillmentTypes.first())} " +
                    "${resourceProvider.getAndLabel()} " +
                    resourceProvider.getFulfillmentChipLabel(fulfillmentTypes.last())
            else -> {
                with(StringBuilder()) {
                    // The loop joins every label except the last two with commas. The last two are
                    // then joined with the "and" label, so three types run the loop only once.
                    for (i in 0 until fulfillmentTypes.size -2) {
                        append(resourceProvider.getFulfillmentChipLabel(fulfillmentTypes[i]))
                        append(", ")
                    }

                    append(resourceProvider.getFulfillmentChipLabel(fulfillmentTypes[fulfillmentTypes.size - 2]))
                    append(" ")
                    append(resourceProvider.getAndLabel())
                    append(" ")
                    append(resourceProvider.getFulfillmentChipLabel(fulfillmentTypes[fulfillmentTypes.size - 1]))
                }.toString()
            }
        }
    }

    private fun formatCreditAmount(discoveryCredit: DiscoveryCredit, amount: Any?): String {
        // The amount is formatted twice: once to check that the result is not empty and once to
        // build the label.
        return if (discoveryCredit.isAvailable && amount != null && cofeCurrencyFormatter.format(amount).isNotEmpty()) {
            resourceProvider.getDiscoveryCreditLabel(cofeCurrencyFormatter.format(amount))
        } else {
            ""
        }
    }

    private class FulfillmentTypeComparator : Comparator<FulfillmentType> {
        override fun compare(o1: FulfillmentType, o2: FulfillmentType): Int {
            // Orders fulfillment types in ascending order of their value property, so the labels
            // always appear in a fixed order no matter what order the repository returns.
            return compareValues(o1.value, o2.value)
        }
    }

    /**
     * Positional distinctByBrand relies on its parameter position in BranchRequest.
     */
    fun Params.toBranchQuery() = BranchRequest(
            location = requireNotNull(location),
            brandId = brandId,
            fulfillmentType = fulfillmentType,
            distinctByBrand,
            searchText = searchText,
            countryId = countryId,
            omitRadius = omitRadius
    )

    private companion object {
        // This is declared as a Float so the kilometre conversion keeps its fraction.
        private const val METERS_PER_KM = 1000f
    }
}
