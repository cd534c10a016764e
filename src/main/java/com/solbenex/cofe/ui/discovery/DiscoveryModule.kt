/*
 * Registers the discovery feature's object graph with Koin, from mappers through data sources,
 * repository and use cases up to the campaign-info view model. Each repository built here pairs a
 * fresh remote data source with the one shared in-memory source, and each use case pulls a
 * repository through a named qualifier. Every Koin get() inside a definition is resolved lazily,
 * when that definition is itself requested, so bindings can appear in any order within the module.
 */
package com.solbenex.cofe.ui.discovery

import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.branch.domain.IsBranchSelectedUseCase
import com.solbenex.cofe.ui.discovery.data.DiscoveryBrandMapper
import com.solbenex.cofe.ui.discovery.data.DiscoveryDataSource
import com.solbenex.cofe.ui.discovery.data.DiscoveryMapper
import com.solbenex.cofe.ui.discovery.data.DiscoveryRepository
import com.solbenex.cofe.ui.discovery.data.InMemoryDiscoveryDataSource
import com.solbenex.cofe.ui.discovery.data.RemoteDiscoveryDataSource
import com.solbenex.cofe.ui.discovery.domain.GetDiscoveryBrandsUseCase
import com.solbenex.cofe.ui.discovery.domain.GetDiscoveryCountryUseCase
import app.discovery.CampaignDetails
import app.discovery.DiscoveryBrand
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Both data sources are bound to the same DiscoveryDataSource type, so these private names are the
 * only way the repository definition can ask for one implementation rather than the other.
 */
private const val REMOTE_DATA_SOURCE_NAME = "DATA_SOURCE_DISCOVERY_REMOTE"
private const val LOCAL_DATA_SOURCE_NAME = "DATA_SOURCE_DISCOVERY_LOCAL"

/**
 * These names are public so that other files can ask Koin for the same bindings; a request must
 * use both the matching type and the matching name.
 */
const val DISCOVERY_REPOSITORY_QUALIFIER = "REPOSITORY_DISCOVERY"
const val BRANDS_GET_USECASE_QUALIFIER = "USECASE_DISCOVERY_BRANDS_GET"
const val CREDITS_INFO_QUALIFIER = "DISCOVERY_CREDITS_INFO"
const val LOGGED_IN_CUSTOMER_QUALIFIER = "USECASE_LOGGED_IN_CUSTOMER"

val module = module {

    factory {
        DiscoveryBrandMapper(brandMapper = get())
    }

    factory {
        DiscoveryMapper()
    }


    // As a factory, this yields a new remote source each time a repository is built.
    factory<DiscoveryDataSource>(
        named(REMOTE_DATA_SOURCE_NAME)
    ) {
        RemoteDiscoveryDataSource(
            networkHandler = get(),
            discoveryBrandMapper = get(),
            discoveryMapper = get(),
        )
    }

    // The local data source keeps its state, so it is shared
    single<DiscoveryDataSource>(
        named(LOCAL_DATA_SOURCE_NAME)
    ) {
        InMemoryDiscoveryDataSource()
    }


    // Each lookup builds a new repository, yet every one gets the same local single, so what it
    // stores lives beyond any single repository.
    factory<DiscoveryRepository>(
        qualifier = named(DISCOVERY_REPOSITORY_QUALIFIER)
    ) {
        DiscoveryRepository(
            remoteDiscoveryDataSource = get(
                qualifier = named(REMOTE_DATA_SOURCE_NAME)
            ),
            localDiscoveryDataSource = get(
                qualifier = named(LOCAL_DATA_SOURCE_NAME)
            )
        )
    }

    // Koin keys bindings by class, and generic arguments are erased at runtime, so both
    // SuspendUseCase bindings share one key and are told apart only by their qualifiers.
    factory<SuspendUseCase<GetDiscoveryCountryUseCase.Params, CampaignDetails>>(
        qualifier = named(CREDITS_INFO_QUALIFIER)
    ) {
        // The dispatcher is found by the literal name DISPATCHER_IO, which must equal the
        // qualifier some loaded module binds it under.
        GetDiscoveryCountryUseCase(
            discoveryRepository = get(
                qualifier = named(DISCOVERY_REPOSITORY_QUALIFIER)
            ),
            ioDispatcher = get(
                qualifier = named("DISPATCHER_IO")
            )
        )
    }

    factory<SuspendUseCase<Unit, List<DiscoveryBrand>>>(
        qualifier = named(BRANDS_GET_USECASE_QUALIFIER)
    ) {
        GetDiscoveryBrandsUseCase(
            discoveryRepository = get(
                qualifier = named(DISCOVERY_REPOSITORY_QUALIFIER)
            ),
            addressManager = get(),
            countryManager = get(),
            discoverResourceProvider = get(),
            ioDispatcher = get(
                qualifier = named("DISPATCHER_IO")
            )
        )
    }

    factory<SafeUseCase<Unit, Boolean>>(
        qualifier = named(LOGGED_IN_CUSTOMER_QUALIFIER)
    ) {
        IsBranchSelectedUseCase(
            dataManager = get()
        )
    }

    // The view model resolves its two use cases through the same qualifiers used above, so
    // renaming a qualifier constant changes both sides together.
    viewModel {
        DiscoverCampaignInfoViewModel(
            getDiscoveryCreditsCase = get(
                qualifier = named(CREDITS_INFO_QUALIFIER)
            ),
            getLoggedInCustomerUserCase = get(
                qualifier = named(LOGGED_IN_CUSTOMER_QUALIFIER)
            ),
            analytics = get(),
            addressManager = get(),
        )
    }

}
