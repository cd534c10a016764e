/*
 * Fetches home-screen data by sending GraphQL queries through networkHandler and turning each
 * response into a CofeResult. Section lists, card pages and the overall rating go straight through
 * the injected mappers. fetchFeed is the main path: createArgs builds HomePageSectionArgs from the
 * request, loadSection routes on refQueryId to one load function, and that function runs its query
 * and passes the data with the request to homeComponentFactory. Most load functions cast the
 * mapped component to a concrete type and return HomeComponentNoDataFailure, still carrying the
 * component, when its list is empty. The class keeps no state between calls.
 */
package com.solbenex.cofe.ui.home

import app.feed.CardData
import app.feed.CarouselComponent
import app.feed.HomePageContentRequest
import app.feed.HomeSection
import app.feed.HomeUserCart
import app.feed.LargeCardComponent
import app.feed.LoadableComponent
import app.feed.QuickLinkComponent
import app.feed.ReorderComponent
import app.feed.SmallCardComponent
import app.graphql.types.GisLocationInput
import app.graphql.types.HomePageSectionArgs
import app.graphql2.GetCardListItemsQuery
import app.graphql2.GetCarouselItemsQuery
import app.graphql2.GetHomePageSectionsQuery
import app.graphql2.GetHorizontalCardListItemsQuery
import app.graphql2.GetIconButtonItemsQuery
import app.graphql2.LastNotRatedOrderQuery
import app.graphql2.OrderSetToBeTrackedQuery
import app.graphql2.OrderSetsByAuthQuery
import app.home.mapper.CardListItemMapper
import app.home.mapper.HomeComponentMapper
import app.home.mapper.HomePageSectionMapper
import app.network.AppFailure
import app.rating.Rating
import util.notImplemented
import com.apollographql.apollo3.api.Optional
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.DoubleExt
import com.telvinia.home.data.HomeRepository
import com.telvinia.home.domain.HomeComponentFailure
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.cofe.ui.rating.data.RatingCheckMapper

/**
 * networkHandler runs every query in this class, and each mapper is called only inside a query's
 * result lambda.
 */
class HomeRepositoryImpl (
    private val networkHandler: NetworkHandler,
    private val checkRatingMapper: RatingCheckMapper,
    private val homeSectionMapper: HomePageSectionMapper,
    private val cardItemMapper: CardListItemMapper,
    private val homeComponentFactory: HomeComponentMapper
) : HomeRepository {
    override suspend fun isServiceAvailable(): CofeResult<Failure, Boolean> {
        notImplemented()
    }

    /**
     * A null section list is not an error here: it yields a successful empty list, whereas
     * submitRequest and getOverallRating turn a null payload into ServerFailure.
     */
    override suspend fun getCountryCategories(countryId: String): CofeResult<Failure, List<HomeSection>> {
        return networkHandler.query(GetHomePageSectionsQuery(countryId)) { data ->
            CofeResult.SuccessResult(data.getHomePageSections?.map(homeSectionMapper::map) ?: listOf())
        }
    }
    override suspend fun submitRequest(
        request: HomePageContentRequest
    ): CofeResult<Failure, CardData> {

        // Builds the same HomePageSectionArgs as createArgs, field for field, so the two must be
        // kept in step. loadNearby sends this same query, but here the result goes through
        // cardItemMapper to CardData.
        return networkHandler.query(
            GetCardListItemsQuery(
                input = Optional.present(
                    HomePageSectionArgs(
                        refQueryId = request.refQueryId,
                        sectionId = request.sectionId,
                        countryId = request.countryId,
                        location = GisLocationInput(
                            latitude = DoubleExt.orZero(request.location?.latitude),
                            longitude = DoubleExt.orZero(request.location?.longitude)
                        ),
                        page = Optional.present(request.pageNumber)
                    )
                )
            )
        ) { data ->
            data
                .cardList
                ?.let { CofeResult.SuccessResult(cardItemMapper.map(it)) }
                ?: CofeResult.ErrorResult(AppFailure.ServerFailure())
        }
    }
    override suspend fun getHomeConfig(): CofeResult<Failure, HomeUserCart> {
        notImplemented()
    }

    /**
     * The section type comes only from request.refQueryId; see loadSection.
     */
    override suspend fun fetchFeed(request: HomePageContentRequest): CofeResult<Failure, LoadableComponent<*>> {
        // The arguments are built for every request, even ORDER_TRACKING and REORDER_ITEM, whose
        // loaders ignore them.
        val pageArgs = createArgs(request = request)
        return loadSection(request = request, input = pageArgs)
    }
    override suspend fun getOverallRating(): CofeResult<Failure, Rating> {
        // A non-null overAllRating goes through RatingCheckMapper.mapCheckRating; a null one
        // becomes ServerFailure rather than an empty rating.
        return networkHandler.query(LastNotRatedOrderQuery()) { data ->
            data.overAllRating?.let { CofeResult.SuccessResult(checkRatingMapper.mapCheckRating(it)) }
                ?: CofeResult.ErrorResult(AppFailure.ServerFailure())

        }
    }
    /**
     * request.location may be null, so each coordinate goes through DoubleExt.orZero. The page is
     * always wrapped in Optional.present.
     */
    private fun createArgs(request: HomePageContentRequest): HomePageSectionArgs {
        return HomePageSectionArgs(
            refQueryId = request.refQueryId,
            sectionId = request.sectionId,
            countryId = request.countryId,
            location = GisLocationInput(
                latitude = DoubleExt.orZero(request.location?.latitude),
                longitude = DoubleExt.orZero(request.location?.longitude)
            ),
            page = Optional.present(request.pageNumber)
        )
    }
    // Picks the query for the section by its refQueryId; unknown sections fail.
    private suspend fun loadSection(
        request: HomePageContentRequest,
        input: HomePageSectionArgs
    ): CofeResult<Failure, LoadableComponent<*>> {
        // Matching is on exact, case-sensitive strings; for example "banner" falls to the else
        // branch and returns ServerFailure. Three horizontal card ids share loadBrandCards, and
        // the subscription id sends the same query but expects a SmallCardComponent, so
        // homeComponentFactory must tell them apart by the request.
        return when (request.refQueryId) {
            "BANNER" -> loadBanner(input, request)
            "QUICK_LINKS" -> loadQuickLinks(input, request)
            "NEARBY" -> loadNearby(input, request)
            "BRAND_LOCATION_HORIZONTAL_CARD_LIST_ITEM",
            "EXPRESS_DELIVERY_HORIZONTAL_CARD_LIST_ITEM",
            "BRAND_HORIZONTAL_CARD_LIST_ITEM" -> loadBrandCards(input, request)
            "ORDER_TRACKING" -> loadOrderTracking(request)
            "REORDER_ITEM" -> loadReorderItems(request)
            "SUBSCRIPTION_HORIZONTAL_CARD_LIST_ITEM" -> loadSubscriptions(input, request)
            else -> CofeResult.ErrorResult(AppFailure.ServerFailure())
        }
    }

    private suspend fun loadBanner(
        input: HomePageSectionArgs,
        request: HomePageContentRequest
    ): CofeResult<Failure, CarouselComponent> {
        // Relies on homeComponentFactory returning a CarouselComponent for this data; any other
        // type makes the cast throw ClassCastException inside the lambda.
        return networkHandler.query(
            GetCarouselItemsQuery(Optional.present(input))
        ) { data ->
            val component = homeComponentFactory.map(data, request) as CarouselComponent
            // The failure carries the mapped component, so callers get both the no-data signal and
            // the component.
            if (component.data.carousels.isEmpty()) {
                CofeResult.ErrorResult(HomeComponentFailure.HomeComponentNoDataFailure(component))
            } else {
                CofeResult.SuccessResult(component)
            }
        }
    }

    private suspend fun loadQuickLinks(
        input: HomePageSectionArgs,
        request: HomePageContentRequest
    ): CofeResult<Failure, QuickLinkComponent> {
        return networkHandler.query(
            GetIconButtonItemsQuery(Optional.present(input))) { data ->
            val component = homeComponentFactory.map(data, request) as QuickLinkComponent
            // For quick links the list is component.data itself, so an empty data list is the
            // no-data case.
            if (component.data.isEmpty()) {
                CofeResult.ErrorResult(HomeComponentFailure.HomeComponentNoDataFailure(component))
            } else {
                CofeResult.SuccessResult(component)
            }
        }
    }

    private suspend fun loadNearby(
        input: HomePageSectionArgs,
        request: HomePageContentRequest
    ): CofeResult<Failure, LoadableComponent<*>> {
        // No cast and no emptiness check: whatever homeComponentFactory returns, even with no
        // items, is a success.
        return networkHandler.query(
            GetCardListItemsQuery(input = Optional.present(input))) { data ->
            val component = homeComponentFactory.map(data, request)
            CofeResult.SuccessResult(component)
        }
    }

    private suspend fun loadBrandCards(
        input: HomePageSectionArgs,
        request: HomePageContentRequest
    ): CofeResult<Failure, LargeCardComponent> {
        return networkHandler.query(
            GetHorizontalCardListItemsQuery(input = Optional.present(input))) { data ->
            val component = homeComponentFactory.map(data, request) as LargeCardComponent
            // For example, a brand section with zero horizontal cards returns
            // HomeComponentNoDataFailure holding the LargeCardComponent.
            if (component.data.horizontalCard.isEmpty()) {
                CofeResult.ErrorResult(HomeComponentFailure.HomeComponentNoDataFailure(component))
            } else {
                CofeResult.SuccessResult(component)
            }
        }
    }

    private suspend fun loadReorderItems(
        request: HomePageContentRequest
    ): CofeResult<Failure, ReorderComponent> {
        // presentIfNotNull leaves currencyId absent from the query when the request has none,
        // instead of sending an explicit null.
        return networkHandler.query(
            OrderSetsByAuthQuery(
                currencyId = Optional.presentIfNotNull(request.currencyId)
            )
        ) { data ->
            val component = homeComponentFactory.map(data, request)
                    as ReorderComponent
            // Reorder checks the list in component.data itself, unlike the other sections, which check
            // fields under component.data.
            if (component.data.isEmpty()) {
                CofeResult.ErrorResult(HomeComponentFailure.HomeComponentNoDataFailure(component))
            } else {
                CofeResult.SuccessResult(component)
            }
        }
    }

    private suspend fun loadSubscriptions(
        input: HomePageSectionArgs,
        request: HomePageContentRequest
    ): CofeResult<Failure, SmallCardComponent> {
        // Sends the same query as loadBrandCards; only the cast to SmallCardComponent differs, so
        // the factory must map subscription requests to that type or the cast throws.
        return networkHandler.query(
            GetHorizontalCardListItemsQuery(input = Optional.present(input))) { data ->
            val component = homeComponentFactory.map(data, request) as SmallCardComponent
            if (component.data.horizontalCard.isEmpty()) {
                CofeResult.ErrorResult(HomeComponentFailure.HomeComponentNoDataFailure(component))
            } else {
                CofeResult.SuccessResult(component)
            }
        }
    }

    private suspend fun loadOrderTracking(
        request: HomePageContentRequest
    ): CofeResult<Failure, LoadableComponent<*>> {
        // The query takes no arguments, and as in loadNearby any mapped component counts as
        // success.
        return networkHandler.query(
            OrderSetToBeTrackedQuery()
        ) { data ->
            val component = homeComponentFactory.map(data, request)
            CofeResult.SuccessResult(component)
        }
    }
}
