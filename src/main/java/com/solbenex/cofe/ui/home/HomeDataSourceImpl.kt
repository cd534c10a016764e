/*
 * Serves the home repository from the current ordering session. The home config is built from the
 * session's selected brand logo, brand id, branch id and cart count. The service check clears the
 * session before reporting that the service is available.
 */
package com.solbenex.cofe.ui.home

import app.feed.CardData
import app.feed.HomePageContentRequest
import app.feed.HomeSection
import app.feed.HomeUserCart
import app.feed.LoadableComponent
import app.rating.Rating
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.home.data.HomeRepository
import com.solbenex.cofe.ordering.OrderingSession
import util.notImplemented

class HomeDataSourceImpl constructor(
    private val orderForm: OrderingSession
) : HomeRepository {
    override suspend fun getHomeConfig(): CofeResult<Failure, HomeUserCart> {
        // Always succeeds; the values are read from the session at call time.
        return CofeResult.SuccessResult(
            HomeUserCart(
                orderForm.getSelectedBrandLogo(),
                orderForm.getSelectedBrandId(),
                orderForm.getSelectedBranchId(),
                orderForm.getCartCount()
            )
        )
    }

    override suspend fun getCountryCategories(countryId: String): CofeResult<Failure, List<HomeSection>> {
        notImplemented()
    }

    override suspend fun getOverallRating(): CofeResult<Failure, Rating> {
        notImplemented()
    }

    override suspend fun fetchFeed(request: HomePageContentRequest): CofeResult<Failure, LoadableComponent<*>> {
        notImplemented()
    }

    override suspend fun submitRequest(request: HomePageContentRequest): CofeResult<Failure, CardData> {
        notImplemented()
    }

    override suspend fun isServiceAvailable(): CofeResult<Failure, Boolean> {
        // Every availability check clears the ordering session, and the result is always true.
        orderForm.clear()

        return CofeResult.SuccessResult(true)
    }
}
