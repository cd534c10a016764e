/*
 * Fetches and updates order data over GraphQL through the injected NetworkHandler, turning each
 * response into domain models with a mapper chosen for that response type. Most methods build a
 * generated query or mutation and pass it to networkHandler.query or mutate with a lambda that
 * reads the data and returns either a SuccessResult or an ErrorResult carrying ServerFailure.
 * reorder instead calls executeQuery and maps the data itself, throwing when the payload is
 * missing rather than returning a result. The class keeps no state beyond its constructor
 * dependencies, so its calls need no particular order.
 */
package com.solbenex.cofe.ui.order.data

import app.graphql.types.Language as ContentLanguage
import app.graphql.types.ImageContentInput
import app.graphql.types.Platform
import app.graphql.types.RefreshPagingInput
import app.graphql.types.SaveArrivedError
import app.graphql.types.SplashSize
import app.graphql2.GetCofeOrdersByCustomerQuery
import app.graphql2.OrderAgainQuery
import app.graphql2.OrderDetailsQuery
import app.graphql2.OrderSetsByAuthQuery
import app.graphql2.OrderTrackingQuery
import app.graphql2.SaveArrivalMutation
import app.graphql2.SavePopupStatusMutation
import app.network.AppFailure.ServerFailure
import com.apollographql.apollo3.api.Optional
import com.telvinia.core.device.ScreenSize
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.CofeResult.ErrorResult
import com.telvinia.core.domain.CofeResult.SuccessResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.isTrue
import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.Language
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.cofe.data.CacheKey
import com.solbenex.cofe.ui.order.domain.GetOrdersUseCase
import com.solbenex.cofe.ui.order.domain.ReorderRequest
import com.solbenex.cofe.ui.order.domain.ReorderResponse as ReorderResult
import com.solbenex.cofe.ui.order.model.AllOrders
import com.solbenex.cofe.ui.order.model.Order
import com.solbenex.cofe.ui.order.model.OrderTracking
import com.solbenex.cofe.ui.order.model.Reorder

/**
 * Each mapper serves exactly one method: reorderMapper for reorder, pastReorderMapper for
 * getCachedOrdersByCurrency, orderMapper for getOrderById, orderTrackingMapper for
 * getLocalizedOrder and cofeOrderMapper for getOrderSummaries.
 */
class RemoteOrderDataSource(
  private val networkHandler: NetworkHandler,
  private val reorderMapper: ReorderResponseMapper,
  private val pastReorderMapper: ReorderMapper,
  private val orderMapper: OrderResponseMapper,
  private val orderTrackingMapper: OrderTrackingMapper,
  private val cofeOrderMapper: OrderListMapper,
) : OrderDataSource {

  override suspend fun getOrderById(orderId: String): CofeResult<Failure, Order> {
    val orderSetQuery = OrderDetailsQuery(orderId)
    // A null orderSet becomes ServerFailure; otherwise only its commonOrderFields fragment reaches
    // the mapper.
    return networkHandler.query(orderSetQuery) { data ->
      if (data.orderSet == null) {
        ErrorResult(ServerFailure())
      } else {
        val commonOrderFields = data.orderSet!!.commonOrderFields
        val mappedOrder = orderMapper.toOrder(commonOrderFields)
        SuccessResult(mappedOrder)
      }
    }
  }

  override suspend fun reorder(reorderRequest: ReorderRequest): ReorderResult {
    val reorderQuery =
      OrderAgainQuery(
        orderSetId = reorderRequest.orderId,
        brandLocationId = reorderRequest.branchId,
      )

    // Unlike the other methods, this one gets the raw response, so it must check the payload
    // itself.
    val response = networkHandler.executeQuery(reorderQuery)

    // A missing reorderResponse, including a response with no data at all, ends the call with
    // IllegalStateException instead of an ErrorResult, so callers must be ready to catch it.
    if (response.data?.reorderResponse == null) throw IllegalStateException("Can't fetch the lite orders")

    return reorderMapper.map(requireNotNull(response.data?.reorderResponse))
  }

  override suspend fun getCachedOrdersByCurrency(currencyId: String):
    CofeResult<Failure, List<Reorder>> {
    // Optional.present sends the currency id as an explicitly set query variable.
    return networkHandler.query(
      OrderSetsByAuthQuery(
        currencyId = Optional.present(currencyId),
      ),
    ) {
      // requireNotNull throws IllegalArgumentException when reorderItems is null, and null entries
      // in the list are dropped before mapping, so the resulting list can be shorter than the
      // server's list.
      val reorderItems = requireNotNull(it.reorderItems)
      val pastReorders = reorderItems.filterNotNull().map {
        pastReorderMapper.toReorder(it)
      }
      SuccessResult(pastReorders)
    }
  }

  override suspend fun getOrderSummaries(
    params: GetOrdersUseCase.OrderRequest,
  ): CofeResult<Failure, AllOrders> {
    // The page size is fixed at 20, and only the page number and country come from the request.
    val query =
      GetCofeOrdersByCustomerQuery(
        paging = Optional.present(
          RefreshPagingInput(
            page = params.pageNumber,
            perPage = 20,
          ),
        ),
        countryId = params.countryId,
      )
    return networkHandler.query(
      query,
    ) {
      // A missing customer and a missing order list both end as the same ServerFailure.
      val orders = it.getCustomerByAuth?.getOrderSetsByCustomer
      if (orders == null) {
        ErrorResult(ServerFailure())
      } else {
        val mappedOrders = cofeOrderMapper.mapAllOrders(remoteAllOrdersByCustomer = orders)

        SuccessResult(mappedOrders)
      }
    }
  }

  /**
   * Always throws, because this source only reads from and writes to the network.
   */
  override fun cacheOrders(key: CacheKey.PastOrdersKey, orders: List<Reorder>) =
    throw UnsupportedOperationException()

  override suspend fun getLocalizedOrder(
    orderId: String,
    currentLanguage: Language,
    currentSize: ScreenSize,
  ): CofeResult<Failure, OrderTracking> {
    // Because this when has no else branch, it must cover every ScreenSize, so a new size will not
    // compile until it is mapped here.
    val size = when (currentSize) {
      ScreenSize.Small -> SplashSize.SMALL
      ScreenSize.Medium -> SplashSize.MEDIUM
      ScreenSize.Large -> SplashSize.LARGE
      ScreenSize.XLarge -> SplashSize.XLARGE
    }

    // Only Arabic yields AR; every other language falls back to EN.
    val language = when (currentLanguage) {
      ArabicLanguage -> ContentLanguage.AR
      else -> ContentLanguage.EN
    }

    // The platform is always ANDROID, so only size and language vary between calls.
    val imageContentInput = ImageContentInput(
      platform = Platform.ANDROID,
      size = size,
      language = language,
    )
    // The endpoint takes the image content as an optional input
    val orderTrackingQuery = OrderTrackingQuery(orderId, Optional.present(imageContentInput))
    return networkHandler.query(
      orderTrackingQuery,
    ) {
      val result = it.orderSet
      if (result != null) {
        SuccessResult(orderTrackingMapper.toOrder(result))
      } else {
        ErrorResult(ServerFailure())
      }
    }
  }

  override suspend fun savePopupStatus(): CofeResult<Failure, Unit> {
    return networkHandler.mutate(SavePopupStatusMutation()) {
      // Success requires the mutation to report saved as true; a missing payload or any value
      // isTrue rejects becomes ServerFailure.
      if (it.savePopupStatus?.saved.isTrue()) {
        SuccessResult(Unit)
      } else {
        ErrorResult(ServerFailure())
      }
    }
  }

  override suspend fun saveArrival(orderId: String): CofeResult<Failure, Unit> {
    return networkHandler.mutate(SaveArrivalMutation(orderId)) {
      // A null payload or null error list counts as success, the same as an empty error list.
      val errors = it.saveArrival?.errors
      if (errors.isNullOrEmpty()) {
        SuccessResult(Unit)
      } else {
        // ALREADY_ARRIVED counts as success even when other errors come with it; for example,
        // [ALREADY_ARRIVED, X] succeeds, while [X] alone fails.
        if (errors.contains(SaveArrivedError.ALREADY_ARRIVED)) {
          SuccessResult(Unit)
        } else {
          ErrorResult(ServerFailure())
        }
      }
    }
  }
}
