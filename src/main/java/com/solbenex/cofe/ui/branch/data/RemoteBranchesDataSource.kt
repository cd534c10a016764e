/*
 * Answers BranchDataSource calls by building GraphQL queries and sending them through
 * NetworkHandler, with no local storage. getBranchList sends the around-me location query and maps
 * each record with BranchMapper. fetchBranches sends the paged payload query with filter-set
 * values and maps the result with BranchLocationMapper. searchBranches sends a paged menu-item
 * search and maps it with BranchSearchMapper. Fulfillment and filter-field types go through the
 * FulfillmentMappers extensions before being placed in the inputs.
 */
package com.solbenex.cofe.ui.branch.data

import app.branch2.Branch
import app.branch2.BranchSearch
import app.branch2.BranchesData
import app.graphql.types.BrandLocationFilters
import app.graphql.types.BrandLocationPayloadFilters
import app.graphql.types.FilterSetCustomInput
import app.graphql.types.FilterSetCustomInputField
import app.graphql.types.GisLocationInput
import app.graphql.types.MenuItemSearchFilters
import app.graphql.types.RefreshPagingInput as PagingInput
import app.graphql2.GetBrandLocationsAroundMePayloadQuery
import app.graphql2.GetBrandLocationsAroundMeQuery
import app.graphql2.SearchMenuItemsQuery
import com.apollographql.apollo3.api.Optional
import com.solbenex.cofe.ui.branch.domain.BranchSearchUseCase
import com.solbenex.cofe.ui.branch.domain.GetBranchesUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.CofeResult.SuccessResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.orZero
import com.telvinia.network.graphql.NetworkHandler

class RemoteBranchesDataSource(
    private val networkHandler: NetworkHandler,
    private val branchMapper: BranchMapper,
    private val branchSearchMapper: BranchSearchMapper,
    private val branchListMapper: BranchLocationMapper
) : BranchDataSource {

    /**
     * This source keeps no cache: this method always throws UnsupportedOperationException, and
     * isCacheEnabled and isCached always return false.
     */
    override fun cacheBranches(branchRequest: BranchRequest, branches: List<Branch>) {
        throw UnsupportedOperationException("Can't save branches into remote")
    }

    override suspend fun getBranchList(branchRequest: BranchRequest): List<Branch> {
        val fulfillmentType = branchRequest.fulfillmentType
        val location = branchRequest.location
        // presentIfNotNull leaves a null search text or brand id out of the request.
        // fulfillmentType is always present, so a null from toFulfillmentKind is sent as an
        // explicit null.
        val filter1 = BrandLocationFilters(
            searchText = Optional.presentIfNotNull(branchRequest.searchText),
            brandId = Optional.presentIfNotNull(branchRequest.brandId),
            fulfillmentType = Optional.present(fulfillmentType.toFulfillmentKind()),
            distinctByBrand = Optional.present(branchRequest.distinctByBrand),
        )
        val latLng = GisLocationInput(
            longitude = location.longitude,
            latitude = location.latitude
        )
        val query =
            GetBrandLocationsAroundMeQuery(
                location = latLng,
                filters = Optional.present(filter1),
                countryId = Optional.present(branchRequest.countryId),
                omitRadius = Optional.present(branchRequest.omitRadius)
            )
        val response = networkHandler.executeQuery(query)
        // A null data object or null location list yields an empty list; every element, null or
        // not, goes through toBranch.
        return response.data?.getBrandLocationsAroundMe?.map { branchMapper.toBranch(it) }.orEmpty()
    }

    override fun isCacheEnabled(branchRequest: BranchRequest) = false

    override fun isCached(branchRequest: BranchRequest) = false

    override suspend fun fetchBranches(
        branchesRequest: GetBranchesUseCase.BranchesRequest
    ): CofeResult<Failure, BranchesData> {

        val fulfillmentType = branchesRequest.fulfillmentType

        // Builds one custom input field per selected option; an empty selection sends an empty
        // filterValues list, not an absent one.
        val customFields = branchesRequest.filteredOptionValues.map {

            FilterSetCustomInputField(
                id = Optional.present(it.id),
                value = it.value,
                type = it.type.toGraphqlScalarType()
            )
        }
        val filterSetInput = FilterSetCustomInput(
            fulfillmentType = Optional.present(fulfillmentType.toFulfillmentKind()),
            filterValues = Optional.present(customFields)
        )


        val brandLocationFilters = BrandLocationPayloadFilters(

            filterSetId = Optional.presentIfNotNull(branchesRequest.filterSetId),
            filterSetInput = Optional.present(filterSetInput),
            refType = Optional.presentIfNotNull(branchesRequest.refType),
            refId = Optional.presentIfNotNull(branchesRequest.refId),



        )

        // A missing request location does not fail here; each axis goes through orZero instead.
        val latLng = GisLocationInput(
            longitude = branchesRequest.location?.longitude.orZero(),
            latitude = branchesRequest.location?.latitude.orZero()
        )

        // Page size is fixed at 20 items; only the page number comes from the request.
        val pagingInput = PagingInput(
            page = branchesRequest.pageNumber,
            perPage = 20
        )


        val query = GetBrandLocationsAroundMePayloadQuery(
            filters = Optional.present(brandLocationFilters),
            location = latLng,
            countryId = Optional.present(branchesRequest.countryId) ,
            paging = Optional.present(pagingInput)
        )

        // Only the success mapping is supplied here: the lambda receives the query data and wraps
        // the BranchLocationMapper result in SuccessResult.
        return networkHandler.query(query) { data: GetBrandLocationsAroundMePayloadQuery.Data ->
            SuccessResult(branchListMapper.toBranchLocation(data.getBrandLocationsAroundMePayload))
        }
    }

    override suspend fun searchBranches(branchSearchRequest: BranchSearchUseCase.BranchSearchRequest): CofeResult<Failure, BranchSearch> {

        val inputQuery = branchSearchRequest.query
        val page = branchSearchRequest.pageNumber
        val preferredLanguage = branchSearchRequest.availableLanguage
        // A null brand location id is sent as an empty string.
        val locationId = branchSearchRequest.brandLocationId.orEmpty()

        // Uses the same fixed page size of 20 as fetchBranches.
        val pagingInput = PagingInput(
            page = page,
            perPage = 20
        )

        val search = MenuItemSearchFilters(
            brandLocationId = locationId,
            preferredLanguage = preferredLanguage,
            searchText = Optional.present(inputQuery),
            paging = Optional.present(pagingInput)
        )

        val query =  SearchMenuItemsQuery(
            filters = Optional.present(search)
        )

        // requireNotNull throws IllegalArgumentException when searchMenuItems is null, so a
        // response without that field never reaches BranchSearchMapper.
        return networkHandler.query(query) { data ->
            SuccessResult(branchSearchMapper.map(requireNotNull(data.searchMenuItems)))
        }
    }
}
