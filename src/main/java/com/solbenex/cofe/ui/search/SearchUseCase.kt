/*
 * Searches the branches near the user's selected address by brand or branch name. ioDispatcher is
 * handed to the SuspendUseCase base. execute builds list parameters from the selected location and
 * country, calls the injected branch list use case, and filters its result with matchesSearch.
 */
package com.solbenex.cofe.ui.search

import app.branch2.Branch
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.branch.domain.GetBranchListUseCase
import com.telvinia.address.AddressManager
import com.telvinia.country.CountryManager
import kotlinx.coroutines.CoroutineDispatcher
import result.getOrNull

class SearchUseCase(
    private val getBranchesUseCase: SuspendUseCase<GetBranchListUseCase.Params, List<Branch>>,
    private val countryManager: CountryManager,
    private val addressManager: AddressManager,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<String, List<Branch>>(ioDispatcher) {

    /**
     * A failed or null branch result becomes an empty list before filtering, so callers never see
     * an error from here.
     */
    override suspend fun execute(parameters: String): List<Branch> {
        // This guard runs first because requireSelectedAddress below needs an address to exist.
        if (!addressManager.hasSelectedAddress) return emptyList()

        val params = GetBranchListUseCase.Params(
            addressManager.requireSelectedAddress().location,
            null,
            null,
            false,
            null,
            countryManager.selectedCountryOrDefault.info.countryId,
            false
        )

        // Branches near the selected address, filtered by brand or branch name
        return getBranchesUseCase(params)
            .getOrNull()
            .orEmpty()
            .filter { matchesSearch(it, parameters) }
    }

    /**
     * The match ignores case and looks for a substring, so "cafe" finds "Blue Café Bar" only if
     * the accents agree; an empty searchText matches every branch.
     */
    private fun matchesSearch(
        branch: Branch,
        searchText: String
    ): Boolean = branch.brandName.contains(searchText, true) ||
            branch.name.contains(searchText, true)
}
