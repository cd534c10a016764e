/*
 * Registers the suggestion feature with Koin, chaining data source, repository, use case and view
 * model through string qualifiers. Each factory builds a new instance on every lookup.
 */
package com.solbenex.cofe.ui.suggest

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val module: Module = module {

    factory<SuggestStrings>() {
        SuggestStrings(
            androidContext()
        )
    }

    // The repository fetches the data source by this same qualifier, so changing the name here or
    // in the constant must keep the two in step.
    factory<SuggestDataSource>(named(dataSourceQualifier)) {
        SuggestRemoteDataSource(get())
    }

    factory(named(repositoryQualifier)) {
        SuggestRepository(get<SuggestDataSource>(named(dataSourceQualifier)))
    }

    // Koin throws at resolution time unless a dispatcher is registered under the exact name passed
    // below.
    factory(named(useCaseQualifier)) {
        SuggestUseCase(
            get(named(repositoryQualifier)),
            get(named("DISPATCHER_IO"))
        )
    }

    viewModel {
        SuggestViewModel(
            get(named(useCaseQualifier)),
            get()
        )
    }
}

fun getModule() = module

private const val dataSourceQualifier = "DATA_SOURCE_SUGGEST_REMOTE"
private const val repositoryQualifier = "REPOSITORY_SUGGEST"

/**
 * Public, unlike the other two qualifiers, so code outside this file can look up the use case by
 * name.
 */
const val useCaseQualifier = "USECASE_SUGGEST_BRAND"
