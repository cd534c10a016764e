/*
 * Registers the store cart feature with Koin: a view model, the cart use cases, a repository with
 * remote and local data sources, a mapper, and Android-backed preferences and strings. Resolving
 * the view model pulls in use cases, which pull in StoreCartRepository, which in turn pulls in
 * both data sources by string qualifier. Dispatchers, the currency formatter, the payment splitter
 * and the user repository are looked up by name, so bindings with exactly those names must be in
 * other loaded modules. The androidContext calls need Koin to be started with an Android context.
 */
package com.telvinia.store.ui.storecart

import com.telvinia.address.AddressManager
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase as MarketplaceUseCase
import com.telvinia.store.ui.storecart.data.RemoteStoreCartDataSource
import com.telvinia.store.ui.storecart.data.StoreCartDataSource
import com.telvinia.store.ui.storecart.data.StoreCartRepository
import com.telvinia.store.ui.storecart.data.StoreCartRepositoryImpl
import com.telvinia.store.ui.storecart.data.StoreCartApi
import com.telvinia.store.ui.storecart.domain.AddToStoreCartUseCase
import com.telvinia.store.ui.storecart.domain.CheckUserLoggedInUseCase
import com.telvinia.store.ui.storecart.domain.ClearStoreCacheUseCase
import com.telvinia.store.ui.storecart.domain.GetCheckoutCartUseCase
import com.telvinia.store.ui.storecart.domain.GetStoreCartUseCase
import com.telvinia.store.ui.storecart.domain.RemoveFromCartUseCase
import com.telvinia.store.ui.storecart.domain.UpdateCartItemUseCase
import com.telvinia.store.ui.storecheckout.data.StoreCheckoutRepository
import com.telvinia.user.UserRepository
import app.analytics.TrackerHub
import app.currency.CurrencyFormatter
import kotlinx.coroutines.CoroutineDispatcher
import app.cart.mapper.CartMapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import payment.PaymentSplitter as PaymentAmountSplitter

private const val CART_REMOTE_SOURCE: String = "DATA_SOURCE_CART_REMOTE"

private const val CART_LOCAL_SOURCE: String = "DATA_SOURCE_CART_LOCAL"

private val cartModule: Module = module {
    // Every view model gets new use case instances, because each use case is bound as a factory.
    // The getStoreCartScreenUseCase parameter receives GetCheckoutCartUseCase, not
    // GetStoreCartUseCase. If the payment splitter or currency formatter qualifier has no matching
    // binding, resolution fails at the moment the view model is created.
    viewModel { _ ->
        StoreCartViewModel(
            getStoreCartScreenUseCase = get<GetCheckoutCartUseCase>(),
            updateStoreCartUseCase = get<UpdateCartItemUseCase>(),
            removeFromStoreCartUseCase = get<RemoveFromCartUseCase>(),
            checkForAuthenticationUseCase = get<CheckUserLoggedInUseCase>(),
            getMarketplaceUseCase = get<MarketplaceUseCase>(),
            resourceProvider = get<LocalizedCartStrings>(),
            analytics = get<TrackerHub>(),
            paymentSplitter = get<PaymentAmountSplitter>(named(name = "PAYMENT_SPLITTER_TABBY")),
            currencyFormatter = get<CurrencyFormatter>(named(name = "STORE_CURRENCY_FORMATTER"))
        )
    }
    // Runs on the default dispatcher with the qualified user repository, while the cart data use
    // cases below get the IO dispatcher.
    factory<CheckUserLoggedInUseCase> { _ ->
        CheckUserLoggedInUseCase(
            userRepository = get<UserRepository>(named(name = "REPOSITORY_USER")),
            coroutineDispatcher = get<CoroutineDispatcher>(named(name = "DISPATCHER_DEFAULT"))
        )
    }
    // The only cart use case here that also receives AddressManager, which is resolved without a
    // qualifier.
    factory<GetStoreCartUseCase> { _ ->
        GetStoreCartUseCase(
            storeCartRepository = get<StoreCartRepository>(),
            addressManager = get<AddressManager>(),
            dispatcher = get<CoroutineDispatcher>(named(name = "DISPATCHER_IO"))
        )
    }
    factory<GetCheckoutCartUseCase> { _ ->
        GetCheckoutCartUseCase(
            storeCartRepository = get<StoreCartRepository>(),
            dispatcher = get<CoroutineDispatcher>(named(name = "DISPATCHER_IO"))
        )
    }
    factory<UpdateCartItemUseCase> { _ ->
        UpdateCartItemUseCase(
            storeCartRepository = get<StoreCartRepository>(),
            dispatcher = get<CoroutineDispatcher>(named(name = "DISPATCHER_IO"))
        )
    }
    factory<RemoveFromCartUseCase> { _ ->
        RemoveFromCartUseCase(
            storeCartRepository = get<StoreCartRepository>(),
            dispatcher = get<CoroutineDispatcher>(named(name = "DISPATCHER_IO"))
        )
    }
    factory<AddToStoreCartUseCase> { _ ->
        AddToStoreCartUseCase(
            storeCartRepository = get<StoreCartRepository>(),
            dispatcher = get<CoroutineDispatcher>(named(name = "DISPATCHER_IO"))
        )
    }
    // Receives both the cart repository and StoreCheckoutRepository, and the checkout binding is
    // not declared in this module.
    factory<ClearStoreCacheUseCase> { _ ->
        ClearStoreCacheUseCase(
            cartRepository = get<StoreCartRepository>(),
            checkoutRepository = get<StoreCheckoutRepository>(),
            coroutineDispatcher = get<CoroutineDispatcher>(named(name = "DISPATCHER_DEFAULT"))
        )
    }
    // Every resolution builds a new StoreCartRepository with fresh remote and local sources, so
    // no cart state lives in this object; anything shared across use cases has to sit in
    // CartPreferences.
    factory<StoreCartRepository> { _ ->
        StoreCartRepository(
            remoteDataSource = get<StoreCartDataSource>(named("DATA_SOURCE_CART_REMOTE")),
            localDataSource = get<StoreCartDataSource>(named("DATA_SOURCE_CART_LOCAL")),
            userRepository = get<UserRepository>(named(name = "REPOSITORY_USER"))
        )
    }
    // Builds the remote source from the API and CartMapper. The qualifier text must match the
    // named lookup in the repository factory character for character, or that lookup fails.
    factory<StoreCartDataSource>(named("DATA_SOURCE_CART_REMOTE")) { _ ->
        RemoteStoreCartDataSource(
            storeCartService = get<StoreCartApi>(),
            storeCartMapper = get<CartMapper>()
        )
    }

    // The local source wraps the single CartPreferences, so the data it holds outlives each
    // short-lived source instance.
    factory<StoreCartDataSource>(named("DATA_SOURCE_CART_LOCAL")) {
        StoreCartRepositoryImpl(
            storeCartKeyValueStore = get<CartPreferences>()
        )
    }

    // Uses the same qualified currency formatter as the view model.
    factory<CartMapper> { _ ->
        CartMapper(
            currencyFormatter = get<CurrencyFormatter>(named(name = "STORE_CURRENCY_FORMATTER"))
        )
    }
    // CartPreferences is the only single here, so every local data source and every
    // StoreCartRepository reads and writes the same stored cart. Making it a factory would give
    // each use case a separate instance.
    single { androidContext().let(::CartPreferences) }
    // Creates a new LocalizedCartStrings from the Android context on every resolution.
    factory { androidContext().let(::LocalizedCartStrings) }
}

/**
 * Returns the one module value created when the file loads, and callers add it to the modules Koin
 * loads.
 */
public fun StoreCartModule(): Module {
    return cartModule
}
