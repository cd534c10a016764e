/*
 * Translates the remote section item type into the OrderComponentType that HomeComponentMapper
 * dispatches on. Several remote types share a component: subscription and brand-location lists
 * both become SmallCardView, while express-delivery and brand lists become LargeCardView. Null or
 * any unlisted value gives Unknown. HomeComponentMapper turns both Unknown and Search into
 * UnknownComponent.
 */
package app.home.mapper

import app.feed.OrderComponentType
import app.graphql.types.HomePageSectionItemTypeEnum

class ItemTypeMapper {
    fun map(itemType: HomePageSectionItemTypeEnum?) = when (itemType) {
        HomePageSectionItemTypeEnum.SEARCH_ITEM -> OrderComponentType.Search
        HomePageSectionItemTypeEnum.SUBSCRIPTION_HORIZONTAL_CARD_LIST_ITEM -> OrderComponentType.SmallCardView
        HomePageSectionItemTypeEnum.EXPRESS_DELIVERY_HORIZONTAL_CARD_LIST_ITEM -> OrderComponentType.LargeCardView
        HomePageSectionItemTypeEnum.BRAND_LOCATION_HORIZONTAL_CARD_LIST_ITEM -> OrderComponentType.SmallCardView
        HomePageSectionItemTypeEnum.BRAND_HORIZONTAL_CARD_LIST_ITEM -> OrderComponentType.LargeCardView
        HomePageSectionItemTypeEnum.REORDER_ITEM -> OrderComponentType.Reorder
        HomePageSectionItemTypeEnum.ORDER_TRACKING_ITEM -> OrderComponentType.OrderTracking
        HomePageSectionItemTypeEnum.CAROUSEL_ITEM -> OrderComponentType.Carousel
        HomePageSectionItemTypeEnum.ICON_BUTTON_ITEM -> OrderComponentType.Grid
        HomePageSectionItemTypeEnum.CARD_LIST_ITEM -> OrderComponentType.Card
        else -> OrderComponentType.Unknown
    }
}
