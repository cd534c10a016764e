/*
 * Registers the offers feature's dependencies with Koin. Most definitions are factories, so each
 * injection builds a new instance. The one exception is OffersCache, held in the SCOPE_OFFER
 * scope, which makes every OffersRepository use the same cache. Use cases get coroutine
 * dispatchers looked up by qualifier name.
 */
package com.telvinia.store.ui.offers

import com.telvinia.store.ui.offers.domain.ApplyProductFilterUseCase
import com.telvinia.store.ui.offers.domain.GetOffersUseCase
import com.telvinia.store.ui.offers.domain.GetProductFilterUseCase
import com.telvinia.store.ui.offers.domain.GetQuickOffersUseCase
import com.telvinia.store.ui.offers.domain.SetOffersFilterUseCase
import com.telvinia.store.ui.offers.domain.SetProductSortUseCase
import com.telvinia.store.ui.offers.filterSort.StoreOfferFilterAndSortViewModel
import com.telvinia.store.ui.productlist.data.RemoteStoreProductsDataSource
import offers.OffersCache
import offers.OffersRepository
import offers.OffersStrings
import offers.RemoteOffersDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object OffersModule {
    /**
     * This one string is used both as the scope id and as the scope qualifier.
     */
    const val SCOPE_NAME = "SCOPE_OFFER"

    val module = module {
        // Koin resolves all seven arguments by type, so each type must have a definition in a
        // loaded module.
        factory { StoreOffersViewModel(get(), get(), get(), get(), get(), get(), get()) }
        // Only this use case takes the IO dispatcher; the others here take the default one.
        factory { GetQuickOffersUseCase(get(), get(), get(named("DISPATCHER_IO"))) }
        factory { GetOffersUseCase(get(), get(named("DISPATCHER_DEFAULT"))) }

        factory {
            GetProductFilterUseCase(
                offersRepository = get(),
                coroutineDispatcher = get(named("DISPATCHER_DEFAULT"))
            )
        }

        factory {
            ApplyProductFilterUseCase(
                offersRepository = get(),
                coroutineDispatcher = get(named("DISPATCHER_DEFAULT"))
            )
        }

        factory {
            SetOffersFilterUseCase(
                offersRepository = get(),
                coroutineDispatcher = get(named("DISPATCHER_DEFAULT"))
            )
        }

        factory {
            SetProductSortUseCase(
                offersRepository = get(),
                coroutineDispatcher = get(named("DISPATCHER_DEFAULT"))
            )
        }

        // The type argument binds this implementation to the interface, so get() for
        // RemoteOffersDataSource returns it.
        factory<RemoteOffersDataSource> {
            RemoteStoreProductsDataSource(
                storeProductsService = get(),
                storeCategoryApiMapper = get()
            )
        }

        // androidContext() fails unless Koin was started with an Android context.
        factory { OffersStrings(androidContext()) }

        factory<OffersRepository> {
            // The cache comes from the offer scope, so every repository shares it
            val scope = getKoin().getOrCreateScope(SCOPE_NAME, named(SCOPE_NAME))
            OffersRepository(
                remoteStoreOffersDataSource = get(),
                offersCache = scope.get()
            )
        }

        // scoped yields one OffersCache per scope instance.
        scope(named(SCOPE_NAME)) {
            scoped { OffersCache() }
        }

        // Koin picks each dependency by parameter type; the argument names do not select
        // definitions.
        factory {
            StoreOfferFilterAndSortViewModel(
                saveOfferFilterInfoUseCase = get(),
                saveOfferSortInfoUseCase = get(),
                getOfferFilterSortInfoUseCase = get(),
                getOfferFilterNavInfoUseCase = get()
            )
        }
    }
}
