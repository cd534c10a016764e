/*
 * Declares a Koin module that wires the address feature as a chain. The neighborhood mapper feeds
 * the remote mapper, which feeds the data source, then the repository, then the address-list use
 * case, each looked up by a string qualifier. Most bindings are factories, so each lookup builds a
 * fresh instance, while AddressManager is one shared single. Both AddressManager and the use case
 * take a dispatcher registered elsewhere under "DISPATCHER_IO".
 */
package com.solbenex.cofe.ui.address

import com.telvinia.address.AddressManager
import com.telvinia.address.DefaultDistanceCalculator
import com.telvinia.address.DistanceCalculator
import com.telvinia.address.NearestAddressFinder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val DATA_SOURCE_QUALIFIER = "DATA_SOURCE_ADDRESS_REMOTE"
private const val MAPPER_QUALIFIER = "MAPPER_ADDRESS_REMOTE"
private const val NEIGHBORHOOD_MAPPER_QUALIFIER = "MAPPER_ADDRESS_NEIGHBORHOOD_REMOTE"
private const val REPOSITORY_QUALIFIER = "REPOSITORY_ADDRESS"
/**
 * Public, unlike the other qualifiers, so other modules can request the use case by this name.
 */
const val USECASE_QUALIFIER = "USECASE_ADDRESS_LIST_GET"

val addressModule = module {

    factory<DistanceCalculator> {
        DefaultDistanceCalculator()
    }

    factory {
        NearestAddressFinder(get())
    }

    // Manager implementation
    single<AddressManager> {
        AddressManager(
            get(),
            get(),
            get(),
            get(named("DISPATCHER_IO"))
        )
    }

    // Neighborhood mapper
    factory<NeighborhoodMapper>(named(NEIGHBORHOOD_MAPPER_QUALIFIER)) {
        NeighborhoodMapper()
    }

    // Mapper
    factory<RemoteAddressMapper>(named(MAPPER_QUALIFIER)) {
        // The name here must match the neighborhood mapper's binding, or Koin fails at resolution
        // time with no definition found.
        RemoteAddressMapper(
            neighborhoodMapper = get(named(NEIGHBORHOOD_MAPPER_QUALIFIER))
        )
    }

    // Data source
    factory<CustomerAddressSource>(named(DATA_SOURCE_QUALIFIER)) {
        RemoteAddressDataSource(
            networkHandler = get(),
            addressMapper = get(named(MAPPER_QUALIFIER))
        )
    }

    // Repository
    factory(qualifier = named(REPOSITORY_QUALIFIER)) {
        // Registered only under this qualifier, so GetAddressesUseCase must ask for the same name.
        AddressRepository(addressDataSource = get(qualifier = named(DATA_SOURCE_QUALIFIER)))
    }

    // UseCase - Get address list
    factory(qualifier = named(USECASE_QUALIFIER)) {
        GetAddressesUseCase(
            get(qualifier = named(REPOSITORY_QUALIFIER)),
            get(),
            get(named("DISPATCHER_IO")),
        )
    }

    // ViewModel
    viewModel {
        // Both arguments are resolved by type alone, with no qualifier.
        AddressViewModel(
            get(),
            get()
        )
    }

}
