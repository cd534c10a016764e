/*
 * Wires the store checkout screen into Koin by building one module that declares a named checkout
 * scope, the checkout view model and the use cases, repositories, mappers and data sources it
 * depends on. The scope holds a single `TabbyPaymentSplitter` bound as `PaymentSplitter`. The
 * view-model factory opens or reuses that scope and hands it to the view model as `paymentScope`.
 * All other definitions are factories, so each resolution builds a fresh instance. Several
 * qualifiers used here, such as the dispatcher and currency-formatter names, are declared by no
 * definition in this module, so another loaded module must provide them or resolution fails when
 * the definition is created.
 */
package com.telvinia.store.ui.storecheckout

import app.address.AddressMapper
import app.analytics.TrackerHub
import app.checkout.CheckoutStore
import com.telvinia.core.language.LanguageProvider
import com.telvinia.payment.paymentsplitter.tabby.TabbyPaymentSplitter
import com.telvinia.payment.paymentsplitter.tabby.TabbyRequestMapper
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase
import com.telvinia.store.ui.storecart.domain.ClearStoreCacheUseCase
import com.telvinia.store.ui.storecart.domain.GetStoreCartUseCase
import com.telvinia.store.ui.storecart.domain.UpdateCartInfoUseCase
import com.telvinia.store.ui.storecheckout.address.StoreCheckoutAddressHelper
import com.telvinia.store.ui.storecheckout.address.StoreCheckoutAddressViewModel
import com.telvinia.store.ui.storecheckout.address.data.StoreAddressDataSource
import com.telvinia.store.ui.storecheckout.address.data.StoreAddressRemoteDataSource
import com.telvinia.store.ui.storecheckout.address.data.StoreAddressRepository
import com.telvinia.store.ui.storecheckout.address.usecase.GetUserAddressesUseCase
import com.telvinia.store.ui.storecheckout.data.RemoteCheckoutDataSource
import com.telvinia.store.ui.storecheckout.data.StoreCheckoutDataSource
import com.telvinia.store.ui.storecheckout.data.StoreCheckoutRepository
import com.telvinia.store.ui.storecheckout.domain.ApplyPromoCodeUseCase
import com.telvinia.store.ui.storecheckout.domain.GetDeliveryOptionsUseCase
import com.telvinia.store.ui.storecheckout.domain.GetPaymentMethodsUseCase
import com.telvinia.store.ui.storecheckout.domain.GetRecentOrdersUseCase
import com.telvinia.store.ui.storecheckout.domain.GetUserWalletUseCase
import com.telvinia.store.ui.storecheckout.domain.InvoiceSummaryMapper
import com.telvinia.store.ui.storecheckout.domain.PlaceOrderUseCase
import com.telvinia.store.ui.storecheckout.domain.RemoveCodeUseCase
import com.telvinia.store.ui.storecheckout.domain.ResetCheckoutUseCase
import com.telvinia.store.ui.storecheckout.domain.TabbyPaymentCaptureUseCase
import com.telvinia.user.UserRepository
import payment.PaymentSplitter
import orderline.OrderLineRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each call to `getCheckoutModule` returns the same `Module` instance, because `checkoutModule` is
 * a property initialised once with the object.
 */
object CheckoutModuleHolder {
   /**
    * This value serves both as the scope id and as the scope qualifier. Because the id is fixed,
    * every `getOrCreateScope` call gets the same scope instance while it stays open, so the
    * payment splitter inside it is shared.
    */
   const val CHECKOUT_SCOPE_NAME = "CHECKOUT_SCOPE"
    fun getCheckoutModule(): Module {
        return checkoutModule
    }

    private val checkoutModule: Module= module {
        // Definitions inside this block can only be resolved through a scope of this qualifier.
        // Asking the root container for `PaymentSplitter` does not reach them.
        scope(named(CHECKOUT_SCOPE_NAME)) {
            // A `scoped` definition is created once per scope instance and then reused. Its first
            // argument is the user repository under the `REPOSITORY_USER` qualifier; the second is
            // resolved by parameter type.
            scoped<PaymentSplitter> {
                TabbyPaymentSplitter(
                    get(named("REPOSITORY_USER")),
                    get(),
                    get<LanguageProvider>(),
                    get<TabbyRequestMapper>()
                )
            }
        }
        // A factory builds a new view model on each resolution. Because `getOrCreateScope` returns
        // the already open scope for the fixed id, successive view models still receive the same
        // scope and the same splitter. This module never closes the scope.
        factory<StoreCheckoutViewModel> {
            // Checkout scope that holds the scoped payment splitter
            val scope = getKoin().getOrCreateScope(
                CHECKOUT_SCOPE_NAME,
                named(CHECKOUT_SCOPE_NAME)
            )

            // Most arguments are resolved by type. The user repository, the invoice view mapper
            // and the currency provider are resolved by qualifier, because their types alone are
            // not used to pick a definition.
            StoreCheckoutViewModel(
                getStoreCartUseCase = get<GetStoreCartUseCase>(),
                addPromoUseCase = get<ApplyPromoCodeUseCase>(),
                removePromoUseCase = get<RemoveCodeUseCase>(),
                getDeliveryOptionsUseCase = get<GetDeliveryOptionsUseCase>(),
                updateCartInfoUseCase = get<UpdateCartInfoUseCase>(),
                placeOrderUseCase = get<PlaceOrderUseCase>(),
                getPaymentMethodsUseCase = get<GetPaymentMethodsUseCase>(),
                getUserWalletUseCase = get<GetUserWalletUseCase>(),
                getCheckoutInvoiceSummaryUseCase = get<InvoiceSummaryMapper>(),
                clearStoreCacheUseCase = get<ClearStoreCacheUseCase>(),
                getUserAddressesUseCase = get<GetUserAddressesUseCase>(),
                getMarketplaceUseCase = get<GetMarketplaceUseCase>(),
                getRecentOrdersUseCase = get<GetRecentOrdersUseCase>(),
                captureTabbyPaymentUseCase = get<TabbyPaymentCaptureUseCase>(),
                userRepository = get<UserRepository>(named("REPOSITORY_USER")),
                storeCheckoutResourceProvider = get<CheckoutResourceProvider>(),
                mapper = get<CheckoutModelMapper>(),
                storeCache = get<CheckoutStore>(),
                addressHelper = get<StoreCheckoutAddressHelper>(),
                invoiceViewMapper = get(named("STORE_INVOICE_VIEW_MAPPER")),
                paymentScope = scope,
                currencyProvider = get(named("STORE_CURRENCY_PROVIDER")),
                analytics = get<TrackerHub>()
            )
        }

        // Each use case here receives its data dependency by type and its coroutine dispatcher
        // through the `DISPATCHER_IO` qualifier.
        factory<PlaceOrderUseCase> {
            PlaceOrderUseCase(get(), get(named("DISPATCHER_IO")))
        }
        factory<ApplyPromoCodeUseCase> {
            ApplyPromoCodeUseCase(get(), get(named("DISPATCHER_IO")))
        }

        factory<RemoveCodeUseCase> {
            RemoveCodeUseCase(get(), get(named("DISPATCHER_IO")))
        }

        factory<GetDeliveryOptionsUseCase> {
            GetDeliveryOptionsUseCase(get(), get(named("DISPATCHER_IO")))
        }

        factory<UpdateCartInfoUseCase> {
            UpdateCartInfoUseCase(get(), get(), get(named("DISPATCHER_IO")))
        }
        factory<GetPaymentMethodsUseCase> {
            GetPaymentMethodsUseCase(get(), get(), get(named("DISPATCHER_IO")))
        }

        factory<GetUserWalletUseCase> {
            GetUserWalletUseCase(get(), get(named("DISPATCHER_IO")))
        }

        // The currency formatter is resolved by the `STORE_CURRENCY_FORMATTER` qualifier, as are
        // those for `CheckoutModelMapper` and `OrderLineRepository` below.
        factory<InvoiceSummaryMapper> {
            InvoiceSummaryMapper(get(), get(named("STORE_CURRENCY_FORMATTER")))
        }

        factory<StoreCheckoutRepository> {
            StoreCheckoutRepository(get(), get(named("REPOSITORY_USER")), get())
        }

        // Unlike the other use cases, this one takes the `DISPATCHER_DEFAULT` dispatcher. It is
        // not passed to the view model in this module.
        factory<ResetCheckoutUseCase> {
            ResetCheckoutUseCase(get(), get(named("DISPATCHER_DEFAULT")))
        }

        factory<GetRecentOrdersUseCase>{
            GetRecentOrdersUseCase(get(), get(named("DISPATCHER_IO")))
        }

        factory<TabbyPaymentCaptureUseCase>{
            TabbyPaymentCaptureUseCase(get(), get(named("DISPATCHER_IO")))
        }

        // Binds the data-source interface to its remote implementation, so any request for
        // `StoreCheckoutDataSource` gets a new `RemoteCheckoutDataSource`.
        factory<StoreCheckoutDataSource> {
            RemoteCheckoutDataSource(get(), get(), get(), get())
        }

        factory<CheckoutModelMapper> {
            CheckoutModelMapper(get(named("STORE_CURRENCY_FORMATTER")), get(), get())
        }

        // The address helper is given the `DISPATCHER_MAIN` dispatcher rather than an IO one.
        factory<StoreCheckoutAddressHelper> {
            StoreCheckoutAddressHelper(get(), get(), get(named("DISPATCHER_MAIN")))
        }
        // The four positional `get()` calls are each resolved by the type of the matching
        // constructor parameter.
        factory<StoreCheckoutAddressViewModel> {
            StoreCheckoutAddressViewModel(get(), get(),get(),get())
        }

        factory<GetUserAddressesUseCase> {
            GetUserAddressesUseCase(get(),get(named("DISPATCHER_IO")))
        }

        factory<StoreAddressRepository>{
            StoreAddressRepository(get(),get(named("REPOSITORY_USER")))
        }
        // Binds the address data-source interface to `StoreAddressRemoteDataSource`, which
        // `StoreAddressRepository` then receives by type.
        factory<StoreAddressDataSource>{
            StoreAddressRemoteDataSource(get())
        }
        factory<AddressMapper>{
            AddressMapper(get(),get())
        }
        factory<OrderLineRepository>{
            OrderLineRepository(get(named("STORE_CURRENCY_FORMATTER")))
        }
        // `androidContext()` throws if Koin was started without an Android context.
        factory<CheckoutResourceProvider>{
            CheckoutResourceProvider(androidContext())
        }
    }

}
