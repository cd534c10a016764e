/*
 * Defines a closed set of screen-view analytics events, each a singleton whose string is passed to
 * TrackerGroup as its name. By default each event is routed to the LOG and FIREBASE providers.
 * HomepageView and MpHomeView override trackerTypes to also include ADJUST. Because the
 * constructor is private, the only instances are the objects declared here.
 */
package app.analytics.screen

import tracker.AnalyticsProvider
import app.tracking.TrackerGroup

/**
 * Class that groups events that will take the user to a different view.
 */
public sealed class ScreenView
/**
 * The nested objects can still call this private constructor, but code outside the class cannot
 * create new views.
 */
private constructor(override val name: String) : TrackerGroup(name) {
    // This is a getter, so each read builds a fresh list. An object that overrides it changes the
    // providers for that event only.
    override val trackerTypes: List<AnalyticsProvider>
        get() = listOf(AnalyticsProvider.LOG, AnalyticsProvider.FIREBASE)

    // The string passed here is the event name. Renaming it changes the name given to
    // TrackerGroup, even when the Kotlin object name stays the same.
    public object ForceUpdate : ScreenView("Force Update")

    public object CreditsPayment : ScreenView("Credits Payment")

    public object Profile : ScreenView("Profile")

    public object EditProfile : ScreenView("Edit Profile")

    public object MyProfile : ScreenView("My Profile")

    // The early objects use title-case names with spaces. Most later ones, from HomepageView on,
    // use lowercase snake case, so new entries should follow the style of their neighbours.
    public object ListAddresses : ScreenView("List Addresses")

    public object ListNotifications : ScreenView("List Notifications")

    public object OrderDetail : ScreenView("Order Detail")

    public object OrderHistory : ScreenView("Order History")

    public object StoreOrders : ScreenView("Store Orders")

    public object Upcoming : ScreenView("Upcoming")

    public object Help : ScreenView("Help")

    // Overrides trackerTypes so this event reaches ADJUST as well as LOG and FIREBASE.
    public object HomepageView : ScreenView("homepage_view") {
        override val trackerTypes: List<AnalyticsProvider>
            get() = listOf(AnalyticsProvider.LOG, AnalyticsProvider.FIREBASE, AnalyticsProvider.ADJUST)
    }

    // Inherits the two-provider default, like every object without an override.
    public object BranchListView : ScreenView("branchlist_view")

    public object BranchMenuView : ScreenView("branchmenu_view")

    public object WalletView : ScreenView("wallet_view")

    public object DiscoveryBrandListView : ScreenView("discoverybrandlist_view")

    public object FulfilmentSelectionPageView : ScreenView("fulfilmentselectionpage_view")

    public object CheckoutRewardsView : ScreenView("checkout_rewards_view")

    public object CheckoutView : ScreenView("checkout_view")

    public object CheckoutPaymentOptionView : ScreenView("checkout_paymentoption_view")

    public object SearchView : ScreenView("search_view")

    public object BranchSelectionMapView : ScreenView("branchselectionmap_view")

    public object ProductView : ScreenView("product_view")

    public object CartView : ScreenView("cart_view")

    // The sign-up and login screens each report a separate name, including the multiple-account
    // case.
    public object SignupLoginPageView : ScreenView("signup_login_page_view")

    public object CountryCodeSelectionPageView : ScreenView("countrycodeselection_page_view")

    public object OtpPageView : ScreenView("otp_page_view")

    public object SignupFormView : ScreenView("signup_form_view")

    public object SignupMultipleAccountView : ScreenView("signup_multipleaccount_view")

    public object MenuSearchPageView : ScreenView("menu_search_page_view")

    public object MenuSearchPageNoResultView : ScreenView("menu_search_page_noresult_view")

    public object SearchNoResultView : ScreenView("search_no_result_view")

    // The subscription landing-page variants (plans, my plan, no active, saved, unsaved) are
    // separate events, not one event with a parameter.
    public object SubsPageViewLandingPlans : ScreenView("subs_pageview_landing_plans")

    public object SubsPageViewLandingMyPlan : ScreenView("subs_pageview_landing_myplan")

    public object SubsPageViewLandingMyPlanNoActive : ScreenView("subs_pageview_landing_myplan_noactive")

    public object SubsPageViewLandingMyPlanSaved : ScreenView("subs_pageview_landing_myplan_saved")

    public object SubsPageViewLandingMyPlanUnsaved : ScreenView("subs_pageview_landing_myplan_unsaved")

    // Uses the same three-provider override as HomepageView.
    public object MpHomeView : ScreenView("mp_home_view") {
        override val trackerTypes: List<AnalyticsProvider>
            get() = listOf(AnalyticsProvider.LOG, AnalyticsProvider.FIREBASE, AnalyticsProvider.ADJUST)
    }

    // The mp_ objects from here down keep the LOG and FIREBASE default.
    public object MpWishlistView : ScreenView("mp_wishlist_view")

    public object MpCheckoutPageView : ScreenView("mp_checkout_pageview")

    public object MpOrderRateView : ScreenView("mp_order_rate_view")

    public object MpSuccessView : ScreenView("mp_success_view")

    public object MpOrdersView : ScreenView("mp_orders_view")

    public object MpCategoryView : ScreenView("mp_category_view")

    public object MpSupplierView : ScreenView("mp_supplier_view")

    public object SubsIncludedItemDetailPageView : ScreenView("subs_includeditem_detailpage_view")

    public object SubsTotalSavingBannerDetailView : ScreenView("subs_totalsavingbanner_detail_view")

    public object SubsHistoryPageView : ScreenView("subs_historypage_view")

    // Empty1 and Empty2 report different names, so each empty state is counted on its own.
    public object SubsMySubsEmpty1View : ScreenView("subs_mysubs_empty1_view")

    public object SubsMySubsEmpty2View : ScreenView("subs_mysubs_empty2_view")

    // The empty body overrides nothing, so this event also uses LOG and FIREBASE.
    public object MpOffersView : ScreenView("mp_offers_view") {}
}
