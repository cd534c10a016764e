/*
 * Converts the raw query result for one home section into a LoadableComponent by choosing a
 * per-type helper from request.componentType, and each helper delegates to its own item mapper.
 * Most helpers replace empty remote data with a default: an empty reorder list, a blank
 * ActiveOrderItem, empty HorizontalCardData, or an error card. The caller must pass the query data
 * type that matches the component type.
 */
package app.home.mapper

import app.feed.ActiveOrderComponent
import app.feed.ActiveOrderItem
import app.feed.CardData
import app.feed.CardsComponent
import app.feed.CarouselComponent
import app.feed.ErrorCardData
import app.feed.HomePageContentRequest
import app.feed.HorizontalCardData
import app.feed.LargeCardComponent
import app.feed.LoadState
import app.feed.LoadableComponent
import app.feed.OrderComponentType
import app.feed.QuickLinkComponent
import app.feed.ReorderComponent
import app.feed.Reorder as ReorderOrder
import app.feed.SmallCardComponent
import app.feed.UnknownComponent
import app.feed.ViewState
import app.graphql2.GetCardListItemsQuery
import app.graphql2.GetCarouselItemsQuery
import app.graphql2.GetHorizontalCardListItemsQuery
import app.graphql2.GetIconButtonItemsQuery
import app.graphql2.OrderSetToBeTrackedQuery
import app.graphql2.OrderSetsByAuthQuery
import app.mapper.ReorderMapper
import app.mapper.TrackedOrderMapper
import com.telvinia.home.data.HomeResourceProvider

/**
 * Holds one mapper per component kind, plus the resource provider that supplies strings, colours,
 * icons and badges.
 */
class HomeComponentMapper(
    private val carouselItemsMapper: CarouselItemsMapper,
    private val quickLinkMapper: QuickLinkMapper,
    private val cardItemMapper: CardListItemMapper,
    private val pastReorderMapper: ReorderMapper,
    private val orderTrackMapper: TrackedOrderMapper,
    private val horizontalCardItemsMapper: HorizontalCardMapper,
    private val homeResourceProvider: HomeResourceProvider
) {
    /**
     * remoteComponent must be the query data type that matches request.componentType. A
     * mismatch makes the cast throw ClassCastException. Types not handled here, such as Search and
     * Unknown, become UnknownComponent.
     */
    fun map(remoteComponent: Any, request: HomePageContentRequest): LoadableComponent<*> {

        val component = when (request.componentType) {
            OrderComponentType.Grid -> {
                mapGrid(remoteComponent as GetIconButtonItemsQuery.Data)
            }

            OrderComponentType.Carousel -> {
                // This standalone cast throws on a mismatch, and it smart-casts remoteComponent so
                // the next statement can read getCarouselItems.
                remoteComponent as GetCarouselItemsQuery.Data
                CarouselComponent(
                    carouselItemsMapper.map(remoteComponent.getCarouselItems)
                )
            }

            OrderComponentType.LargeCardView -> {
                mapLargeCard(remoteComponent as GetHorizontalCardListItemsQuery.Data)
            }

            // Large and small card views read the same query type and differ only in the component
            // that wraps the result.
            OrderComponentType.SmallCardView -> {
                mapSmallCard(remoteComponent as GetHorizontalCardListItemsQuery.Data)
            }

            OrderComponentType.Card -> {
                mapCard(remoteComponent as GetCardListItemsQuery.Data)
            }

            OrderComponentType.Reorder -> {
                mapReorder(remoteComponent as OrderSetsByAuthQuery.Data, request)
            }

            OrderComponentType.OrderTracking -> {
                mapOrderTracking(remoteComponent as OrderSetToBeTrackedQuery.OrderSetToBeTrackedData)
            }

            else -> UnknownComponent
        }

        // The section id is written to message on every branch's result, including
        // UnknownComponent.
        component.message = request.sectionId
        return component
    }

    /**
     * Each non-null remote reorder is mapped, and a note is set on those that have items. With no
     * reorders the result is an empty component with an empty background colour, and
     * request.backgroundColor is ignored.
     */
    private fun mapReorder(
        remoteComponent: OrderSetsByAuthQuery.Data,
        request: HomePageContentRequest
    ): ReorderComponent {
        val reorder = remoteComponent.reorderItems.filterNotNull().map {
            pastReorderMapper.mapReorder(it)
        }
        val formattedTitle =
            if (reorder.isNotEmpty()) {
                reorder.forEach { reorderOrder ->
                    if (reorderOrder.items.isNotEmpty()) {
                        // Example: first item "Latte" with lastIndex 2 on a reorder with multiple
                        // items gives formatFirstItemSummary("Latte", "2"). A single-item reorder
                        // gets just "Latte". Reorders with no items keep their note unchanged.
                        reorderOrder.note =
                            formatReorderName(
                                reorderOrder,
                                reorderOrder.items.first().name,
                                reorderOrder.lastIndex.toString()
                            )
                    }
                }
                ReorderComponent(
                    data = reorder,
                    backgroundColor = request.backgroundColor
                )
            } else
                ReorderComponent(emptyList(), "")
        return formattedTitle
    }

    /**
     * hasMultipleItems decides between the summary text from the resource provider and the bare
     * first item name.
     */
    private fun formatReorderName(
        reorder: ReorderOrder,
        firstOrderItemName: String,
        additionalItemCountText: String
    ) =
        if (reorder.hasMultipleItems()) homeResourceProvider.formatFirstItemSummary(
            firstOrderItemName,
            additionalItemCountText
        ) else firstOrderItemName

    /**
     * Only the first tracked order is looked at. If there is none, or the first one is settled,
     * the result is an empty ActiveOrderItem.
     */
    private fun mapOrderTracking(remoteComponent: OrderSetToBeTrackedQuery.OrderSetToBeTrackedData): ActiveOrderComponent {
        val activeOrders = remoteComponent.orderSetToBeTracked.filterNotNull().map {
            orderTrackMapper.mapTrackedOrder(it)
        }
        return when {
            activeOrders.isNotEmpty() -> {
                val activeOrder = activeOrders.first()
                if (activeOrder.isSettled) {
                    ActiveOrderComponent(
                        data = ActiveOrderItem()
                    )
                } else {
                    // An unsettled order exposes only its id and a status badge taken from its
                    // status.
                    ActiveOrderComponent(
                        data = ActiveOrderItem(
                            id = activeOrder.id,
                            orderStatusViewItem = homeResourceProvider.getOrderStatusBadge(activeOrder.status),
                        )
                    )
                }
            }
            else ->
                ActiveOrderComponent(
                    data = ActiveOrderItem()
                )
        }
    }

    /**
     * An empty card list replaces the mapped result with a fresh HorizontalCardData(), so any
     * other fields the mapper filled in are dropped.
     */
    private fun mapLargeCard(remoteComponent: GetHorizontalCardListItemsQuery.Data): LargeCardComponent {
        val cardList = horizontalCardItemsMapper.map(remoteComponent.cardList)
        val isEmpty = cardList.horizontalCard.isEmpty()

        return when (isEmpty) {
            false -> {
                LargeCardComponent(cardList)
            }
            else -> {
                LargeCardComponent(
                    HorizontalCardData()
                )
            }
        }
    }

    /**
     * Same handling as mapLargeCard, but the result is wrapped in SmallCardComponent.
     */
    private fun mapSmallCard(remoteComponent: GetHorizontalCardListItemsQuery.Data): SmallCardComponent {
        val cardList = horizontalCardItemsMapper.map(remoteComponent.cardList)
        return when (cardList.horizontalCard.isEmpty()) {
            false -> {
                SmallCardComponent(cardList)
            }
            else -> {
                SmallCardComponent(
                    HorizontalCardData()
                )
            }
        }
    }

    private fun mapCard(remoteComponent: GetCardListItemsQuery.Data): CardsComponent {
        // A null cardList, a null itemList or an empty itemList all take the error path.
        val cardData = when (remoteComponent.cardList?.itemList.isNullOrEmpty()) {
            true -> {
                // This CardData holds only the error card: the empty-state icon, the
                // no-shop-nearby text, the change-location button title and the Idle view state.
                CardData(
                    errorCardData = ErrorCardData(
                        imageResId = homeResourceProvider.getEmptyStateIconRes(),
                        message = homeResourceProvider.getNoShopNearbyText(),
                        buttonTitle = homeResourceProvider.getChangeLocationText(),
                        type = ViewState.Idle
                    )
                )
            }

            else -> {
                cardItemMapper.map(remoteComponent.cardList)
            }
        }
        val component = CardsComponent(cardData)
        // Among these helpers, only the card path sets the load state before returning.
        component.loadState = LoadState.LOADED
        return component
    }

    private fun mapGrid(remoteComponent: GetIconButtonItemsQuery.Data): QuickLinkComponent {
        // A null iconButtonItems or a null items list gives an empty quick-link list.
        val quickLink = remoteComponent.iconButtonItems?.items?.map {
            quickLinkMapper.toQuickLink(it)
        }.orEmpty()
        return QuickLinkComponent(quickLink)
    }
}
