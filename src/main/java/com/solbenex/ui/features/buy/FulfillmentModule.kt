/*
 * Registers a Koin chain for fulfillment options: a mapper feeds a remote data source, which a
 * repository wraps, and a use case exposes that repository to two view models. Named qualifiers
 * tell the bindings apart, and each factory builds a new instance on every lookup.
 */
package com.solbenex.ui.features.buy

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.fulfillment.FulfillmentTypeMapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val fulfillmentModule = module {
    factory<FulfillmentLabelFormatter> { FulfillmentLabelFormatter(androidContext()) }
    factory<FulfillmentTypeMapper>(qualifier = named(MapperFulfillmentTypeRemoteQualifier)) { FulfillmentTypeMapper() }
    // The mapper formats amounts with the currency formatter that is registered elsewhere under
    // that name.
    factory<FulfillmentOptionMapper>(qualifier = named(MapperRemoteQualifier)) { FulfillmentOptionMapper(get(named("COFE_CURRENCY_FORMATTER"))) }
    factory<FulfillmentDataSource>(qualifier = named(DataSourceRemoteQualifier)) { RemoteFulfillmentDataSource(get(), get(named(MapperRemoteQualifier))) }
    // FulfillmentRepository wraps the data source above, so consumers must ask for
    // RepositoryQualifier to get this wrapper rather than the data source.
    factory<FulfillmentRepository>(qualifier = named(RepositoryQualifier)) { FulfillmentRepository(remoteFulfillmentDataSource = get(named(DataSourceRemoteQualifier))) }
    // Given a String, the use case returns List<FulfillmentOption> and receives the dispatcher
    // named "DISPATCHER_IO" as its third argument.
    factory<SuspendUseCase<String, List<FulfillmentOption>>>(qualifier = named(UseCaseFulfillmentGetQualifier)) {
        GetFulfillmentUseCase(get(named(RepositoryQualifier)), get(), get(named("DISPATCHER_IO")))
    }
    // This FulfillmentViewModel is bound to BuyView and takes nine dependencies; the five
    // unqualified ones are resolved by type.
    viewModel { FulfillmentViewModel<BuyView>(get(named("USECASE_CARS_GET")), get(named(UseCaseFulfillmentGetQualifier)), get(named("USECASE_ADDRESS_LIST_GET")), get(named("USECASE_CONFIG_GET")), get(), get(), get(), get(), get()) }
    // A different FulfillmentViewModel class, from the cofe package, reuses the same qualified use
    // cases but takes eight dependencies.
    viewModel { com.solbenex.cofe.ui.fulfillment.FulfillmentViewModel(get(named("USECASE_CARS_GET")), get(named(UseCaseFulfillmentGetQualifier)), get(named("USECASE_ADDRESS_LIST_GET")), get(named("USECASE_CONFIG_GET")), get(), get(), get(), get()) }
}

/**
 * The module value is private, so other code reaches it only through this function.
 */
fun getModule(): Module = fulfillmentModule

/**
 * Only the public qualifiers can be referenced outside this file; the private ones keep the
 * mapper, data source and repository bindings internal to the module.
 */
const val MapperFulfillmentTypeRemoteQualifier = "MAPPER_FULFILLMENT_TYPE_REMOTE"
private const val MapperRemoteQualifier = "MAPPER_FULFILLMENT_REMOTE"
private const val DataSourceRemoteQualifier = "DATA_SOURCE_FULFILLMENT_REMOTE"
private const val RepositoryQualifier = "REPOSITORY_FULFILLMENT"
const val UseCaseFulfillmentGetQualifier = "USECASE_FULFILLMENT_GET"
