/*
 * Fetches branches for the selected country and address and stores the filters that come with
 * them. execute validates the request, fills in location and countryId from the managers, calls
 * the branch repository, and saves the returned branch filters before handing back the fetch
 * result.
 */
package com.solbenex.cofe.ui.branch.domain

import com.telvinia.address.AddressManager
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.country.CountryManager
import com.telvinia.home.FulfillmentType
import com.solbenex.cofe.ui.branch.data.BranchFilterRepository
import com.solbenex.cofe.ui.branch.data.BranchesRepository as BranchRepository
import kotlinx.coroutines.CoroutineDispatcher
import geo.GeoPoint
import app.branch2.BranchesData
import app.branch2.FilterOption

class GetBranchesUseCase(
    private val branchesRepository: BranchRepository,
    private val branchFilterRepository: BranchFilterRepository,
    private val countryManager: CountryManager,
    private val addressManager: AddressManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<GetBranchesUseCase.BranchesRequest, BranchesData>(ioDispatcher) {

    override suspend fun execute(params: BranchesRequest): CofeResult<Failure, BranchesData> {

        // An empty filterSetId (the default) or no selected country fails early, without touching
        // the repository.
        if (params.filterSetId.isEmpty() || !countryManager.hasSelectedCountry()) {
            return CofeResult.ErrorResult(BranchesFailure.InvalidRequest)
        }

        val countryId = countryManager.selectedCountryOrDefault.info.countryId
        // Any location and countryId set by the caller are always replaced, so callers need only
        // set the other fields.
        val param = params.copy(
            location = addressManager.requireSelectedAddress().location,
            countryId = countryId
        )
        // apply returns the repository's result itself, so saving filters does not change what the
        // caller receives.
        return branchesRepository.fetchBranches(param).apply {
            onSuccess(
                block = {
                    branchFilterRepository.saveFilters(BranchFilterInputInfo(branchFilters = it.branchFilters))
                }

            )

        }

    }

    data class BranchesRequest(
            val location: GeoPoint? = null,
            val filterSetId: String = "",
            val refType: String = "",
            val refId: String = "",
            val pageNumber: Int = FIRST_PAGE_NUMBER,
            val countryId: String = "",
            val fulfillmentType: FulfillmentType = FulfillmentType.NONE,
            val filteredOptionValues: List<FilterOption> = listOf()
    )

    companion object {

        /**
         * Default pageNumber of a new request.
         */
        const val FIRST_PAGE_NUMBER = 1
        const val PAGE_SIZE = 20
    }
}
