/*
 * Creates a SearchViewModel for each Koin request. It finds the search use case by
 * SEARCH_LIST_QUALIFIER and its other six dependencies by type.
 */
package com.solbenex.cofe.ui.search

import app.analytics.TrackerHub
import app.branch2.Branch
import app.repository.UserPreferences
import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.suggest.SuggestStrings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Each scope.get throws when the object is created if its binding is missing, so all seven types
 * must be registered in the loaded modules.
 */
internal object SearchViewModelFactory : (Scope, ParametersHolder) -> SearchViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SearchViewModel = SearchViewModel(
        scope.get<SuspendUseCase<String, List<Branch>>>(qualifier = named(SEARCH_LIST_QUALIFIER)),
        scope.get<RemoteFlags>(),
        scope.get<SearchStrings>(),
        scope.get<BranchTextProvider>(),
        scope.get<SuggestStrings>(),
        scope.get<UserPreferences>(),
        scope.get<TrackerHub>()
    )
}
