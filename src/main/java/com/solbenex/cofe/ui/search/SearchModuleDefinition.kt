/*
 * Registers the search screen's three Koin factory bindings, so each request creates a new object.
 */
package com.solbenex.cofe.ui.search

import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object SearchModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<SearchStrings>(definition = SearchStringsFactory)
        // The named qualifier is how SearchViewModelFactory finds this use case, so both sides
        // must use SEARCH_LIST_QUALIFIER.
        module.factory(qualifier = named(SEARCH_LIST_QUALIFIER), definition = SearchUseCaseFactory)
        module.factory<SearchViewModel>(definition = SearchViewModelFactory)
    }
}
