/*
 * Puts together a SearchUseCase for Koin: it fetches the branch list use case and the IO
 * dispatcher by name, and the country and address managers by type.
 */
package com.solbenex.cofe.ui.search

import app.branch2.Branch
import com.solbenex.cofe.domain.SuspendUseCase
import com.telvinia.address.AddressManager
import com.telvinia.country.CountryManager
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The declared result type is the SuspendUseCase base, because that is the type bound under
 * SEARCH_LIST_QUALIFIER and requested by SearchViewModelFactory.
 */
internal object SearchUseCaseFactory : (Scope, ParametersHolder) -> SuspendUseCase<String, List<Branch>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SuspendUseCase<String, List<Branch>> = SearchUseCase(
        scope.get(qualifier = named("USECASE_BRANCH_LIST_GET")),
        scope.get<CountryManager>(),
        scope.get<AddressManager>(),
        scope.get<CoroutineDispatcher>(qualifier = named("DISPATCHER_IO"))
    )
}
