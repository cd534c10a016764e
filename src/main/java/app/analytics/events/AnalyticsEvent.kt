/*
 * Defines the app's analytics events as subtypes of AnalyticsEvent, each passing a fixed readable
 * event name up to FullTrackerGroup. The events fall into sealed families by screen or feature.
 * Each family keeps its own private transient eventName and overrides name to return it. Events
 * that carry no data are singleton objects. The others are data classes whose public properties
 * hold per-event values such as SKUs, names, orders or source screens. For every nested subtype
 * the event name is set in its declaration, so callers supply only the parameters.
 */
package app.analytics.events

import tracker.AnalyticsProvider
import app.tracking.FullTrackerGroup

/**
 * The class is open, so it can be built directly with any name string as well as through the
 * sealed families below. The constructor value goes both to FullTrackerGroup and to this class's
 * own private field.
 */
open class AnalyticsEvent(
    @Transient private val eventName: String,
) : FullTrackerGroup(eventName) {

    /**
     * Returns the constructor string, so name and the value given to FullTrackerGroup are always
     * the same text.
     */
    override val name: String
        get() = eventName

    sealed class HomeEvent(
        @Transient private val eventName: String,
    ) : AnalyticsEvent(eventName) {

        /**
         * The private field is visible only inside this class, so the getter reads HomeEvent's
         * copy. That copy holds the same string forwarded to AnalyticsEvent, so the result matches
         * the parent's.
         */
        override val name: String
            get() = eventName

        /**
         * Stays a singleton because the event carries no parameters; every report of this event
         * uses the same instance.
         */
        object MarketHomeOpenedEvent : HomeEvent(
            eventName = "User opened Market Home page"
        )

        /**
         * This eventName property is separate from the private one in HomeEvent. name still
         * returns "Click on item in home", and the value passed here is sent only as a field next
         * to title.
         */
        data class HomeSectionItemClickEvent(
            val eventName: String,
            val title: String,
        ) : HomeEvent(
            eventName = "Click on item in home"
        )

        /**
         * As with every data class here, equals, hashCode and toString use only the constructor
         * properties. Two MainCategoryClickEvent instances with the same categoryName are
         * therefore equal, and the inherited event name plays no part.
         */
        data class MainCategoryClickEvent(
            val categoryName: String
        ) : HomeEvent(
            eventName = "Click on the Main Category"
        )

        data class BrandsClickEvent(
            val brandName: String,
        ) : HomeEvent(
            eventName = "Click on the Brands from home"
        )

        data class ShopsCategoryClickEvent(
            val shopName: String,
        ) : HomeEvent(
            eventName = "Click on Shops Category"
        )

        /**
         * This class shares its simple name with MarketplaceEvent.ProductClickEvent. Code that
         * imports both must qualify them, for example HomeEvent.ProductClickEvent.
         */
        data class ProductClickEvent(
            val sectionName: String,
            val productName: String,
            val productSku: String,
        ) : HomeEvent(
            eventName = "Click on Product from Home"
        )

        /**
         * Carries the banner's position as an Int rather than a name, so the reported value is an
         * index such as 0 or 2.
         */
        data class HomeBannerClickEvent(
            val bannerOrder: Int,
        ) : HomeEvent(
            eventName = "Click on the Home Banner"
        )

        /**
         * Carries no parameters, so it is a singleton like MarketHomeOpenedEvent.
         */
        object SearchAreaClickEvent : HomeEvent(
            eventName = "Click on Search Area"
        )

        data class VideoClickEvent(
            val videoName: String,
        ) : HomeEvent(
            eventName = "Click on Video from Home"
        )
    }

    /**
     * Covers the category, supplier and product-list screens. It follows the same private
     * eventName and name override pattern as HomeEvent.
     */
    sealed class MarketplaceEvent(
        @Transient private val eventName: String,
    ) : AnalyticsEvent(eventName) {

        override val name: String
            get() = eventName

        data class MarketPlaceProductsList(
            val categoryName: String
        ) : MarketplaceEvent(
            eventName = "View Category page"
        )

        data class MarketSupplierList(
            val supplierName: String,
        ) : MarketplaceEvent(
            eventName = "View Supplier page"
        )

        /**
         * Records which list the product came from in sourceName, together with its SKU. No
         * product name is kept, unlike HomeEvent.ProductClickEvent.
         */
        data class ProductClickEvent(
            val sourceName: String,
            val productSku: String,
        ) : MarketplaceEvent(
            eventName = "Clicks on the product in products list"
        )

        data class QuickLinkClickEvent(
            val sourceName: String,
            val quicklinkName: String,
        ) : MarketplaceEvent(
            eventName = "Click on the Quick links at the top"
        )
    }

    /**
     * The largest family, covering the product page and its filters, sorting, amenities and brand
     * or supplier links. Almost every member is keyed by productSku.
     */
    sealed class ProductDetailEvent(
        @Transient private val eventName: String,
    ) : AnalyticsEvent(eventName) {

        override val name: String
            get() = eventName

        data class ViewProductDetailEvent(
            val productSku: String,
        ) : ProductDetailEvent(
            eventName = "Navigate to Product Detail Page"
        )

        data class AddToCartClickEvent(
            val productSku: String,
        ) : ProductDetailEvent(
            eventName = "Click on Add to cart Button"
        )

        /**
         * Unlike AddToCartClickEvent, this singleton holds no SKU, so the report does not say
         * which item was added.
         */
        object AddedToCartEvent : ProductDetailEvent(
            eventName = "User successfully added an item to the cart"
        )

        data class ProductUpSellClickEvent(
            val productSku: String,
        ) : ProductDetailEvent(
            eventName = "Click on Product upsell section"
        )

        data class DocumentPreviewClickEvent(
            val productSku: String,
            val documentName: String,
        ) : ProductDetailEvent(
            eventName = "Click on Document preview"
        )

        data class TranslateReviewSectionClickEvent(
            val language: String,
        ) : ProductDetailEvent(
            eventName = "Click on Translate review section"
        )

        data class ReviewSectionClickEvent(
            val productSku: String,
        ) : ProductDetailEvent(
            eventName = "Click on review section to extend the view"
        )

        data class DetailSectionClickEvent(
            val sectionName: String,
        ) : ProductDetailEvent(
            eventName = "Click on Product Detail section"
        )

        data class OriginClickEvent(
            val productSku: String,
        ) : ProductDetailEvent(
            eventName = "Click on Origin for amenities section"
        )

        data class BestForClickEvent(
            val productSku: String,
        ) : ProductDetailEvent(
            eventName = "Click on best for amenities section"
        )

        data class RoastLevelClickEvent(
            val productSku: String,
        ) : ProductDetailEvent(
            eventName = "Click on roast level amenities section"
        )

        /**
         * The filter, reset and sort events keep the page they were fired from in sourcePage, not
         * a product SKU.
         */
        data class FilterCategoryClickEvent(
            val sourcePage: String,
        ): ProductDetailEvent(
            eventName = "Click on Filter Category List"
        )

        data class ResetFilterClickEvent(
            val sourcePage: String,
        ): ProductDetailEvent(
            eventName = "Click on Reset Filter"
        )

        /**
         * Each sort choice is sent as a separate sortOption string alongside the page. The event
         * name stays the same whatever option is picked.
         */
        data class SortCategoryClickEvent(
            val sourcePage: String,
            val sortOption: String,
        ): ProductDetailEvent(
            eventName = "Click on Sort Category List"
        )

        /**
         * Its name text is identical to CartItemEvent.TabbyInfoIconClickEvent. Only the class and
         * the productSku field here tell the two events apart.
         */
        data class TabbyInfoClickEvent(
            val productSku: String,
        ): ProductDetailEvent(
            eventName = "Click on Tabby info icon"
        )

        data class ActivateNotificationClickEvent(
            val productSku: String,
        ): ProductDetailEvent(
            eventName = "Click on Activate Notification out of stock item"
        )

        /**
         * brandName and brandId are separate properties, so a consumer can group by either one.
         */
        data class ProductDetailBrandClickEvent(
            val brandName: String,
            val brandId: String
        ) : ProductDetailEvent(
            eventName = "Click on the product detail brand"
        )

        data class ProductDetailSupplierClickEvent(
            val productSku: String,
            val supplierId: String,
        ) : ProductDetailEvent(
            eventName = "Click on the product detail supplier"
        )
    }

    /**
     * Cart events are keyed by productSku where an item is involved. Popup and info events with no
     * item are singletons.
     */
    sealed class CartItemEvent(
        @Transient private val eventName: String,
    ) : AnalyticsEvent(eventName) {

        override val name: String
            get() = eventName

        data class IncreaseQuantityClickEvent(
            val productSku: String,
        ) : CartItemEvent(
            eventName = "Click on plus button to increase quantity"
        )

        data class DecreaseQuantityClickEvent(
            val productSku: String,
        ) : CartItemEvent(
            eventName = "Click on minus button to decrease quantity"
        )

        data class RemoveProductClickEvent(
            val productSku: String,
        ) : CartItemEvent(
            eventName = "Click on remove product"
        )

        /**
         * A singleton with no SKU; it shares its name text with
         * ProductDetailEvent.TabbyInfoClickEvent.
         */
        object TabbyInfoIconClickEvent : CartItemEvent(
            eventName = "Click on Tabby info icon"
        )

        object StockInfoGotItEvent : CartItemEvent(
            eventName = "Click on got it from stock info"
        )

        data class NotificationClickEvent(
            val productSku: String,
        ) : CartItemEvent(
            eventName = "Click on notification from the removed items popup"
        )

        object RemovedItemPopupOpenedEvent : CartItemEvent(
            eventName = "Navigate to removed item popup"
        )

        object RemovedPopupClosedEvent : CartItemEvent(
            eventName = "Click on close removed popup"
        )
    }

    sealed class RatingEvent(
        @Transient private val eventName: String,
    ) : AnalyticsEvent(eventName) {

        override val name: String
            get() = eventName

        object ProductRatingScreenEvent : StoreOrderEvent(
            eventName = "Navigate to Product Rating Screen"
        )

        object DeliveryRatingScreenEvent : StoreOrderEvent(
            eventName = "Navigate to Delivery Rating Screen"
        )

        object SubmitReviewClickEvent : StoreOrderEvent(
            eventName = "Click on the Submit Review Button"
        )
    }

    /**
     * Order events mix singletons with data classes whose source property holds an OrderScreen
     * value.
     */
    sealed class StoreOrderEvent(
        @Transient private val eventName: String,
    ) : AnalyticsEvent(eventName) {

        override val name: String
            get() = eventName

        object OldOrderInfoExpandClickEvent : StoreOrderEvent(
            eventName = "Click on arrow icon to expand info in old orders info"
        )

        object NavigateStoreOrderListingEvent : StoreOrderEvent(
            eventName = "Navigate to Store Order Listing"
        )

        /**
         * The rate, reorder and track events each carry only the screen they came from, with no
         * order id.
         */
        data class RateStoreOrderClickEvent(
            val source: OrderScreen
        ) : StoreOrderEvent(
            eventName = "Click on the Rate Store Order"
        )

        data class ReorderStoreOrderClickEvent(
            val source: OrderScreen
        ) : StoreOrderEvent(
            eventName = "Click on the Reorder Store Order"
        )

        data class TrackStoreOrderClickEvent(
            val source: OrderScreen
        ) : StoreOrderEvent(
            eventName = "Click on the Track Store Order"
        )

        object StoreOrderClickEvent : StoreOrderEvent(
            eventName = "Click on the Store Order"
        )
    }

    /**
     * Each member takes a different screen type as its source: TabScreen, HomeScreen or
     * ProductWishlistScreen.
     */
    sealed class ShoppingEvent(
        @Transient private val eventName: String,
    ) : AnalyticsEvent(eventName) {

        override val name: String
            get() = eventName

        /**
         * quantity is an Int that is reported as given, with no bounds check.
         */
        data class CartClickEvent(
            val quantity: Int,
            val cartSource: TabScreen
        ) : ShoppingEvent(
            eventName = "Click on the Cart"
        )

        data class WishlistClickEvent(
            val source: HomeScreen
        ) : ShoppingEvent(
            eventName = "Click on the Wishlist"
        )

        data class ShareProductEvent(
            val source: ProductWishlistScreen,
            val productSku: String,
        ) : ShoppingEvent(
            eventName = "Click on the Share Product"
        )
    }

    /**
     * Offer events: a parameterless filter click and a quick-link click that carries the offer
     * type.
     */
    sealed class OfferEvent(
        @Transient private val eventName: String,
    ) : AnalyticsEvent(eventName) {

        override val name: String
            get() = eventName

        object OfferFilterClickEvent : OfferEvent(
            eventName = "Click on offer filter button"
        )

        data class OfferQuickLinkClickEvent(
            val offerType: String,
        ) : OfferEvent(
            eventName = "Click on offer quick link"
        )
    }

    sealed class StoreSupportEvent(
        @Transient private val eventName: String,
    ) : AnalyticsEvent(eventName) {

        override val name: String
            get() = eventName

        /**
         * Carries the order id as a String, so any order identifier format is reported unchanged.
         */
        data class ContactUsStoreClickEvent(
            val orderId: String
        ) : StoreSupportEvent(
            eventName = "Click on the Contact Us Button"
        )

        object InvoiceGenerateClickEvent : StoreSupportEvent(
            eventName = "Click on the Invoice Generate"
        )
    }

    /**
     * The only family here with a member that overrides trackerTypes. Every other event keeps the
     * value it inherits from FullTrackerGroup.
     */
    sealed class CheckoutEvent(
        @Transient private val eventName: String
    ) : AnalyticsEvent(eventName) {

        override val name: String
            get() = eventName

        object AddAddressFromDrawerClickEvent : CheckoutEvent(
            eventName = "Click on Add Address from drawer"
        )

        object NavigateAddAddressEvent : CheckoutEvent(
            eventName = "Navigate to Add Address"
        )

        object ChangeAddressClickEvent : CheckoutEvent(
            eventName = "Click on Change Address button"
        )

        /**
         * Purchase data is kept as raw fields: amount as a Double with currency as a separate
         * string, and coupon as a non-null String.
         */
        data class MarketOrderSuccessEvent(
            val amount: Double,
            val itemCount: Int,
            val orderId: String,
            val currency: String,
            val coupon: String,
        ) : CheckoutEvent(
            eventName = "Order is placed successfully"
        ) {
            // Reported only to these providers.
            override val trackerTypes: List<AnalyticsProvider> get() {
                // A new list is built each time the getter runs.
                return listOf(
                    AnalyticsProvider.LOG, AnalyticsProvider.ADJUST, AnalyticsProvider.FACEBOOK
                )
            }
        }
    }

    /**
     * The add and remove events have identical fields and differ only in their class and name
     * text.
     */
    sealed class WishlistEvent(
        @Transient private val eventName: String
    ) : AnalyticsEvent(eventName) {

        override val name: String
            get() = eventName

        /**
         * source is typed CartScreen, so only a CartScreen value can be passed as the origin.
         */
        data class AddProductToWishListEvent(
            val source: CartScreen,
            val productSku: String
        ) : WishlistEvent(
            eventName = "Add Product to Wishlist"
        )

        data class RemoveProductFromWishListEvent(
            val source: CartScreen,
            val productSku: String
        ) : WishlistEvent(
            eventName = "Remove Product from Wishlist"
        )
    }
}
