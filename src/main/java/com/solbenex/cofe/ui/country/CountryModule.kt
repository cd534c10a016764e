/*
 * Registers Koin bindings for country data: three named mappers feed the remote data source, which
 * the repository pairs with the local data source, and both use cases take that repository plus
 * the dispatcher named "DISPATCHER_IO", which this module does not declare. The country manager
 * and currency formatter are singletons, while the rest are factories built anew on each lookup.
 */
@file:JvmName("CountryModule")

package com.solbenex.cofe.ui.country

import app.currency.CurrencyFormatter
import app.graphql2.GetCountryCitiesQuery
import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.helpers.LocalizedTextHelper
import org.koin.core.qualifier.named
import org.koin.dsl.module

/*
 * Koin module for country-related dependencies
 */

// Qualifiers for dependency injection
private const val INFO_MAPPER_QUALIFIER = "MAPPER_COUNTRY_INFO_REMOTE"
private const val CONFIG_MAPPER_QUALIFIER = "MAPPER_COUNTRY_CONFIG_REMOTE"
private const val ADDRESS_FIELD_MAPPER_QUALIFIER = "MAPPER_COUNTRY_ADDRESS_FIELD_REMOTE"
private const val REMOTE_DATA_SOURCE_QUALIFIER = "DATA_SOURCE_COUNTRY_REMOTE"
private const val LOCAL_DATA_SOURCE_QUALIFIER = "DATA_SOURCE_COUNTRY_LOCAL"
private const val REPOSITORY_QUALIFIER = "REPOSITORY_COUNTRY"
/**
 * These two qualifiers are public so other modules can inject the use cases by name.
 */
const val GET_USE_CASE_QUALIFIER = "USECASE_COUNTRY_GET"
const val FETCH_USE_CASE_QUALIFIER = "USECASE_COUNTRY_FETCH"

// Currency formatter qualifier
const val CURRENCY_FORMATTER_QUALIFIER = "COFE_CURRENCY_FORMATTER"

private val COUNTRY_MODULE = module {
    // Mappers
    factory(named(INFO_MAPPER_QUALIFIER)) {
        RemoteCountryMapper()
    }
    factory(named(CONFIG_MAPPER_QUALIFIER)) {
        CountryRemoteConfigMapper()
    }
    factory(named(ADDRESS_FIELD_MAPPER_QUALIFIER)) {
        CountryConfigMapper()
    }

    // Country manager and currency formatter
    single {
        CountryManager(get(
            qualifier = named(
                "DISPATCHER_IO"
            )
        ))
    }
    // The formatter gets the singleton CountryManager, so it shares that one instance with every
    // other consumer.
    single (
    qualifier = named(CURRENCY_FORMATTER_QUALIFIER)
    ) { CurrencyFormatter(get<CountryManager>(), LocalizedTextHelper) }

    // Data Sources
    factory<CountryDataSource>(named(REMOTE_DATA_SOURCE_QUALIFIER)) {
        // The three mapper lookups must match the factory qualifiers above, or resolution fails at
        // runtime.
        RemoteCountryDataSource(
            get(),
            get(named(INFO_MAPPER_QUALIFIER)),
            get(named(CONFIG_MAPPER_QUALIFIER)),
            get(named(ADDRESS_FIELD_MAPPER_QUALIFIER))
        )
    }
    factory<CountryDataSource>(named(LOCAL_DATA_SOURCE_QUALIFIER)) { CountryLocalDataSource(get()) }
    
    // Repository
    factory(named(REPOSITORY_QUALIFIER)) { 
        CountryRepository(
            get(named(REMOTE_DATA_SOURCE_QUALIFIER)),
            get(named(LOCAL_DATA_SOURCE_QUALIFIER))
        ) 
    }

    // Use Cases
    factory(named(GET_USE_CASE_QUALIFIER)) {
        // The unchecked cast makes the binding's type SuspendUseCase, so consumers must request
        // that interface type with this qualifier.
        GetCountryByCodeUseCase(
            get(named(REPOSITORY_QUALIFIER)),
            get(named("DISPATCHER_IO"))
        ) as SuspendUseCase<String, GetCountryCitiesQuery.CountryByCode>
    }
    factory(named(FETCH_USE_CASE_QUALIFIER)) {
        GetCountriesUseCase(
            get(named(REPOSITORY_QUALIFIER)),
            get(named("DISPATCHER_IO"))
        ) as SuspendUseCase<Unit, List<Country>>
    }
}

/**
 * Callers load this module through this function, since the module value itself is private.
 */
fun getCountryModule() = COUNTRY_MODULE
