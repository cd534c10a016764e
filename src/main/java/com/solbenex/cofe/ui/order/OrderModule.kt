/*
 * Declares the Koin module that wires the order feature. String qualifiers name each definition.
 * Mappers feed the remote data source, the remote and local sources feed OrderRepository, the
 * repository feeds the use cases, and the use cases feed three view models. Every non-view-model
 * binding is a factory, so each lookup builds a fresh object graph down to its leaves. Koin
 * resolves each get only when an instance is built, so a definition may use a qualifier bound
 * further down. Unqualified lookups, and string names not declared here, resolve only if some
 * other loaded module binds them.
 */
package com.solbenex.cofe.ui.order

import com.solbenex.cofe.domain.FlowUseCase
import com.solbenex.cofe.domain.SuspendUseCase as UseCase
import com.solbenex.cofe.ui.home.GetReordersUseCase
import com.solbenex.cofe.ui.order.data.CouponTypeMapper
import com.solbenex.cofe.ui.order.data.InvoiceComponentMapper
import com.solbenex.cofe.ui.order.data.OrderItemMapper
import com.solbenex.cofe.ui.order.data.OrderListMapper
import com.solbenex.cofe.ui.order.data.OrderDataSource
import com.solbenex.cofe.ui.order.data.OrderRepository
import com.solbenex.cofe.ui.order.data.LocalOrderDataSource
import com.solbenex.cofe.ui.order.data.OrderResponseMapper
import com.solbenex.cofe.ui.order.data.OrderStatusMapper
import com.solbenex.cofe.ui.order.data.OrderTrackingMapper
import com.solbenex.cofe.ui.order.data.PerksStatusMapper
import com.solbenex.cofe.ui.order.data.RemoteOrderDataSource
import com.solbenex.cofe.ui.order.data.ReorderMapper
import com.solbenex.cofe.ui.order.data.ReorderResponseMapper
import com.solbenex.cofe.ui.order.data.StoreOrderHistoryMapper
import com.solbenex.cofe.ui.order.detail.OrderDetailViewModel
import com.solbenex.cofe.ui.order.domain.GetOrderDetailUseCase
import com.solbenex.cofe.ui.order.domain.GetOrdersUseCase
import com.solbenex.cofe.ui.order.domain.ObserveOrdersUseCase
import com.solbenex.cofe.ui.order.domain.OrderArrivalUseCase
import com.solbenex.cofe.ui.order.domain.ReorderRequest as ReorderParams
import com.solbenex.cofe.ui.order.domain.ReorderResponse as ReorderResult
import com.solbenex.cofe.ui.order.domain.ReorderUseCase
import com.solbenex.cofe.ui.order.domain.SetShownPopupUseCase as ShownPopupSetUseCase
import com.solbenex.cofe.ui.order.model.OrderTracking as OrderInfo
import com.solbenex.cofe.ui.order.orders.OrdersItemMapper
import com.solbenex.cofe.ui.order.orders.OrdersPagerViewModel
import com.solbenex.cofe.ui.order.tracking.OrderTrackingViewModel
import com.solbenex.helpers.LocalizedTextHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import paging.PagingMapper
import orderdetail.OrderDetailState

// Mapper qualifiers
private const val orderStatusRemoteQualifier = "MAPPER_ORDER_STATUS_REMOTE"
/**
 * Each qualifier is a plain string wrapped by named() at every use. A mismatch between the binding
 * and the lookup leaves get unable to find the definition, so both sides reference these
 * constants.
 */
private const val orderStoreStatusRemoteQualifier = "MAPPER_ORDER_STORE_STATUS_REMOTE"
private const val orderRemoteQualifier = "MAPPER_ORDER_REMOTE"
private const val orderItemRemoteQualifier = "MAPPER_ORDER_ITEM_REMOTE"
private const val orderTrackingRemoteQualifier = "MAPPER_ORDER_TRACKING_REMOTE"
private const val orderReorderRemoteQualifier = "MAPPER_ORDER_REORDER_REMOTE"
private const val orderPastReorderRemoteQualifier = "MAPPER_ORDER_PAST_REORDER_REMOTE"
private const val orderPerksRemoteQualifier = "MAPPER_ORDER_PERKS_REMOTE"
private const val orderCouponRemoteQualifier = "MAPPER_ORDER_COUPON_REMOTE"
private const val orderCofeRemoteQualifier = "MAPPER_ORDER_COFE_REMOTE"
private const val orderStoreOrderRemoteQualifier = "MAPPER_ORDER_STORE_ORDER_REMOTE"
/**
 * Unlike its neighbours this constant is public, so code outside this file can resolve the
 * PagingMapper binding by the same name.
 */
const val orderPagingRemoteQualifier = "MAPPER_ORDER_PAGING_REMOTE"
private const val invoiceTypeRemoteQualifier = "MAPPER_INVOICE_TYPE_REMOTE"

// Data source qualifiers
private const val dataSourceOrderRemoteQualifier = "DATA_SOURCE_ORDER_REMOTE"
private const val dataSourceOrderLocalQualifier = "DATA_SOURCE_ORDER_LOCAL"

// Repository qualifiers
private const val orderRepositoryQualifier = "REPOSITORY_ORDER"

// Use case qualifiers
private const val orderGetListUseCaseQualifier = "USECASE_ORDER_GET_LIST"
private const val orderDetailGetUseCaseQualifier = "USECASE_ORDER_DETAIL_GET"
private const val orderObserveListUseCaseQualifier = "USECASE_ORDER_OBSERVE_LIST"

/**
 * These three are public, so code outside this file can request the reorder, arrival and
 * order-reorder use cases by qualifier.
 */
const val reorderGetUseCaseQualifier = "USECASE_REORDER_GET"
private const val orderShownPopupSetUseCaseQualifier = "USECASE_ORDER_SHOWN_POPUP_SET"
const val orderArrivalSetUseCaseQualifier = "USECASE_ORDER_ARRIVAL_SET"
const val orderReorderUseCaseQualifier = "USECASE_ORDER_REORDER"

val module: Module = module {
    // Mapper
    factory(named(orderStatusRemoteQualifier)) { OrderStatusMapper() }

    // The store status slot yields an OrderDetailState. Only StoreOrderHistoryMapper receives it,
    // as its orderStatusMapper, so changing this type changes what that mapper gets.
    factory(named(orderStoreStatusRemoteQualifier)) { OrderDetailState() }

    factory(named(orderItemRemoteQualifier)) { OrderItemMapper() }

    // OrderResponseMapper takes six qualified sub-mappers plus an unqualified brandMapper. The
    // perks, invoice-type and coupon mappers are declared below it, which works because Koin
    // resolves lazily.
    factory(named(orderRemoteQualifier)) {
        OrderResponseMapper(
            orderItemMapper = get(named(orderItemRemoteQualifier)),
            fulfillmentTypeMapper = get(named("MAPPER_FULFILLMENT_TYPE_REMOTE")),
            orderStatusMapper = get(named(orderStatusRemoteQualifier)),
            invoiceItemTypeMapper = get(named(invoiceTypeRemoteQualifier)),
            perkTypeMapper = get(named(orderPerksRemoteQualifier)),
            couponTypeMapper = get(named(orderCouponRemoteQualifier)),
            brandMapper = get()
        )
    }

    factory(named(orderPerksRemoteQualifier)) { PerksStatusMapper() }

    factory(named(invoiceTypeRemoteQualifier)) { InvoiceComponentMapper() }

    factory(named(orderCouponRemoteQualifier)) { CouponTypeMapper() }

    // OrderTrackingMapper takes the whole OrderResponseMapper binding, so each tracking lookup
    // rebuilds that entire mapper tree.
    factory(named(orderTrackingRemoteQualifier)) {
        OrderTrackingMapper(
            orderMapper = get(named(orderRemoteQualifier)),
            ordersResourceProvider = get()
        )
    }

    // ReorderMapper fills RemoteOrderDataSource's pastReorderMapper slot, and
    // ReorderResponseMapper fills its reorderMapper slot. Swapping the two qualifiers would swap
    // what those slots receive.
    factory(named(orderPastReorderRemoteQualifier)) {
        ReorderMapper(
            fulfillmentTypeMapper = get(named("MAPPER_FULFILLMENT_TYPE_REMOTE")),
            currencyFormatter = get(named("COFE_CURRENCY_FORMATTER")),
            brandMapper = get()
        )
    }

    factory(named(orderReorderRemoteQualifier)) { ReorderResponseMapper() }

    // The local source is a LocalOrderDataSource bound as OrderDataSource under the local data
    // source qualifier; OrderRepository tells it apart from the remote source only by qualifier,
    // since both share the same interface type.
    factory<OrderDataSource>(named(dataSourceOrderLocalQualifier)) {
        LocalOrderDataSource(cacheManager = get())
    }
    // OrderListMapper and StoreOrderHistoryMapper each get their own PagingMapper through the
    // public paging qualifier.
    factory(named(orderCofeRemoteQualifier)) {
        OrderListMapper(
            orderStatusMapper = get(named(orderStatusRemoteQualifier)),
            pagingMapper = get(named(orderPagingRemoteQualifier))
        )
    }
    factory(named(orderPagingRemoteQualifier)) { PagingMapper() }
    // Bound with no qualifier, so it is found by type alone; its single constructor argument is
    // likewise resolved by type.
    factory { OrdersItemMapper(get()) }

    // This mapper mixes qualified lookups for status and paging with unqualified ones for the
    // product mapper and resource provider.
    factory(named(orderStoreOrderRemoteQualifier)) {
        StoreOrderHistoryMapper(
            orderStatusMapper = get(named(orderStoreStatusRemoteQualifier)),
            pagingMapper = get(named(orderPagingRemoteQualifier)),
            orderProductMapper = get(),
            resourceProvider = get()
        )
    }

    // DataSource
    factory<OrderDataSource>(named(dataSourceOrderRemoteQualifier)) {
        // The binding is typed as OrderDataSource, so a lookup must ask for the interface type
        // together with this qualifier; asking for RemoteOrderDataSource would not match.
        RemoteOrderDataSource(
            networkHandler = get(),
            reorderMapper = get(named(orderReorderRemoteQualifier)),
            pastReorderMapper = get(named(orderPastReorderRemoteQualifier)),
            orderMapper = get(named(orderRemoteQualifier)),
            orderTrackingMapper = get(named(orderTrackingRemoteQualifier)),
            cofeOrderMapper = get(named(orderCofeRemoteQualifier))
        )
    }

    // Repositories
    factory<OrderRepository>(named(orderRepositoryQualifier)) {
        // Each lookup builds a new OrderRepository with new data sources, so no two use cases
        // share a repository instance. Any state they share has to come from dependencies resolved
        // from the graph, such as the cacheManager passed to both this repository and the local
        // source.
        OrderRepository(
            remoteOrderDataSource = get(named(dataSourceOrderRemoteQualifier)),
            localOrderDataSource = get(named(dataSourceOrderLocalQualifier)),
            cacheManager = get()
        )
    }

    // UseCases
    factory<FlowUseCase<String, OrderInfo>>(named(orderObserveListUseCaseQualifier)) {
        // Bound only as FlowUseCase<String, OrderInfo>. Koin keys definitions by class and erases
        // generic arguments, so the qualifier alone separates this binding from any other
        // FlowUseCase, and a request for ObserveOrdersUseCase would not match. languageProvider
        // receives the LocalizedTextHelper object itself rather than a graph lookup.
        ObserveOrdersUseCase(
            orderRepository = get(named(orderRepositoryQualifier)),
            cofeCurrencyFormatter = get(named("COFE_CURRENCY_FORMATTER")),
            ordersResourceProvider = get(),
            languageProvider = LocalizedTextHelper,
            deviceManager = get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    // GetReordersUseCase comes from the home package but is built here on the same repository
    // qualifier as the order use cases.
    factory(named(reorderGetUseCaseQualifier)) {
        GetReordersUseCase(
            orderRepository = get(named(orderRepositoryQualifier)),
            countryManager = get(),
            ordersResourceProvider = get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    factory(named(orderShownPopupSetUseCaseQualifier)) {
        ShownPopupSetUseCase(
            orderRepository = get(named(orderRepositoryQualifier)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    // Besides the order repository, this use case takes an unqualified storeOrderRepository and
    // the store-history mapper, whose status slot holds the OrderDetailState bound above.
    factory(named(orderGetListUseCaseQualifier)) {
        GetOrdersUseCase(
            orderRepository = get(named(orderRepositoryQualifier)),
            storeOrderRepository = get(),
            storeOrdersMapper = get(named(orderStoreOrderRemoteQualifier)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    factory(named(orderDetailGetUseCaseQualifier)) {
        GetOrderDetailUseCase(
            orderRepository = get(named(orderRepositoryQualifier)),
            cofeCurrencyFormatter = get(named("COFE_CURRENCY_FORMATTER")),
            ordersResourceProvider = get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    factory(named(orderArrivalSetUseCaseQualifier)) {
        OrderArrivalUseCase(
            orderRepository = get(named(orderRepositoryQualifier)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    // Like the observe use case, this one is bound under its SuspendUseCase interface type, so
    // callers must request that type together with the reorder qualifier.
    factory<UseCase<ReorderParams, ReorderResult>>(named(orderReorderUseCaseQualifier)) {
        ReorderUseCase(
            orderRepository = get(named(orderRepositoryQualifier)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    // ViewModels
    viewModel {
        // viewModel ties each instance to its ViewModelStoreOwner, so a configuration change
        // reuses it, and the factories above run again only when a new view model is created. This
        // one draws on both the list and the detail use cases.
        OrdersPagerViewModel(
            orderUseCase = get(named(orderGetListUseCaseQualifier)),
            getOrderDetailUseCase = get(named(orderDetailGetUseCaseQualifier)),
            mapper = get(),
            stringProvider = get(),
            countryManager = get(),
            analyticsTracker = get(),
            checkoutStore = get(),
            preferences = get()
        )
    }

    // Uses the same detail use case qualifier as the pager, but each view model gets its own
    // instance because that use case is a factory.
    viewModel {
        OrderDetailViewModel(
            getOrderDetailUseCase = get(named(orderDetailGetUseCaseQualifier)),
            ordersResourceProvider = get(),
            invoiceResourceProvider = get(),
            invoiceViewMapper = get(named("COFE_INVOICE_VIEW_MAPPER")),
            analytics = get()
        )
    }

    // Type arguments are spelled out on each get here. The observe lookup must name
    // FlowUseCase<String, OrderInfo> because that is the type it was bound as, while the popup and
    // arrival lookups match the concrete classes their factories infer.
    viewModel {
        OrderTrackingViewModel(
            observeOrdersUseCase = get<FlowUseCase<String, OrderInfo>>(
                named(orderObserveListUseCaseQualifier)
            ),
            setShownPopupUseCase = get<ShownPopupSetUseCase>(named(orderShownPopupSetUseCaseQualifier)),
            setArrivalUseCase = get<OrderArrivalUseCase>(named(orderArrivalSetUseCaseQualifier)),
            ordersResourceProvider = get(),
            analytics = get()
        )
    }
}
