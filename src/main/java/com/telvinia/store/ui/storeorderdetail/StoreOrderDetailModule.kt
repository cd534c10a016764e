/*
 * Registers the Koin bindings for the store order detail screen, one view model plus factories for
 * its presenter, formatter, repository, data source, state, facade, adapter and mappers. Each
 * get() is resolved by type when an instance is created, and named qualifiers pick specific
 * bindings of a shared type.
 */
package com.telvinia.store.ui.storeorderdetail

import com.telvinia.store.ui.order.shipments.mapper.ProductMapper
import com.telvinia.store.ui.storeorderdetail.data.StoreOrderDataSource
import com.telvinia.store.ui.storeorderdetail.data.StoreOrderRepository
import com.telvinia.store.ui.storeorderdetail.data.StoreRemoteOrderDataSource
import app.storeorder.StoreOrderMapper
import orderdetail.OrderDetailAdapter
import orderdetail.OrderDetailFacade
import orderdetail.OrderDetailState
import orderdetailpresentation.OrderDetailFormatter
import orderdetailpresentation.OrderDetailPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val storeOrderDetailModule: Module = module {
    // Bound with viewModel, so the instance follows the Android ViewModel lifecycle instead of
    // being rebuilt on each injection.
    viewModel { StoreOrderDetailViewModel(get(), get(), get(), get()) }
    factory { OrderDetailPresenter(get(), get(named("DISPATCHER_IO"))) }
    factory {
        OrderDetailFormatter(
            get(),
            get(named("STORE_CURRENCY_FORMATTER"))
        )
    }
    factory {
        StoreOrderRepository(
            get(named("REPOSITORY_USER")),
            get()
        )
    }

    // Bound to the StoreOrderDataSource interface, so requests for that type receive the remote
    // implementation.
    factory<StoreOrderDataSource> {
        StoreRemoteOrderDataSource(
            get(),
            get(),
            get(),
            get(),
        )
    }

    // As a factory, every injection creates a new OrderDetailState, so consumers do not share one
    // state object.
    factory { OrderDetailState() }
    factory {
        OrderDetailFacade(
            get(named("STORE_CURRENCY_FORMATTER")),
            get(),
            get(),
            get(),
            get(),
            get(named("STORE_INVOICE_VIEW_MAPPER")),
            get()
        )
    }
    factory { OrderDetailAdapter(get()) }
    factory { StoreOrderMapper() }
    factory { ProductMapper(get()) }
    // androidContext() throws unless Koin was started with an Android context.
    factory { StoreOrderDetailStrings(androidContext()) }
}
