package app.analytics2

import app.graphql.types.OrderInput
import app.tracking.FullTrackerGroup
import tracker.AnalyticsProvider
import com.telvinia.home.FulfillmentType

/**
 * Class to define events logged to the analytics platform, it should follow the structure of **{action} {target}**
 * which action is a verb and the target is the subject of the action.
 *
 * The following examples are for actions to be followed:
 * ```
 * Submit Login Form
 * Tap Accept Order
 * Scan Barcode
 * ```
 *
 * Some examples for actions to be avoided:
 * ```
 * AOGMLoginTapped
 * tapped_accept_order
 * ```
 */
open class AnalyticsEvent(@Transient override val name: String) : FullTrackerGroup(name) {
    /**
     * The name is passed up to FullTrackerGroup, and its backing field is marked JVM-transient in
     * every group. Serializers that honour that flag leave it out of the output, so only the
     * event's own properties are written.
     */
    sealed class AppLifecycleEvent private constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {
        /**
         * Event for when the app is opened first
         */
        object OpenApplicationEvent : AppLifecycleEvent(name = "Open Application")

        /**
         * Event for when the app is closed or minimized
         */
        object CloseApplicationEvent : AppLifecycleEvent(name = "Close Application")
    }

    /**
     * This constructor is protected rather than private, so nested classes in other groups can
     * extend OrderEvent. SubscriptionEvent.SubscriptionPaymentSuccessEvent does this. Making it
     * private would stop that class from compiling.
     */
    sealed class OrderEvent protected constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {
        /**
         * Event for when payment page closes due to error
         */
        object FailPlaceOrderEvent : OrderEvent(name = "Fail on Place an Order")

        /**
         * Event for when payment in payment page is completed successfully or when return from cash payment page
         *
         */
        object SuccessPlaceOrderEvent : OrderEvent(name = "Success Place an Order")

        /**
         * Event for when user clicks back on payment page and retrieve to add to cart or menu page
         *
         */
        object CancelPlaceOrderEvent : OrderEvent(name = "Cancel Place an Order")

        /**
         * Event for when placing an order
         *
         * @property branchId
         * @property paymentMethodId
         * @property amount
         * @property brandId
         * @property couponId
         */
        data class PlaceOrderEvent(
            val branchId: String,
            val paymentMethodId: String,
            val amount: String,
            val brandId: String,
            val couponId: String
        ) : OrderEvent(name = "Place an Order")

        /**
         * Event for when purchasing credits
         *
         */
        object PurchaseCreditsEvent : OrderEvent(name = "Purchase Credits")

        /**
         * Event for fail purchasing credits
         *
         */
        object FailPurchaseCreditsEvent : OrderEvent(name = "Fail on Purchase Credits")

        /**
         * Event for when successfully purchasing credits
         *
         * @property amount
         * @property itemCount
         * @property orderId
         * @property currency
         * @property coupon
         */
        data class PurchaseCreditsSuccessEvent(
            val amount: Double,
            val itemCount: Int,
            val orderId: String,
            val currency: String,
            val coupon: String
        ) : OrderEvent(name = "Success on Purchase Credits") {
            /**
             * This replaces the inherited provider list, so this event goes to exactly these six
             * providers. Keep it in step with OrderPaymentSuccessEvent,
             * SubscriptionPaymentSuccessEvent and GiftCardPurchaseSuccess, which list the same
             * providers.
             */
            override val trackerTypes: List<AnalyticsProvider>
                get() = listOf(
                    AnalyticsProvider.LOG,
                    AnalyticsProvider.COFE,
                    AnalyticsProvider.FIREBASE,
                    AnalyticsProvider.ADJUST,
                    AnalyticsProvider.BRAZE,
                    AnalyticsProvider.FACEBOOK
                )
        }

        /**
         * Event for when successfully paying order payment
         *
         * @property amount
         * @property itemCount
         * @property orderId
         * @property currency
         * @property coupon
         */
        data class OrderPaymentSuccessEvent(
            val amount: Double,
            val itemCount: Int,
            val orderId: String,
            val currency: String,
            val coupon: String
        ) : OrderEvent(name = "Success on Order Payment") {
            /**
             * This has the same six providers as PurchaseCreditsSuccessEvent. A provider added to
             * one purchase event is not picked up by the others.
             */
            override val trackerTypes: List<AnalyticsProvider>
                get() = listOf(
                    AnalyticsProvider.LOG,
                    AnalyticsProvider.COFE,
                    AnalyticsProvider.FIREBASE,
                    AnalyticsProvider.ADJUST,
                    AnalyticsProvider.BRAZE,
                    AnalyticsProvider.FACEBOOK
                )
        }

        /**
         * Event for cancel payment form when getting agree and terms
         *
         */
        object CancelCheckoutEvent : OrderEvent(name = "Cancel on Checkout")

        /**
         * This is an object with no properties, so only the event name reaches the providers.
         */
        object NavigateToKnetEvent : OrderEvent(name = "Navigate to KNET")

        /**
         * The whole OrderInput is a constructor property here. Because this is a data class,
         * equals, hashCode and toString all cover it.
         */
        data class CreateOrderEvent(val orderInput: OrderInput) :
            OrderEvent(name = "Create an Order")

        /**
         * This event carries only the payment method id. Branch and amount are sent with
         * PlaceOrderEvent.
         */
        data class SelectPaymentMethodEvent(val paymentMethodId: String) :
            OrderEvent(name = "Select Payment Method")

        /**
         * Event for when gets payment failure when getting payment fail
         *
         * @property message
         */
        data class OrderPaymentFailureEvent(val message: String) : OrderEvent(name = "Fail on Order Payment")
    }

    /**
     * Private constructors in a sealed group mean only classes nested inside the group can extend
     * it. That keeps exhaustive `when` checks over the group complete.
     */
    sealed class CartEvent private constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {
        /**
         * Event for adding item to cart
         *
         * @property itemId
         * @property quantity
         */
        data class AddItemEvent(val itemId: String, val quantity: Int) :
            CartEvent(name = "Add Item to Cart")

        /**
         * Event for removing item from cart
         *
         * @property itemId
         */
        data class RemoveItemEvent(val itemId: String) :
            CartEvent(name = "Remove Item from Cart")

        /**
         * Event for incrementing item number
         *
         * @property itemId
         */
        data class IncrementItemEvent(val itemId: String) :
            CartEvent(name = "Increment Item Number")

        /**
         * Event for decrementing item number
         *
         * @property itemId
         */
        data class DecrementItemEvent(val itemId: String) :
            CartEvent(name = "Decrement Item Number")

        /**
         * Event for proceeding to checkout
         *
         */
        object ProceedToCheckoutEvent : CartEvent(name = "Click Proceed to Checkout")

        /**
         * Event for emptying the cart
         *
         */
        object EmptyCartEvent : CartEvent(name = "Empty Cart")

        /**
         * Event for backgrounded cart
         *
         * @property count
         * @property branchId
         * @property customerId
         */
        data class BackgroundedCart(val count: String, val branchId: String, val customerId: String) :
            CartEvent(name = "Backgrounded Cart")
    }

    /**
     * This group has a single object, so matching on MapEvent has exactly one case.
     */
    sealed class MapEvent private constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {
        /**
         * Event for choosing location on a map
         *
         */
        object ChooseLocationEvent : MapEvent(name = "Choose location on a map")
    }

    sealed class NotificationEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {
        object NotificationsOpenedEvent : NotificationEvent(name = "Open Notifications")
    }

    /**
     * Several names here, such as "Navigate to Map", are reused by other groups. The event name
     * alone does not tell a provider which group sent it; only the Kotlin type does.
     */
    sealed class HomeEvent private constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {
        /**
         * Event for clicking on search icon in home screen
         *
         */
        object SearchClickEvent : HomeEvent(name = "Search Click")

        /**
         * Event for clicking on notification icon in home screen
         *
         */
        object NotificationClickEvent : HomeEvent(name = "Notification Click")

        /**
         * Event for navigating to Map
         *
         */
        object NavigateToMapEvent : HomeEvent(name = "Navigate to Map")

        /**
         * Event for navigating to Offer
         *
         */
        object NavigateToOfferEvent : HomeEvent(name = "Navigate to Offer")

        /**
         * Event for navigating to View All
         *
         */
        object NavigateToViewAllEvent : HomeEvent(name = "Navigate to View All")

        /**
         * Event for navigating to DIY View All
         *
         */
        object NavigateToDiyViewAllEvent : HomeEvent(name = "Navigate to Do It Yourself View All")

        /**
         * Event for view cart
         *
         */
        object ViewCartEvent : HomeEvent(name = "View Cart")

        /**
         * Event for navigating to Explore View All
         *
         */
        object NavigateToExploreViewAllEvent : HomeEvent(name = "Navigate to Explore View All")

        /**
         * Event for selecting fulfillment
         *
         * @property fulfillmentType
         */
        data class SelectFulfillmentEvent(val fulfillmentType: FulfillmentType) :
            HomeEvent(name = "Select Fulfillment")

        /**
         * Event for selecting a new brand
         *
         * @property brandId
         */
        data class SelectNewBrandEvent(val brandId: String) :
            HomeEvent(name = "Select New Brand")

        /**
         * Event for selecting DIY
         *
         * @property categoryId
         */
        data class SelectDIYEvent(val categoryId: String) :
            HomeEvent(name = "Select Do It Yourself")

        /**
         * Event for selecting a tab
         *
         * @property tabId
         */
        data class SelectTabEvent(val tabId: String) :
            HomeEvent(name = "Select Tab")

        /**
         * Event for clicking on first text dynamic area.
         */
        object FirstTextDynamicAreaClickEvent : HomeEvent(name = "Click on first text dynamic area")

        /**
         * Event for clicking on second text dynamic area.
         */
        object SecondTextDynamicAreaClickEvent : HomeEvent(name = "Click on second text dynamic area")

        /**
         * Event for clicking on discovery banner.
         */
        object DiscoveryBannerClickEvent : HomeEvent(name = "Click on discovery banner")

        /**
         * Event for clicking on subscription banner.
         */
        object SubscriptionBannerClickEvent : HomeEvent(name = "Click on subscription banner")

        /**
         * Event for a new user clicking on the sign up now button on the dynamic text area
         */
        object NewUserSignUpClickEvent : HomeEvent(name = "New User Click on Sign up Now")

        /**
         * Event for a new user clicking on the tell me more link on the dynamic text area
         */
        object NewUserTellMeMoreClickEvent : HomeEvent(name = "New User Click on Tell me more")

        /**
         * Event for clicking on the discover button on the dynamic text area
         */
        object DiscoverCofeClickEvent : HomeEvent(name = "Click on Discover Cofe")

        /**
         * Event for an existing user clicking on the tell me more link on the dynamic text area
         */
        object ExistingTellMeMoreClickEvent : HomeEvent(name = "Existing Click on Tell me more")

        /**
         * Event for clicking on sign up on discovery campaign page
         */
        object DiscoveryCampaignSignUpClickEvent : HomeEvent(name = "Click on sign up on Discovery Campaign page")

        /**
         * Event for clicking on the discover button on discovery campaign info
         */
        object DiscoveryCampaignInfoClickEvent : HomeEvent(name = "Click on Discover Cofe on Discovery Campaign Info")

    }

    /**
     * BranchNavigateToMapEvent sends the same name string as HomeEvent.NavigateToMapEvent. Code
     * that needs to tell them apart must check the type, not the name.
     */
    sealed class BranchEvent private constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {
        /**
         * Event for navigating to Map
         *
         */
        object BranchNavigateToMapEvent : BranchEvent(name = "Navigate to Map")

        /**
         * Event for navigating to List
         *
         */
        object BranchNavigateToListEvent : BranchEvent(name = "Navigate to List")

        /**
         * Event for navigating to Search
         *
         */
        object BranchNavigateToSearchEvent : BranchEvent(name = "Navigate to Search")

        /**
         * Event for selecting filter
         *
         * @property fulfillmentType
         */
        data class SelectFilterEvent(val fulfillmentType: FulfillmentType) :
            BranchEvent(name = "Select Filter")

        /**
         * Event for selecting info
         *
         * @property fulfillmentType
         */
        data class SelectInfoEvent(val fulfillmentType: FulfillmentType) :
            BranchEvent(name = "Select Info")

        /**
         * Event for navigating to branch list page
         *
         * @property title
         */
        data class NavigateToBranchList(val title: String) :
            BranchEvent(name = "View Branch List Page")

        /**
         * Event for navigating to all branches
         *
         * @property brandId
         */
        data class NavigateToAllBranchesEvent(val brandId: String) :
            BranchEvent(name = "Navigate to All branches ")

        /**
         * Event for navigating to a branch
         *
         * @property branchId
         * @property brandId
         */
        data class NavigateToBranchEvent(val branchId: String, val brandId: String) :
            BranchEvent(name = "Navigate to Branch")

        /**
         * Event for navigating to Branch after click on Browse Branch Button
         *
         * @property analyticsEventName
         */
        data class BrowseBranchOnClickEvent(val analyticsEventName: String) :
            BranchEvent(name = "Browse Branch Button Clicked")
    }

    /**
     * NavigateToAllBranchesEvent and NavigateToBranchEvent here send the same name strings as the
     * classes of the same name in BranchEvent. That includes the trailing space in "Navigate to
     * All branches ".
     */
    sealed class SearchEvent private constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {

        /**
         * Event for clicking on suggest a coffee shop in search no result
         */
        object SearchNoResultClickEvent : SearchEvent(name = "Click on Suggest A Coffee Shop Search No Result")

        /**
         * Event for clicking on suggest a coffee shop in search result bottom
         */
        object SearchResultBottomClickEvent : SearchEvent(name = "Click on Suggest A Coffee Shop Search Result Bottom")
        /**
         * Event for navigating to all branches
         *
         * @property brandId
         */
        data class NavigateToAllBranchesEvent(val brandId: String) :
            SearchEvent(name = "Navigate to All branches ")

        /**
         * Event for navigating to a branch
         *
         * @property branchId
         * @property brandId
         */
        data class NavigateToBranchEvent(val branchId: String, val brandId: String) :
            SearchEvent(name = "Navigate to Branch")
    }

    /**
     * This constructor is protected so that BranchListMapEvent can nest an object that extends
     * BranchListEvent. Changing it to private breaks NavigateToBranchListFromMapEvent.
     */
    sealed class BranchListEvent protected constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {


        /**
         * Event for navigating from map to branch list
         *
         */
        object NavigateToBranchListEvent : BranchListEvent(name = "Navigate to Branch List")

        /**
         * Event for navigating to a branch from branch list
         *
         * @property branchId
         * @property brandId
         */
        data class NavigateToMapBranchEvent(val branchId: String, val brandId: String) :
            BranchListEvent(name = "Navigate to Map Branch")

    }

    /**
     * Only NavigateToMapBranchEvent is a BranchListMapEvent. The object declared first in this
     * group extends BranchListEvent, so a `when` over BranchListMapEvent never sees it.
     */
    sealed class BranchListMapEvent private constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {

        /**
         * Event for navigating from map to branch list from branch list map
         *
         */
        object NavigateToBranchListFromMapEvent :
            BranchListEvent(name = "Navigate to Branch List from Branch List Map")

        /**
         * Event for navigating to a branch from branch list map
         *
         * @property branchId
         * @property brandId
         */
        data class NavigateToMapBranchEvent(val branchId: String, val brandId: String) :
            BranchListMapEvent(name = "Navigate to Map Branch")

    }

    /**
     * RewardsNavigateToBranchListEvent sends the same name as
     * BranchListEvent.NavigateToBranchListEvent.
     */
    sealed class RewardsEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {
        /**
         * Event for navigating to How It Works
         *
         */
        object NavigateToHowItWorksEvent : RewardsEvent(name = "Navigate to How It Works")

        /**
         * Event for navigating to Rewards Info
         *
         */
        object NavigateToRewardsInfoEvent : RewardsEvent(name = "Navigate to Rewards Info")

        /**
         * Event for navigating to Branch List
         *
         */
        object RewardsNavigateToBranchListEvent : RewardsEvent(name = "Navigate to Branch List")

        /**
         * This sends the brand id with each click. The event name stays fixed whichever brand is
         * clicked.
         */
        data class RewardBrandClickEvent(val brandId: String) : RewardsEvent(name = "Click on Brand Panel")
    }

    /**
     * Each popup variant has its own class and name. Only the partially busy and partially closed
     * variants carry the fulfillment type, passed as a String rather than FulfillmentType.
     */
    sealed class BranchStatusEvent private constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {

        object GoBackFullyBusyClickEvent : BranchStatusEvent(name = "Click on go back from fully busy branch status popup")

        object GoBackClosedClickEvent : BranchStatusEvent(name = "Click on go back from closed branch status popup")

        /**
         * The fulfillmentType here is a plain String, unlike the FulfillmentType enum used in
         * HomeEvent and BranchEvent.
         */
        data class GoBackPartiallyBusyBranchClicked(val fulfillmentType: String) : BranchStatusEvent(name = "Click on Go back from partially busy branch status popup")

        data class GoBackPartiallyClosedBranchClicked(val fulfillmentType: String) : BranchStatusEvent(name = "Click on Go back from partially closed branch status popup")

        data class MenuSearchClickEvent(val brandId: String, val branchId: String) :
            BranchStatusEvent(name = "Click on menu search icon")

        object NotificationActivatedBusyClickEvent : BranchStatusEvent(name = "Click on notification activated button when branch busy")

        object NotificationActivatedClosedClickEvent : BranchStatusEvent(name = "Click on notification activated button when branch closed")

        object NotifyBusyBranchClickEvent : BranchStatusEvent(name = "Click on Notify me button when branch busy")

        object NotifyClosedBranchClickEvent : BranchStatusEvent(name = "Click on Notify me button when branch closed")

        /**
         * This sends the product id as a property. The name stays the same for every product.
         */
        data class ProductClickEvent(val productId: String) : BranchStatusEvent(name = "Product Click")

        object SignInClickEvent : BranchStatusEvent(name = "Click on sign in")

        data class SelectBranchEvent(val branchId: String) : BranchStatusEvent(name = "Select Branch")

        object ViewMenuFullyBusyClickEvent : BranchStatusEvent(name = "Click on View menu from fully busy branch status popup")

        object ViewMenuClosedClickEvent : BranchStatusEvent(name = "Click on View menu from closed branch status popup")

        data class ViewMenuPartiallyBusyBranchClicked(val fulfillmentType: String) : BranchStatusEvent(name = "Click on View Menu from partially busy branch status popup")

        data class ViewMenuPartiallyClosedBranchClicked(val fulfillmentType: String) : BranchStatusEvent(name = "Click on View Menu from partially closed branch status popup")

        data class RedeemedSubscriptionItemClickEvent(val productId: String) : BranchStatusEvent(name = "Click on redeemed item")

        data class SubscriptionItemClickEvent(val productId: String) : BranchStatusEvent(name = "Click on subscription item")

        object ViewPlansBannerClickEvent : BranchStatusEvent(name = "Click on View Plans banner")
    }

    sealed class ProductEvent private constructor(@Transient override val name: String) :
        AnalyticsEvent(name) {

        /**
         * This object overrides the provider list to LOG and ADJUST only, so no other provider
         * receives it.
         */
        object AddProductEvent : ProductEvent(name = "Add Product") {
            /**
             * These are the only two providers for this event. Any provider the base list adds is
             * not used here.
             */
            override val trackerTypes: List<AnalyticsProvider>
                get() = listOf(
                    AnalyticsProvider.LOG, AnalyticsProvider.ADJUST
                )
        }
    }

    /**
     * Both events carry one string. Failure sends the message; the success token is kept out of the output.
     */
    sealed class CreditCardEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {
        /**
         * The token is a constructor property of a data class. Its field is JVM-transient and
         * toString leaves it out, so it is not written with the event.
         */
        data class CreditCardAddSuccessEvent(@Transient val token: String) : CreditCardEvent(name = "Success on Add Credit Card") {
            override fun toString(): String = "CreditCardAddSuccessEvent()"
        }

        data class CreditCardAddFailureEvent(val message: String) : CreditCardEvent(name = "Fail on Add Credit Card")
    }

    /**
     * Both events are objects with no payload, so each provider sees only the name.
     */
    sealed class SupportEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {

        object HelpClickEvent : SupportEvent(name = "Help")

        object ReviewAppClickEvent : SupportEvent(name = "Review App")

    }

    /**
     * The two past-order loaders differ only by name. Both carry the page number being loaded.
     */
    sealed class OrderHistoryEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {

        /**
         * The double space before "Icon" is part of the name string. Providers match that exact
         * text.
         */
        object ArrivalTimeInfoCloseClickEvent : OrderHistoryEvent(name = "Click ArrivalTimeInfo Dialog Close  Icon")

        object ArrivalTimeInfoGotItClickEvent : OrderHistoryEvent(name = "Click Got it ArrivalTimeInfo Dialog")

        /**
         * pageNumber is sent as given. No range is checked here.
         */
        data class TelviNiaOrderEvent(val pageNumber: Int) : OrderHistoryEvent(name = "Load Cofe App Past Order")

        data class CofeStoreOrderEvent(val pageNumber: Int) : OrderHistoryEvent(name = "Load Cofe Store Past Order")

        object PastOrdersChooseBranchEvent : OrderHistoryEvent(name = "Navigate from Past Orders to Choose Branch")

        object PendingOrdersChooseBranchEvent : OrderHistoryEvent(name = "Navigate from Pending Orders to Choose Branch")

        object EInvoiceClickEvent : OrderHistoryEvent(name = "Click E-Invoice button")

        object OrderContactUsClickEvent : OrderHistoryEvent(name = "Click Order Contact Us Text View")

        object OrderSubscriptionBannerClickEvent: OrderHistoryEvent(name = "Click Order Subscription Banner")

        data class ReorderEvent(val orderId: String) : OrderHistoryEvent(name = "Reorder")

        data class TrackOrderEvent(val orderId: String) : OrderHistoryEvent(name = "Track order")

        object IHaveArrivedClickEvent : OrderHistoryEvent(name = "Click I Have Arrived Button on Order Tracking")
    }

    /**
     * FulfillmentEvent.SelectFulfillmentEvent takes a String. HomeEvent.SelectFulfillmentEvent
     * takes FulfillmentType and sends a different name.
     */
    sealed class FulfillmentEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {
        data class SelectFulfillmentEvent(val fulfillmentType: String) : FulfillmentEvent(name = "Select fulfillment type")

        object NavigateToCheckoutEvent : FulfillmentEvent(name = "Navigate to Checkout")
    }

    /**
     * Every topup event sends a fixed name. Values such as the quick option label, checkbox state
     * or brand id travel as properties.
     */
    sealed class TopupEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {
        data class FixedAmountTopupClickEvent(val quickOptionLabel: String) : TopupEvent(name = "Click on fixed amount for topup")

        object CustomTopupClickEvent : TopupEvent(name = "Click on custom amount for topup")

        /**
         * The name stays the same whether the checkbox is checked or not; the isChecked
         * property carries its state.
         */
        data class UseCreditsFirstClickEvent(val isChecked: Boolean) : TopupEvent(name = "Click on use credits first")

        object CurrencyDialogConfirmationClickEvent : TopupEvent(name = "Click on confirmation in Currency Change Dialog")

        object CurrencyDialogWalletSettingsClickEvent : TopupEvent(name = "Click on wallet settings in Currency Change Dialog")

        object DiscoveryCreditClickEvent : TopupEvent(name = "Click on discovery credit")

        object DiscoveryBrandsSeeAllClickEvent : TopupEvent(name = "Click on see all for discovery brands")

        data class DiscoveryBrandClickEvent(val brandId: String) : TopupEvent(name = "Click on discovery brand")

        data class DiscoveryCreditBrandClickEvent(val brandId: String) : TopupEvent(name = "Click on discovery brand in Discovery Credit Brands")
    }

    /**
     * These are objects with no properties, so each event sends only its name.
     */
    sealed class VerificationEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {

        object SendVerificationCodeClickEvent : VerificationEvent(name = "Click on send verification code button")

        object ChangePhoneNumberClickEvent : VerificationEvent(name = "Click on change phone number button")

        object GotItDialogClickEvent : VerificationEvent(name = "Click on got it button on dialog")

    }

    /**
     * The name of the label-based events is built at construction. For example,
     * AccountItemClickEvent(WALLET_LABEL) is sent as "Click on Wallet".
     */
    sealed class AccountEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {

        object SignUpClickEvent : AccountEvent(name = "Click on sign up button")

        /**
         * These constants exist to be passed as the label of AccountItemClickEvent or
         * AccountSubscriptionBannerClickEvent. Changing one changes the sent event name, such as
         * "Click on Orders".
         */
        companion object AccountEventCompanion {
            const val REWARDS_LABEL = "Rewards"
            const val ORDERS_LABEL = "Orders"
            const val WALLET_LABEL = "Wallet"
            const val SHARE_AND_EARN_LABEL = "Share and Earn"
            const val GIFT_CARDS_LABEL = "Gift Cards"
            const val REDEEM_LABEL = "Redeem"
            const val PAYMENT_LABEL = "Payment"
            const val ADDRESSES_LABEL = "Addresses"
            const val CARS_LABEL = "Cars"
            const val MANAGE_ALERTS_LABEL = "Manage Alerts"
            const val LANGUAGE_LABEL = "Language"
            const val CHAT_WITH_US_LABEL = "Chat With Us"
            const val TERMS_AND_CONDITIONS_LABEL = "Terms and Conditions"
            const val PRIVACY_POLICY_LABEL = "Privacy Policy"
            const val MY_PROFILE_LABEL = "My Profile"
            const val SUGGEST_COFFEE_SHOPS_LABEL = "Suggest Coffee Shops"
            const val SUBSCRIPTION_BANNER_LABEL = "Subscription Banner"
        }

        /**
         * Objects declared after the companion still belong to AccountEvent. The companion only
         * holds the label constants.
         */
        object AccountNotificationClickEvent : AccountEvent(name = "Click on Notification")

        /**
         * Data class for tracking AccountEvent based on different labels.
         *
         * @param label one of Account labels:
         *                 [REWARDS_LABEL],
         *                 [ORDERS_LABEL],
         *                 [WALLET_LABEL],
         *                 [SHARE_AND_EARN_LABEL],
         *                 [GIFT_CARDS_LABEL],
         *                 [REDEEM_LABEL],
         *                 [PAYMENT_LABEL],
         *                 [ADDRESSES_LABEL],
         *                 [CARS_LABEL],
         *                 [MANAGE_ALERTS_LABEL],
         *                 [LANGUAGE_LABEL],
         *                 [CHAT_WITH_US_LABEL],
         *                 [TERMS_AND_CONDITIONS_LABEL],
         *                 [PRIVACY_POLICY_LABEL],
         *                 [MY_PROFILE_LABEL],
         *                 [SUGGEST_COFFEE_SHOPS_LABEL],
         *                 [SUBSCRIPTION_BANNER_LABEL]
         */
        data class AccountItemClickEvent(val label: String) : AccountEvent(name = "Click on $label")

        /**
         * This builds its name the same way as AccountItemClickEvent. With
         * SUBSCRIPTION_BANNER_LABEL both send "Click on Subscription Banner", and only the type
         * differs.
         */
        data class AccountSubscriptionBannerClickEvent(val label: String) :
            AccountEvent(name = "Click on $label")
    }

    /**
     * This constructor is not marked private, so a sealed class leaves it protected. Subclasses
     * are still limited to this package and module.
     */
    sealed class ContactEvent(@Transient override val name: String) : AnalyticsEvent(name) {
        /**
         * The order id and country are sent as properties. The name is the same for every order.
         */
        data class CallUsClickEvent(val orderId: String, val country: String) : ContactEvent(name = "Click on Call Us button")

        data class LiveChatClickEvent(val orderId: String, val country: String) : ContactEvent(name = "Click on Live Chat button")
    }

    /**
     * This overrides the provider list like ProductEvent.AddProductEvent, so shares reach LOG and
     * ADJUST only.
     */
    sealed class ShareEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {
        /**
         * This object overrides the inherited providers. It is the only event in this group.
         */
        object ShareClickEvent : ShareEvent(name = "Share") {
            /**
             * There are two providers here. Adding another means editing this list, not the base
             * class.
             */
            override val trackerTypes: List<AnalyticsProvider>
                get() = listOf(
                    AnalyticsProvider.LOG, AnalyticsProvider.ADJUST
                )
        }
    }

    /**
     * Most events here are payload-free objects. Ids, flags or names ride as data class
     * properties.
     */
    sealed class SubscriptionEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {
        object BuySubscriptionClickEvent : SubscriptionEvent(name = "Click on Buy Subscription button")

        object HowISavedClickEvent : SubscriptionEvent(name = "Click on How I saved Button")

        object SubscriptionSearchClickEvent : SubscriptionEvent(name = "Click on Subscription Search button")

        object SubscriptionSuccessPopupClickEvent : SubscriptionEvent(name = "Click on Subscription Success Popup button")

        object RenewSuccessPopupClickEvent : SubscriptionEvent(name = "Click on Renew my plans success popup")

        data class SubscriptionUsageInvoiceClickEvent(val subscriptionId: String) : SubscriptionEvent(name = "Click on Subscription Usage Invoice button")

        object AutoRenewalCancelClickEvent : SubscriptionEvent(name = "Click on Subscription Auto Renewal Cancel Button")

        object AutoRenewalFailPopupClickEvent : SubscriptionEvent(name = "Click on Auto renewal subscription fail popup")

        object SubscriptionUsageItemClickEvent : SubscriptionEvent(name = "Click on Subscription Usage Item")

        object AutoRenewalKeepClickEvent : SubscriptionEvent(name = "Click on Subscription Auto Renewal Keep Button")


        object TotalSavingBannerClickEvent : SubscriptionEvent(name = "Click on Total Saving Banner")

        object AutoRenewalSuccessPopupClickEvent : SubscriptionEvent(name = "Click on AutoRenewal Success Popup button")

        /**
         * The toggle state is sent as a Boolean property. The event name does not change with it.
         */
        data class SubscriptionCheckoutAutoRenewalToggleEvent(val isAutoRenewal: Boolean) : SubscriptionEvent(name = "Click on Subscription Checkout Auto Renewal Toggle")

        /**
         * This is a different event and name from SubscriptionCheckoutWalletToggleEvent, though
         * both report a wallet toggle.
         */
        data class SubscriptionCheckoutAutoRenewalWalletToggleEvent(val isWalletToggle: Boolean) : SubscriptionEvent(name = "Click on Subscription Checkout Cofe Wallet Toggle")

        object SubscriptionCheckoutClickEvent : SubscriptionEvent(name = "Click on Subscription Checkout button")

        object SubscriptionTermsClickEvent : SubscriptionEvent(name = "Click on Subscription Terms And Conditions")

        data class SubscriptionDetailBranchClickEvent(val branchId: String) : SubscriptionEvent(name = "Click on Subscription Detail Branches")

        object CancelAutoRenewalClickEvent : SubscriptionEvent(name = "Click on Cancel Auto renewal subscription")

        /**
         * This carries both the subscription id and the customer id.
         */
        data class SubscriptionDetailViewHistoryClickEvent(val subscriptionId: String, val customerId: String) :
            SubscriptionEvent(name = "Click on Subscription Detail History")

        object SubscriptionFaqChatClickEvent : SubscriptionEvent(name = "Click on Subscription FAQ Chat With Us")

        data class SubscriptionFaqClickEvent(val questionId: String) : SubscriptionEvent(name = "Click on FAQ Question Item")

        data class SubscriptionCheckoutWalletToggleEvent(val isWallet: Boolean) : SubscriptionEvent(name = "Click on Subscription Checkout Wallet Toggle")

        data class SubscriptionHistoryItemClickEvent(val subscriptionId: String) : SubscriptionEvent(name = "Click on Subscription History Item")

        /**
         * The brand and plan are sent by name, not by id.
         */
        data class SubscriptionHomePagerItemClickEvent(val brandName: String, val planName: String) :
            SubscriptionEvent(name = "Click on Home Subscription Banner Item")

        object HomeSubscriptionRowClickEvent : SubscriptionEvent(name = "Click on Home Subscription Row")

        data class SubscriptionLandingBrandClickEvent(val brandName: String) : SubscriptionEvent(name = "Click on Subscription Landing Brand")

        data class SubscriptionLandingMyPlanClickEvent(val planId: String) : SubscriptionEvent(name = "Click on Subscription Landing My Subscription")

        object SubscriptionMyPlansTabClickEvent : SubscriptionEvent(name = "Click on Subscription My Plans Tab")

        object SubscriptionPlansTabClickEvent : SubscriptionEvent(name = "Click on Subscription Plans Tab")

        data class SubscriptionOfferBannerClickEvent(val bannerId: String) : SubscriptionEvent(name = "Click on Subscription Offer banner")

        object RenewNowClickEvent : SubscriptionEvent(name = "Click on Renew now from subscription detail")

        /**
         * This class is nested in SubscriptionEvent but extends OrderEvent. A `when` over
         * SubscriptionEvent does not include it, and one over OrderEvent does.
         */
        data class SubscriptionPaymentSuccessEvent(
            val amount: Double,
            val itemCount: Int,
            val orderId: String,
            val currency: String,
            val coupon: String
        ) :
            OrderEvent(name = "Success on Subscription Payment") {
            // These are the same six providers as the other purchase-success events.
            override val trackerTypes: List<AnalyticsProvider>
                get() = listOf(
                    AnalyticsProvider.LOG,
                    AnalyticsProvider.COFE,
                    AnalyticsProvider.FIREBASE,
                    AnalyticsProvider.ADJUST,
                    AnalyticsProvider.BRAZE,
                    AnalyticsProvider.FACEBOOK
                )
        }

    }

    /**
     * Each plan event sends a fixed name. WhatsIncludedClickEvent carries the package, brand and
     * country names.
     */
    sealed class AvailablePlansEvent private constructor(@Transient override val name: String) : AnalyticsEvent(name) {
        data class AvailablePlansActivePlanClickEvent(val planId: String) : AvailablePlansEvent(name = "Click on Available Plan Item")

        object RenewAvailablePlansClickEvent : AvailablePlansEvent(name = "Click on Renew now from available plans")

        object ProceedToCheckoutClickEvent : AvailablePlansEvent(name = "Click on Proceed To Checkout Out Button")

        data class WhatsIncludedClickEvent(val packageName: String, val brandName: String, val countryName: String) : AvailablePlansEvent(name = "Click on What's Included Button")
    }

    /**
     * This group extends FullTrackerGroup directly, not AnalyticsEvent. Parameters typed as
     * AnalyticsEvent will not accept these objects.
     */
    sealed class RedeemedSubscriptionEvent private constructor(@Transient override val name: String) : FullTrackerGroup(name) {
        object RenewRedeemedPlanClickEvent : RedeemedSubscriptionEvent(name = "Click on Renew my plan from redeemed subscription")

        object CancelRedeemedAutoRenewalClickEvent : RedeemedSubscriptionEvent(name = "Click on Cancel auto renewal from redeemed subscription")
    }

    /**
     * This group also extends FullTrackerGroup directly, so it sits outside the AnalyticsEvent
     * hierarchy.
     */
    sealed class GiftCardEvent private constructor(@Transient override val name: String) : FullTrackerGroup(name) {
        /**
         * itemCount defaults to 1 and coupon to an empty string. A single gift card purchase needs
         * only amount, orderId and currency.
         */
        data class GiftCardPurchaseSuccess(
            val amount: Double,
            val itemCount: Int = 1,
            val orderId: String,
            val currency: String,
            val coupon: String = ""
        ) :
            GiftCardEvent(name = "Purchased Gift card successfully") {
            /**
             * These are the same six providers as the other purchase-success events, so gift card
             * purchases reach the same destinations.
             */
            override val trackerTypes: List<AnalyticsProvider>
                get() = listOf(
                    AnalyticsProvider.LOG,
                    AnalyticsProvider.COFE,
                    AnalyticsProvider.FIREBASE,
                    AnalyticsProvider.ADJUST,
                    AnalyticsProvider.BRAZE,
                    AnalyticsProvider.FACEBOOK
                )
        }
    }
}
