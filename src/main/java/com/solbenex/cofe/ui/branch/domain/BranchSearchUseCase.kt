/*
 * Runs a branch search through the repository and returns a CofeResult, rejecting a null or empty
 * brand location id before any repository call. On success it writes formatted price and
 * compare-at price strings into each result's menu item price, which mutates the returned object,
 * and then wraps it. Repository failures pass through unchanged.
 */
package com.solbenex.cofe.ui.branch.domain

import app.branch2.BranchSearch
import app.currency.CurrencyFormatter
import app.graphql.types.AvailableLanguage
import com.solbenex.cofe.ui.branch.data.BranchesRepository as BranchRepository
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher

class BranchSearchUseCase(private val branchesRepository: BranchRepository, private val currencyFormatter: CurrencyFormatter, ioDispatcher: CoroutineDispatcher) :
    BaseUseCase<BranchSearchUseCase.BranchSearchRequest, BranchSearch>(ioDispatcher) {

    override suspend fun execute(params: BranchSearchRequest): CofeResult<Failure, BranchSearch> {
        if(params.brandLocationId.isNullOrEmpty()) {
            return CofeResult.ErrorResult(BranchSearchFailure.EmptyQuery)
        }

        val searchResultedFuture = branchesRepository.searchBranches(params)

        // This initial value is returned only if neither fold lambda assigns result.
        var result: CofeResult<Failure, BranchSearch> = CofeResult.ErrorResult(BranchSearchFailure.EmptyQuery)

        // The first lambda takes the repository failure and the second takes the search. The map
        // inside runs only for its assignments to each price.
        searchResultedFuture.fold(
            {
                result = CofeResult.ErrorResult(it)
            },
            { branchSearch ->
                // add formatted currencies to data object results
                branchSearch.results.map { searchResult ->
                    searchResult.menuItem.menuItemPrice.price.let { basePrice ->
                        searchResult.menuItem.menuItemPrice.compareAtPrice.let { originalPrice ->
                            searchResult.menuItem.menuItemPrice.priceLabel = currencyFormatter.format(basePrice)
                            // priceLabel comes from price and priceCaption from compareAtPrice,
                            // each formatted by the same formatter.
                            searchResult.menuItem.menuItemPrice.priceCaption = currencyFormatter.format(originalPrice)
                        }
                    }
                }

                result = CofeResult.SuccessResult(branchSearch)
            }
        )

        return result
    }

    /**
     * pageNumber defaults to 1 through PAGE_SIZE, and the language defaults to EN.
     */
    data class BranchSearchRequest(
        val query: String? = null,
        val brandLocationId: String? = null,
        val pageNumber: Int = PAGE_SIZE,
        val availableLanguage: AvailableLanguage = AvailableLanguage.EN
    )

    companion object {
        private const val PAGE_SIZE: Int = 1
        const val DEFAULT_PAGE_SIZE = 20
    }
}
