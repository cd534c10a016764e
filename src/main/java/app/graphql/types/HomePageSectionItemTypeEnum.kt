package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Home page section item type
 */
enum class HomePageSectionItemTypeEnum(
  val rawValue: String,
) {
  /**
   * Search item
   */
  SEARCH_ITEM("SEARCH_ITEM"),
  /**
   * Reorder item
   */
  REORDER_ITEM("REORDER_ITEM"),
  /**
   * Order tracking item
   */
  ORDER_TRACKING_ITEM("ORDER_TRACKING_ITEM"),
  /**
   * Carousel item
   */
  CAROUSEL_ITEM("CAROUSEL_ITEM"),
  /**
   * Icon button item
   */
  ICON_BUTTON_ITEM("ICON_BUTTON_ITEM"),
  /**
   * Card list item
   */
  CARD_LIST_ITEM("CARD_LIST_ITEM"),
  /**
   * Brand horizontal card list item
   */
  BRAND_HORIZONTAL_CARD_LIST_ITEM("BRAND_HORIZONTAL_CARD_LIST_ITEM"),
  /**
   * Brand location cards in horizontal card list
   */
  BRAND_LOCATION_HORIZONTAL_CARD_LIST_ITEM("BRAND_LOCATION_HORIZONTAL_CARD_LIST_ITEM"),
  /**
   * Subscription horizontal card list item
   */
  SUBSCRIPTION_HORIZONTAL_CARD_LIST_ITEM("SUBSCRIPTION_HORIZONTAL_CARD_LIST_ITEM"),
  /**
   * Express delivery cards in horizontal card list
   */
  EXPRESS_DELIVERY_HORIZONTAL_CARD_LIST_ITEM("EXPRESS_DELIVERY_HORIZONTAL_CARD_LIST_ITEM"),
  /**
   * Fallback for raw values not known to this client
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * UNKNOWN__ comes after every schema value and is excluded from type and all below.
   */
  ;

  companion object {
    /**
     * Lists only schema values; adding a server value needs a matching constant here and in all.
     */
    val type: EnumType = EnumType(
      "HomePageSectionItemTypeEnum",
      listOf(
        "SEARCH_ITEM",
        "REORDER_ITEM",
        "ORDER_TRACKING_ITEM",
        "CAROUSEL_ITEM",
        "ICON_BUTTON_ITEM",
        "CARD_LIST_ITEM",
        "BRAND_HORIZONTAL_CARD_LIST_ITEM",
        "BRAND_LOCATION_HORIZONTAL_CARD_LIST_ITEM",
        "SUBSCRIPTION_HORIZONTAL_CARD_LIST_ITEM",
        "EXPRESS_DELIVERY_HORIZONTAL_CARD_LIST_ITEM"
      )
    )

    /**
     * Returns a fresh array per call; order matches the declaration order, without UNKNOWN__.
     */
    val all: Array<HomePageSectionItemTypeEnum>
      get() = arrayOf(
        SEARCH_ITEM,
        REORDER_ITEM,
        ORDER_TRACKING_ITEM,
        CAROUSEL_ITEM,
        ICON_BUTTON_ITEM,
        CARD_LIST_ITEM,
        BRAND_HORIZONTAL_CARD_LIST_ITEM,
        BRAND_LOCATION_HORIZONTAL_CARD_LIST_ITEM,
        SUBSCRIPTION_HORIZONTAL_CARD_LIST_ITEM,
        EXPRESS_DELIVERY_HORIZONTAL_CARD_LIST_ITEM
      )

    /**
     * Any unmatched string yields UNKNOWN__, so the client can skip section items it cannot render
     * rather than fail.
     */
    fun fromRawValue(rawValue: String): HomePageSectionItemTypeEnum {
      var result: HomePageSectionItemTypeEnum = UNKNOWN__
      // Linear scan over every constant; the first match wins and the loop stops.
      for (value in HomePageSectionItemTypeEnum.values()) {
        if (value.rawValue == rawValue) {
          result = value
          break
        }
      }
      return result
    }
  }
}
