/*
 * Koin module for the shipments screen in which each dependency is resolved by type when
 * requested, with factories building a new use case, mapper or resource provider on each
 * resolution.
 */
package com.telvinia.store.ui.order.shipments

import app.orderdetail.GetOrderDetailUseCase
import com.telvinia.store.ui.order.shipments.mapper.ShipmentMapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val module: Module = module {
    viewModel {
        ShipmentsViewModel(
            getOrderShipmentInfoUseCase = get(),
            shipmentMapper = get(),
            resourceProvider = get()
        )
    }
    factory {
        GetOrderDetailUseCase(
            orderRepository = get(),
            coroutineDispatcher = get(named("DISPATCHER_IO"))
        )
    }
    factory {
        // Three positional get() calls, each resolved by its parameter type.
        ShipmentMapper(
            get(),
            get(),
            get()
        )
    }
    factory {
        ShipmentsResourceProvider(
            androidContext()
        )
    }
}
