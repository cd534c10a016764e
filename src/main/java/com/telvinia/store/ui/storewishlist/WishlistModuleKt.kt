/*
 * Koin wiring for the wishlist feature, in which every binding is a factory, so each `get()`
 * builds a new instance. The view model takes seven injected dependencies. Each of the three use
 * cases takes one unqualified dependency plus the user repository and default dispatcher looked up
 * by name. The repository reaches the remote data source only through a private qualifier.
 */
package com.telvinia.store.ui.storewishlist

import app.store.wishlist.StoreWishlistAddUseCase
import app.store.wishlist.StoreWishlistDeleteUseCase
import app.store.wishlist.StoreWishlistLoadUseCase
import app.wishlist.WishlistItemUiMapper
import app.wishlist.WishlistMapper
import com.telvinia.store.ui.home.PriceFormatter
import com.telvinia.store.ui.storewishlist.data.RemoteWishlistDataSource
import com.telvinia.store.ui.storewishlist.data.StoreWishlistRepository
import com.telvinia.store.ui.storewishlist.data.WishlistApi
import com.telvinia.store.ui.storewishlist.data.WishlistDataSource
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The data source binding and the repository lookup both use this name, and they must match or the
 * repository cannot be resolved at runtime.
 */
private const val WISHLIST_REMOTE_QUALIFIER = "DATA_SOURCE_WISHLIST_REMOTE"

val wishlistModule = module(createdAtStart = false) {
    factory { StoreWishlistViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { StoreWishlistLoadUseCase(get(), get(named("REPOSITORY_USER")), get(named("DISPATCHER_DEFAULT"))) }
    factory {
        StoreWishlistDeleteUseCase(
            get(),
            get(named("REPOSITORY_USER")),
            get(named("DISPATCHER_DEFAULT"))
        )
    }
    factory { StoreWishlistAddUseCase(get(), get(named("REPOSITORY_USER")), get(named("DISPATCHER_DEFAULT"))) }
    // Lookup is by qualifier, so this gets the remote data source bound below, not an unqualified
    // `WishlistDataSource`.
    factory { StoreWishlistRepository(get(named(WISHLIST_REMOTE_QUALIFIER)))}
    // Bound as the data source interface under the remote qualifier
    factory<WishlistDataSource>(qualifier = named(WISHLIST_REMOTE_QUALIFIER)) { RemoteWishlistDataSource(get<WishlistApi>(), get<WishlistMapper>()) }
    factory { WishlistMapper() }
    factory { WishlistItemUiMapper(get<PriceFormatter>()) }
}
