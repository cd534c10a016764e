/*
 * Turns app analytics events into FirebaseEvent values, each holding an event name and an optional
 * Bundle of parameters. map is the single entry point. It hands the incoming FullTrackerGroup
 * separately to buildEventName and buildBundle, two long when chains, and combines their results.
 * Both chains test their conditions top to bottom and stop at the first match. They compare
 * singleton events with == and events that carry data with is, so a matched branch can read the
 * event's fields through a smart cast. The companion constants supply the parameter keys, and the
 * mapper keeps no mutable state between calls.
 */
package com.solbenex.analytics.firebase

import analytics.RemoteMapper
import analytics.events.AnalyticsEvent.ClickBackOnAccountDelete
import analytics.events.AnalyticsEvent.ClickContinueToLogin
import analytics.events.AnalyticsEvent.ClickCustomerCareOnMultiAccount
import analytics.events.AnalyticsEvent.ClickCustomerCareOnOtpLock
import analytics.events.AnalyticsEvent.ClickLoginOnAccountDelete
import analytics.events.AnalyticsEvent.ClickSignUpOnOnboarding
import analytics.events.AnalyticsEvent.LoginSuccessEvent
import analytics.events.AnalyticsEvent.Logout
import analytics.events.AnalyticsEvent.MultipleAccountEvent
import analytics.events.AnalyticsEvent.OtpIncorrectCodeError
import analytics.events.AnalyticsEvent.OtpServerError
import analytics.events.AnalyticsEvent.RequestCallEvent
import analytics.events.AnalyticsEvent.RequestSmsEvent
import analytics.events.AnalyticsEvent.RequestWhatsAppSmsEvent
import analytics.events.AnalyticsEvent.SignUpFailureServerEvent
import analytics.events.AnalyticsEvent.SignUpIncorrectFieldEvent
import analytics.events.AnalyticsEvent.SignUpSuccessEvent
import analytics.events.AnalyticsEvent.UnnamedEvent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.events.AnalyticsEvent.CartItemEvent
import app.analytics.events.AnalyticsEvent.CheckoutEvent
import app.analytics.events.AnalyticsEvent.HomeEvent
import app.analytics.events.AnalyticsEvent.MarketplaceEvent
import app.analytics.events.AnalyticsEvent.OfferEvent
import app.analytics.events.AnalyticsEvent.ProductDetailEvent
import app.analytics.events.AnalyticsEvent.RatingEvent
import app.analytics.events.AnalyticsEvent.ShoppingEvent
import app.analytics.events.AnalyticsEvent.StoreOrderEvent
import app.analytics.events.AnalyticsEvent.StoreSupportEvent
import app.analytics.events.AnalyticsEvent.WishlistEvent
import app.analytics.events2.ClickEvent
import app.analytics2.AnalyticsEvent
import app.tracking.FullTrackerGroup

/**
 * Works across several event hierarchies at once. Unqualified names such as HomeEvent,
 * CartItemEvent or ShoppingEvent come from the app.analytics.events.AnalyticsEvent imports, and
 * ClickEvent comes from app.analytics.events2. The login, logout, sign-up, OTP and account-delete
 * events come from analytics.events.AnalyticsEvent, and every AnalyticsEvent.X reference points at
 * app.analytics2.AnalyticsEvent. So HomeEvent.ProductClickEvent and
 * AnalyticsEvent.HomeEvent.SearchClickEvent belong to different types. Supporting a new event
 * usually means one branch in buildEventName, one in buildBundle if it carries data, and perhaps a
 * new companion key.
 */
class FirebaseEventMapper : RemoteMapper<FirebaseEvent> {

    /**
     * Returns a FirebaseEvent even for an event that no branch recognises; that result carries the
     * else value of each helper, an empty name and null params. An exception thrown by bundleOf is
     * not caught here and reaches the caller.
     */
    override fun map(analyticsEvent: FullTrackerGroup): FirebaseEvent {
        // buildEventName never sees the bundle and buildBundle never sees the name, so only manual
        // edits keep the two chains in step. An event with a name branch but no bundle branch is
        // sent with null params. One with a bundle branch but no name branch gets the fallback
        // name with real parameters. Several distinct events also resolve to one string:
        // AnalyticsEvent.HomeEvent.ViewCartEvent and ClickEvent.ClickCartEvent both become
        // home_cart_click_action, so the name alone does not tell them apart.
        val eventName = buildEventName(analyticsEvent)
        // For example, ClickEvent.SelectReorderEvent gets home_reorder_click_action from the name
        // chain and a two-entry bundle of brandID and orderID from this call. Logout gets logout
        // but reaches the else branch here, so its params are null.
        val extras = buildBundle(analyticsEvent)

        // params receives whatever buildBundle returned, including null, so FirebaseEvent's params
        // must accept a nullable Bundle; eventKey receives the name string unchanged.
        return FirebaseEvent(
            eventKey = eventName,
            params = extras
        )
    }

    /**
     * A when without a subject evaluates its conditions in source order and returns the first
     * match, so if a new event type overlaps an earlier branch, the earlier string wins. Branches
     * using == match exactly one object instance, while branches using is accept any instance of
     * the class and smart-cast the parameter. Two branches use that cast to compute the name from
     * the event itself. HomeSectionItemClickEvent returns its own eventName, and
     * AnalyticsEvent.BranchEvent.NavigateToBranchList appends its title, so a title of Nearby
     * gives pageview_branchlist_Nearby. Unmatched events reach else.
     */
    private fun buildEventName(analyticsEvent: FullTrackerGroup): String = when {


        (analyticsEvent == AnalyticsEvent.AppLifecycleEvent.OpenApplicationEvent) -> "open_application"

        (analyticsEvent == AnalyticsEvent.AppLifecycleEvent.CloseApplicationEvent) -> "close_application"

        (analyticsEvent == AnalyticsEvent.CartEvent.EmptyCartEvent) -> "cancel_cart"

        (analyticsEvent is AnalyticsEvent.CartEvent.AddItemEvent) -> "add_item_to_cart"

        (analyticsEvent is AnalyticsEvent.CartEvent.RemoveItemEvent) -> "remote_item_from_cart"

        (analyticsEvent is AnalyticsEvent.OrderEvent.OrderPaymentSuccessEvent) -> "order_payment_success"

        (analyticsEvent == AnalyticsEvent.OrderEvent.CancelCheckoutEvent) -> "order_payment_cancelled"

        (analyticsEvent is AnalyticsEvent.OrderEvent.CreateOrderEvent) -> "order_create"

        (analyticsEvent is AnalyticsEvent.OrderEvent.OrderPaymentFailureEvent) -> "order_payment_failed"

        (analyticsEvent is AnalyticsEvent.OrderEvent.SelectPaymentMethodEvent) -> "select_payment_method"

        (analyticsEvent is AnalyticsEvent.CreditCardEvent.CreditCardAddFailureEvent) -> "credit_card_add_failed"

        (analyticsEvent is AnalyticsEvent.CreditCardEvent.CreditCardAddSuccessEvent) -> "credit_card_add_success"

        (analyticsEvent is LoginSuccessEvent) -> "login_success"

        (analyticsEvent == Logout) -> "logout"

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.SelectBranchEvent) -> "select_branch"

        (analyticsEvent == AnalyticsEvent.RewardsEvent.RewardsNavigateToBranchListEvent) -> "rewards_empty_primarybutton_clickaction"

        (analyticsEvent == AnalyticsEvent.RewardsEvent.NavigateToHowItWorksEvent) -> "rewards_empty_secondarybutton_clickaction"

        (analyticsEvent == AnalyticsEvent.RewardsEvent.NavigateToRewardsInfoEvent) -> "rewards_collected_infobutton_clickaction"

        (analyticsEvent == AnalyticsEvent.MapEvent.ChooseLocationEvent) -> "ls_chooselocation_click_action"

        (analyticsEvent is AnalyticsEvent.BranchListEvent.NavigateToMapBranchEvent) -> "cofemappage_branch_click_action"

        (analyticsEvent is AnalyticsEvent.BranchListEvent.NavigateToBranchListEvent) -> "branchlistpage_listbutton_click_action"

        (analyticsEvent == AnalyticsEvent.BranchEvent.BranchNavigateToMapEvent) -> "branchlistpage_mapbutton_click_action"

        (analyticsEvent is AnalyticsEvent.BranchEvent.SelectInfoEvent) -> "branchlistpage_titleinfo_click_action"

        (analyticsEvent is AnalyticsEvent.BranchEvent.SelectFilterEvent) -> "branchlistpage_filter_click_action"

        (analyticsEvent is AnalyticsEvent.BranchEvent.NavigateToAllBranchesEvent) -> "branchlistpage_viewbranch_click_action"

        (analyticsEvent is AnalyticsEvent.BranchEvent.NavigateToBranchEvent) -> "branchlist_branchclick"

        (analyticsEvent is AnalyticsEvent.BranchListMapEvent.NavigateToBranchListFromMapEvent) -> "branchlistpage_listbutton_click_action"

        (analyticsEvent is AnalyticsEvent.BranchListMapEvent.NavigateToMapBranchEvent) -> "branchlistpage_mapbranch_click_action"

        (analyticsEvent == AnalyticsEvent.HomeEvent.SearchClickEvent || analyticsEvent == AnalyticsEvent.BranchEvent.BranchNavigateToSearchEvent) -> "navigation_search_click_action"

        (analyticsEvent == AnalyticsEvent.HomeEvent.NotificationClickEvent) -> "navigation_notification_click_action"

        (analyticsEvent == AnalyticsEvent.HomeEvent.NavigateToMapEvent) -> "home_branch_mapviewbutton_click"

        (analyticsEvent == AnalyticsEvent.HomeEvent.NavigateToOfferEvent) -> "home_offers_click_action"

        (analyticsEvent == AnalyticsEvent.HomeEvent.NavigateToViewAllEvent) -> "home_branch_viewallbutton_click"

        (analyticsEvent == AnalyticsEvent.HomeEvent.NavigateToDiyViewAllEvent) -> "home_store_visitstorebutton_click"

        (analyticsEvent == AnalyticsEvent.HomeEvent.ViewCartEvent) -> "home_cart_click_action"

        (analyticsEvent == AnalyticsEvent.HomeEvent.NavigateToExploreViewAllEvent) -> "home_explorenewbrand_viewallbutton_click"

        (analyticsEvent == AnalyticsEvent.HomeEvent.FirstTextDynamicAreaClickEvent) -> "dc_home_dynamicarea_firsttext"

        (analyticsEvent == AnalyticsEvent.HomeEvent.SecondTextDynamicAreaClickEvent) -> "dc_home_dynamicarea_secondtext"

        (analyticsEvent == AnalyticsEvent.HomeEvent.DiscoveryBannerClickEvent) -> "dc_home_discovery_banner"

        (analyticsEvent == AnalyticsEvent.HomeEvent.SubscriptionBannerClickEvent) -> "home_subscription_banner"

        (analyticsEvent is AnalyticsEvent.HomeEvent.SelectFulfillmentEvent) -> "home_fulfillmentypes_click_action"

        (analyticsEvent is AnalyticsEvent.HomeEvent.SelectNewBrandEvent) -> "home_newbrand_click_action"

        (analyticsEvent is AnalyticsEvent.HomeEvent.SelectDIYEvent) -> "home_store_category_click"

        (analyticsEvent is AnalyticsEvent.HomeEvent.SelectTabEvent) -> "home_tab_click_action"

        (analyticsEvent is ClickEvent.SelectReorderEvent) -> "home_reorder_click_action"

        (analyticsEvent is ClickEvent.SelectBranchEvent) -> "home_branch_click_action"

        (analyticsEvent is AnalyticsEvent.HomeEvent.NewUserSignUpClickEvent) -> "dc_newuser_popup_button_primary"

        (analyticsEvent is AnalyticsEvent.HomeEvent.NewUserTellMeMoreClickEvent) -> "dc_newuser_popup_button_secondary"

        (analyticsEvent is AnalyticsEvent.HomeEvent.DiscoverCofeClickEvent) -> "dc_existinguser_popup_button_primary"

        (analyticsEvent is AnalyticsEvent.HomeEvent.ExistingTellMeMoreClickEvent) -> "dc_existinguser_popup_button_secondary"

        (analyticsEvent is AnalyticsEvent.TopupEvent.DiscoveryBrandClickEvent) -> "dc_wallet_discoverycredit_brands"

        (analyticsEvent is AnalyticsEvent.TopupEvent.FixedAmountTopupClickEvent) -> "wallet_topup_quickoptions"

        (analyticsEvent is AnalyticsEvent.TopupEvent.CustomTopupClickEvent) -> "wallet_topup_customoption"

        (analyticsEvent is AnalyticsEvent.TopupEvent.UseCreditsFirstClickEvent) -> "walletsettings_usefirst_selection"

        (analyticsEvent is AnalyticsEvent.TopupEvent.DiscoveryCreditBrandClickEvent) -> "dc_brandsdetail_brands"

        (analyticsEvent is AnalyticsEvent.TopupEvent.DiscoveryCreditClickEvent) -> "dc_wallet_discoverycredit_area"

        (analyticsEvent is AnalyticsEvent.TopupEvent.DiscoveryBrandsSeeAllClickEvent) -> "dc_wallet_discoverycredit_seall_button"

        (analyticsEvent is AnalyticsEvent.TopupEvent.CurrencyDialogWalletSettingsClickEvent) -> "wallet_changingpopup_button_secondary"

        (analyticsEvent is AnalyticsEvent.TopupEvent.CurrencyDialogConfirmationClickEvent) -> "wallet_changingpopup_button_primary"

        (analyticsEvent is AnalyticsEvent.AccountEvent.AccountItemClickEvent) -> "accountpage_lines"

        (analyticsEvent is AnalyticsEvent.AccountEvent.AccountSubscriptionBannerClickEvent) -> "account_subscription_banner_click"

        (analyticsEvent is AnalyticsEvent.ContactEvent.CallUsClickEvent) -> "contact_button_call"

        (analyticsEvent is AnalyticsEvent.ContactEvent.LiveChatClickEvent) -> "contact_button_livechat"

        (analyticsEvent is AnalyticsEvent.OrderHistoryEvent.TrackOrderEvent) -> "orders_pendinglist_button_trackorder"

        (analyticsEvent == AnalyticsEvent.OrderHistoryEvent.PendingOrdersChooseBranchEvent) -> "orders_nopendinglist_button_findbrand"

        (analyticsEvent is AnalyticsEvent.OrderHistoryEvent.ReorderEvent) -> "orders_pastlist_button_reorder"

        (analyticsEvent is AnalyticsEvent.OrderHistoryEvent.TelviNiaOrderEvent) -> "pastorder_app_new_page"

        (analyticsEvent is AnalyticsEvent.OrderHistoryEvent.CofeStoreOrderEvent) -> "pastorder_store_new_page"

        (analyticsEvent == AnalyticsEvent.OrderHistoryEvent.PastOrdersChooseBranchEvent) -> "orders_nopastlist_button_findbrand"

        (analyticsEvent is RequestCallEvent) -> "signup_otp_call_button"

        (analyticsEvent is RequestSmsEvent) -> "signup_otp_resend_otp_button"

        (analyticsEvent is RequestWhatsAppSmsEvent) -> "signup_otp_secondary_otp_provider_button"

        (analyticsEvent == ClickContinueToLogin) -> "signup_phone_continue_otp"

        (analyticsEvent is SignUpSuccessEvent) -> "signup_form_completion_success"

        (analyticsEvent is SignUpFailureServerEvent) -> "signup_completion_fail_server"

        (analyticsEvent is SignUpIncorrectFieldEvent) -> "signup_completion_fail_incorrect_field"

        (analyticsEvent == ClickSignUpOnOnboarding) -> "welcomepopup_signup_button"

        (analyticsEvent == AnalyticsEvent.BranchStatusEvent.SignInClickEvent) -> "branchdetail_rewards_signup_button"

        (analyticsEvent == AnalyticsEvent.BranchStatusEvent.NotifyBusyBranchClickEvent) -> "branch_menu_busy_notify_me"

        (analyticsEvent == AnalyticsEvent.BranchStatusEvent.NotificationActivatedBusyClickEvent) -> "branch_menu_busy_notify_me_active"

        (analyticsEvent == AnalyticsEvent.BranchStatusEvent.NotificationActivatedClosedClickEvent) -> "branch_menu_closed_notify_me_active"

        (analyticsEvent == AnalyticsEvent.BranchStatusEvent.NotifyClosedBranchClickEvent) -> "branch_menu_closed_notify_me"

        (analyticsEvent == AnalyticsEvent.BranchStatusEvent.GoBackFullyBusyClickEvent) -> "branch_avail_full_busy_button_go_back"

        (analyticsEvent == AnalyticsEvent.BranchStatusEvent.GoBackClosedClickEvent) -> "branch_avail_closed_go_back"

        (analyticsEvent == AnalyticsEvent.BranchStatusEvent.ViewMenuFullyBusyClickEvent) -> "branch_avail_full_busy_view_menu"

        (analyticsEvent == AnalyticsEvent.BranchStatusEvent.ViewMenuClosedClickEvent) -> "branch_avail_closed_view_menu"

        (analyticsEvent == AnalyticsEvent.CartEvent.ProceedToCheckoutEvent) -> "basket_proceed_button"

        (analyticsEvent == AnalyticsEvent.AccountEvent.SignUpClickEvent) -> "signup_button"

        (analyticsEvent == AnalyticsEvent.HomeEvent.DiscoveryCampaignSignUpClickEvent) -> "dc_campaigndetail_button_signup"

        (analyticsEvent == ClickCustomerCareOnMultiAccount) -> "signup_multipleaccount_call_customercare"

        (analyticsEvent == ClickCustomerCareOnOtpLock) -> "otp_lockdown_contactButton"

        (analyticsEvent is MultipleAccountEvent) -> "signup_phone_continue_multipleaccount"

        (analyticsEvent == UnnamedEvent) -> "signup_otp_unknown"

        (analyticsEvent is OtpIncorrectCodeError) -> "signup_otp_incorrect"

        (analyticsEvent is OtpServerError) -> "signup_otp_server"

        (analyticsEvent is AnalyticsEvent.FulfillmentEvent.SelectFulfillmentEvent) -> "fulfillment_selection"

        (analyticsEvent == AnalyticsEvent.HomeEvent.DiscoveryCampaignInfoClickEvent) -> "dc_campaigndetail_button_discovercofe"

        (analyticsEvent is AnalyticsEvent.OrderEvent.PlaceOrderEvent) -> "checkout_placeorder_button"

        (analyticsEvent is AnalyticsEvent.CartEvent.BackgroundedCart) -> "cart_tracking"

        (analyticsEvent == AnalyticsEvent.VerificationEvent.GotItDialogClickEvent) -> "changephonenumber_gotit"

        (analyticsEvent == AnalyticsEvent.VerificationEvent.ChangePhoneNumberClickEvent) -> "changephoneNumber_button"

        (analyticsEvent == AnalyticsEvent.VerificationEvent.SendVerificationCodeClickEvent) -> "changephoneNumber_verification_button"

        (analyticsEvent == AnalyticsEvent.OrderHistoryEvent.OrderContactUsClickEvent) -> "order_contact_button"

        (analyticsEvent == AnalyticsEvent.OrderHistoryEvent.OrderSubscriptionBannerClickEvent) -> "subs_ordertracking_banner_click"

        (analyticsEvent == AnalyticsEvent.SearchEvent.SearchNoResultClickEvent) -> "suggest_brand_search_no_result"

        (analyticsEvent == AnalyticsEvent.SearchEvent.SearchResultBottomClickEvent) -> "suggest_brand_search_result_bottom"

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.MenuSearchClickEvent) -> "menu_search_icon"

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.GoBackPartiallyBusyBranchClicked) -> "branch_avail_partial_busy_go_back"

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.GoBackPartiallyClosedBranchClicked) -> "branch_avail_closed__fulfillment_go_back"

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.ViewMenuPartiallyClosedBranchClicked) -> "branch_avail_closed_fulfillment_view_menu"

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.ViewMenuPartiallyBusyBranchClicked) -> "branch_avail_partial_busy_view_menu"

        (analyticsEvent is AnalyticsEvent.RewardsEvent.RewardBrandClickEvent) -> "brand-panel-click"

        (analyticsEvent == ClickBackOnAccountDelete) -> "delete_account_cancel_go_back"

        (analyticsEvent == ClickLoginOnAccountDelete) -> "delete_account_cancel_login"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.BuySubscriptionClickEvent) -> "subs_landing_button_buy"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.SubscriptionCheckoutClickEvent) -> "subs_checkout_buy_button_click"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.SubscriptionTermsClickEvent) -> "subs_checkout_tandc_click"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.SubscriptionSuccessPopupClickEvent) -> "subs_success_popup_cta_click"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.SubscriptionFaqChatClickEvent) -> "subs_faq_chat_w_us_click"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionUsageInvoiceClickEvent) -> "subs_redemp_hist_invoice_click"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.SubscriptionUsageItemClickEvent) -> "subs_redemp_hist_click"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.AutoRenewalKeepClickEvent) -> "subs_cancelautorenew_button_keep"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.AutoRenewalCancelClickEvent) -> "subs_cancelautorenew_button_cancel"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.AutoRenewalSuccessPopupClickEvent) -> "subs_plandetail_cancelled_popup_button"

        (analyticsEvent is AnalyticsEvent.AvailablePlansEvent.AvailablePlansActivePlanClickEvent) -> "subs_planlistperbrand_plan_click"

        (analyticsEvent == AnalyticsEvent.AvailablePlansEvent.ProceedToCheckoutClickEvent) -> "subs_planlistperbrand_proceedcheckout"

        (analyticsEvent == AnalyticsEvent.AvailablePlansEvent.RenewAvailablePlansClickEvent) -> "subs_early_renew_brandlist_renew_button"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.SubscriptionSearchClickEvent) -> "subs_landing_search"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.SubscriptionPlansTabClickEvent) -> "subs_landing_plans_tab"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.SubscriptionMyPlansTabClickEvent) -> "subs_landing_myplan_tab"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionOfferBannerClickEvent) -> "subs_landing_banner_click"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionLandingBrandClickEvent) -> "subs_landing_plans_click"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionCheckoutAutoRenewalWalletToggleEvent) -> "subs_checkout_wallet_toggle"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionLandingMyPlanClickEvent) -> "subs_landing_myplan_click"

        (analyticsEvent == AnalyticsEvent.BranchStatusEvent.ViewPlansBannerClickEvent) -> "subs_menu_banner"

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.SubscriptionItemClickEvent) -> "subs_menu_item_click"

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.RedeemedSubscriptionItemClickEvent) -> "subs_menu_disabled_item_click"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionHomePagerItemClickEvent) -> "accountpage_subs_banner_click"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.HomeSubscriptionRowClickEvent) -> "accountpage_line_subscription"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionDetailViewHistoryClickEvent) -> "subs_detail_viewhistory_click"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionFaqClickEvent) -> "subs_faq_click"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionCheckoutAutoRenewalToggleEvent) -> "subs_checkout_autorenew_toggle"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionDetailBranchClickEvent) -> "subs_plandetail_branch_click"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.CancelAutoRenewalClickEvent) -> "subs_plandetail_autorenew_cancel_button"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.AutoRenewalFailPopupClickEvent) -> "subs_failautorenew_button_gotit"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.RenewNowClickEvent) -> "subs_early_renew_subsdetail_renew_button"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.RenewSuccessPopupClickEvent) -> "subs_early_renew_successpopup_button"

        (analyticsEvent == AnalyticsEvent.RedeemedSubscriptionEvent.CancelRedeemedAutoRenewalClickEvent) -> "subs_early_renew_confirm_button_cancel"

        (analyticsEvent == AnalyticsEvent.RedeemedSubscriptionEvent.RenewRedeemedPlanClickEvent) -> "subs_early_renew_confirm_button_renew"

        (analyticsEvent is HomeEvent.MainCategoryClickEvent) -> "mp_home_category_click"

        (analyticsEvent is HomeEvent.HomeBannerClickEvent) -> "mp_home_banner_click"

        (analyticsEvent is HomeEvent.BrandsClickEvent) -> "mp_home_brand_click"

        (analyticsEvent is ShoppingEvent.WishlistClickEvent) -> "mp_header_wishlist"

        (analyticsEvent is ShoppingEvent.CartClickEvent) -> "mp_header_cart"

        (analyticsEvent == HomeEvent.SearchAreaClickEvent) -> "mp_home_search"

        (analyticsEvent is HomeEvent.ShopsCategoryClickEvent) -> "mp_home_shopcategory"

        (analyticsEvent is HomeEvent.VideoClickEvent) -> "mp_home_video"

        (analyticsEvent is HomeEvent.ProductClickEvent) -> "mp_home_product_click"

        (analyticsEvent is HomeEvent.HomeSectionItemClickEvent) -> analyticsEvent.eventName

        (analyticsEvent is MarketplaceEvent.QuickLinkClickEvent) -> "mp_quick_links_clicks"

        (analyticsEvent is MarketplaceEvent.ProductClickEvent) -> "mp_product_click"

        (analyticsEvent is WishlistEvent.AddProductToWishListEvent) -> "mp_wishlist_add"

        (analyticsEvent is WishlistEvent.RemoveProductFromWishListEvent) -> "mp_wishlist_remove"

        (analyticsEvent is ShoppingEvent.ShareProductEvent) -> "mp_share_product"

        (analyticsEvent is CartItemEvent.IncreaseQuantityClickEvent) -> "mp_cart_quantity_increase_button"

        (analyticsEvent is CartItemEvent.DecreaseQuantityClickEvent) -> "mp_cart_quantity_decrease_button"

        (analyticsEvent is CartItemEvent.RemoveProductClickEvent) -> "mp_cart_quantity_delete_button"

        (analyticsEvent == CartItemEvent.RemovedItemPopupOpenedEvent) -> "mp_cart_stock_popup_viewremoveditem_button"

        (analyticsEvent == CartItemEvent.StockInfoGotItEvent) -> "mp_cart_stock_popup_close_button"

        (analyticsEvent is CartItemEvent.NotificationClickEvent) -> "mp_cart_removeditem_popup_setnotif_button"

        (analyticsEvent == CartItemEvent.TabbyInfoIconClickEvent) -> "mp_cart_tabby_info_click"

        (analyticsEvent == CartItemEvent.RemovedPopupClosedEvent) -> "mp_cart_emoveditem_popup_close_button"

        (analyticsEvent is ProductDetailEvent.ViewProductDetailEvent) -> "mp_productdetail_page_view"

        (analyticsEvent is ProductDetailEvent.ProductDetailBrandClickEvent) -> "mp_productdetail_page_brand_click"

        (analyticsEvent is ProductDetailEvent.ProductDetailSupplierClickEvent) -> "mp_productdetail_supplier_click"

        (analyticsEvent is ProductDetailEvent.RoastLevelClickEvent) -> "mp_productdetail_roastlevel"

        (analyticsEvent is ProductDetailEvent.BestForClickEvent) -> "mp_product_detail_bestfor"

        (analyticsEvent is ProductDetailEvent.OriginClickEvent) -> "mp_product_detail_origin"

        (analyticsEvent is ProductDetailEvent.DetailSectionClickEvent) -> "mp_productdetail_section_click"

        (analyticsEvent is ProductDetailEvent.ReviewSectionClickEvent) -> "mp_productdetail_review"

        (analyticsEvent is ProductDetailEvent.TranslateReviewSectionClickEvent) -> "mp_productdetail_review_translate_button"

        (analyticsEvent is ProductDetailEvent.ProductUpSellClickEvent) -> "mp_productdetail_upsell_product_click"

        (analyticsEvent is ProductDetailEvent.DocumentPreviewClickEvent) -> "mp_productdetail_techdocument_click"

        (analyticsEvent is ProductDetailEvent.AddToCartClickEvent) -> "mp_productdetail_button_addtocard"

        (analyticsEvent is ProductDetailEvent.ActivateNotificationClickEvent) -> "mp_productdetail_stocknotification"

        (analyticsEvent is ProductDetailEvent.SortCategoryClickEvent) -> "mp_categorylistpage_sort"

        (analyticsEvent is ProductDetailEvent.FilterCategoryClickEvent) -> "mp_categorylistpage_filter"

        (analyticsEvent is ProductDetailEvent.ResetFilterClickEvent) -> "mp_categorylistpage_filter_reset_button"

        (analyticsEvent is ProductDetailEvent.TabbyInfoClickEvent) -> "mp_productdetail_tabby_info_click"

        (analyticsEvent == CheckoutEvent.NavigateAddAddressEvent) -> "mp_checkout_add_address_button"

        (analyticsEvent == CheckoutEvent.ChangeAddressClickEvent) -> "mp_checkout_change_address_button"

        (analyticsEvent == CheckoutEvent.AddAddressFromDrawerClickEvent) -> "mp_checkout_addressdrawer_add_address_button"

        (analyticsEvent == StoreOrderEvent.NavigateStoreOrderListingEvent) -> "mp_orders_details"

        (analyticsEvent is StoreOrderEvent.TrackStoreOrderClickEvent) -> "mp_orders_track"

        (analyticsEvent == StoreOrderEvent.StoreOrderClickEvent) -> "mp_orders_details"

        (analyticsEvent == StoreSupportEvent.InvoiceGenerateClickEvent) -> "mp_orders_details_invoice"

        (analyticsEvent is StoreOrderEvent.RateStoreOrderClickEvent) -> "mp_orders_rate"

        (analyticsEvent is StoreOrderEvent.ReorderStoreOrderClickEvent) -> "mp_orders_reorder"

        (analyticsEvent == StoreOrderEvent.OldOrderInfoExpandClickEvent) -> "mp_order_history_old_orders_info"

        (analyticsEvent is StoreSupportEvent.ContactUsStoreClickEvent) -> "mp_orders_details_help"

        (analyticsEvent == RatingEvent.SubmitReviewClickEvent) -> "mp_order_rate_submit"

        (analyticsEvent == RatingEvent.ProductRatingScreenEvent) -> "mp_order_product_rate"

        (analyticsEvent == RatingEvent.DeliveryRatingScreenEvent) -> "mp_order_delivery_rate"

        (analyticsEvent == HomeEvent.SearchAreaClickEvent) -> "navigation_search_click_action"

        (analyticsEvent == ClickEvent.ClickCartEvent) -> "home_cart_click_action"

        (analyticsEvent == ClickEvent.ClickChangeLocationEvent) -> "new_home_nocoffeshopnearby_changelocationbutton"

        (analyticsEvent is ClickEvent.ClearCartClickEvent) -> "home_clearcart"

        (analyticsEvent == AnalyticsEvent.AccountEvent.AccountNotificationClickEvent) -> "navigation_notification_click_action"

        (analyticsEvent is ClickEvent.RefreshNearByClickEvent) -> "new_home_nocoffeshopnearby_refreshbutton"

        (analyticsEvent is ClickEvent.QuickLinksClickEvent) -> "home_quicklinks"

        (analyticsEvent is ClickEvent.UpdateAppPopupClickEvent) -> "updateapp_popup_update_button_click"

        (analyticsEvent is ClickEvent.NoUpdateAppPopupClickEvent) -> "updateapp_popup_notnow_button_click"

        (analyticsEvent is AnalyticsEvent.BranchEvent.NavigateToBranchList) -> "pageview_branchlist_${analyticsEvent.title}"

        (analyticsEvent is ClickEvent.BannerClickEvent) -> "home_banner"

        (analyticsEvent is AnalyticsEvent.BranchEvent.BrowseBranchOnClickEvent) -> "branchlist_empty_button"

        (analyticsEvent is AnalyticsEvent.AvailablePlansEvent.WhatsIncludedClickEvent) -> "subs_seeincludeditem_button"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.TotalSavingBannerClickEvent) -> "subs_totalsavingbanner_tap"

        (analyticsEvent == AnalyticsEvent.SubscriptionEvent.HowISavedClickEvent) -> "subs_totalsave_drawer_showdetail_button"

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionHistoryItemClickEvent) -> "subs_historypage_itemclick"

        //offer
        (analyticsEvent is OfferEvent.OfferQuickLinkClickEvent) -> "mp_offer_quickfilters_click"

        (analyticsEvent == OfferEvent.OfferFilterClickEvent) -> "mp_offer_filters_click"

        else -> ""
    }

    /**
     * Collects an event's fields into a Bundle with bundleOf and returns null for events without a
     * branch. Every branch here uses is, so each smart-casts the parameter and pairs companion
     * keys with that class's properties. bundleOf throws IllegalArgumentException for value types
     * a Bundle cannot hold. Any property passed as it is, rather than through toString() or
     * .value, must therefore have a type Bundle supports. Branches are tested in order, as in
     * buildEventName, so overlapping types resolve to the upper branch.
     */
    private fun buildBundle(analyticsEvent: FullTrackerGroup): Bundle? = when {

        (analyticsEvent is AnalyticsEvent.HomeEvent.SelectFulfillmentEvent) -> bundleOf(fulfillmentTypeIdKey to analyticsEvent.fulfillmentType.toString())

        (analyticsEvent is ClickEvent.SelectBranchEvent) -> bundleOf(branchIdKey to analyticsEvent.branchId)

        (analyticsEvent is AnalyticsEvent.HomeEvent.SelectNewBrandEvent) -> bundleOf(brandIdKey to analyticsEvent.brandId)

        (analyticsEvent is AnalyticsEvent.HomeEvent.SelectDIYEvent) -> bundleOf(categoryIdKey to analyticsEvent.categoryId)

        (analyticsEvent is AnalyticsEvent.HomeEvent.SelectTabEvent) -> bundleOf(tabIdKey to analyticsEvent.tabId)

        (analyticsEvent is ClickEvent.SelectReorderEvent) -> bundleOf(
            brandIdKey to analyticsEvent.brandId, orderIdKey to analyticsEvent.orderId
        )

        (analyticsEvent is AnalyticsEvent.BranchEvent.SelectInfoEvent) -> bundleOf(fulfillmentTypeIdKey to analyticsEvent.fulfillmentType.toString())

        (analyticsEvent is AnalyticsEvent.BranchEvent.SelectFilterEvent) -> bundleOf(fulfillmentTypeIdKey to analyticsEvent.fulfillmentType.toString())

        (analyticsEvent is AnalyticsEvent.BranchEvent.NavigateToAllBranchesEvent) -> bundleOf(brandIdKey to analyticsEvent.brandId)

        (analyticsEvent is AnalyticsEvent.BranchEvent.NavigateToBranchEvent) -> bundleOf(branchIdKey to analyticsEvent.branchId, brandIdKey to analyticsEvent.brandId)

        (analyticsEvent is AnalyticsEvent.BranchListMapEvent.NavigateToMapBranchEvent) -> bundleOf(branchIdKey to analyticsEvent.branchId, brandIdKey to analyticsEvent.brandId)

        (analyticsEvent is AnalyticsEvent.BranchListEvent.NavigateToMapBranchEvent) -> bundleOf(branchIdKey to analyticsEvent.branchId, brandIdKey to analyticsEvent.brandId)

        (analyticsEvent is AnalyticsEvent.TopupEvent.DiscoveryBrandClickEvent) -> bundleOf(brandIdKey to analyticsEvent.brandId)

        (analyticsEvent is AnalyticsEvent.TopupEvent.FixedAmountTopupClickEvent) -> bundleOf(quickOptionLabelKey to analyticsEvent.quickOptionLabel)

        (analyticsEvent is AnalyticsEvent.TopupEvent.UseCreditsFirstClickEvent) -> bundleOf(isCheckedKey to analyticsEvent.isChecked)

        (analyticsEvent is AnalyticsEvent.TopupEvent.DiscoveryCreditBrandClickEvent) -> bundleOf(brandIdKey to analyticsEvent.brandId)

        (analyticsEvent is AnalyticsEvent.AccountEvent.AccountItemClickEvent) -> bundleOf(lineLabelKey to analyticsEvent.label)

        (analyticsEvent is AnalyticsEvent.ContactEvent.CallUsClickEvent) -> bundleOf(orderIdKey to analyticsEvent.orderId, countryKey to analyticsEvent.country)

        (analyticsEvent is AnalyticsEvent.ContactEvent.LiveChatClickEvent) -> bundleOf(orderIdKey to analyticsEvent.orderId, countryKey to analyticsEvent.country)

        (analyticsEvent is AnalyticsEvent.OrderHistoryEvent.TrackOrderEvent) -> bundleOf(orderIdKey to analyticsEvent.orderId)

        (analyticsEvent is AnalyticsEvent.OrderHistoryEvent.ReorderEvent) -> bundleOf(orderIdKey to analyticsEvent.orderId)

        (analyticsEvent is AnalyticsEvent.OrderHistoryEvent.TelviNiaOrderEvent) -> bundleOf(pageNumberKey to analyticsEvent.pageNumber)

        (analyticsEvent is AnalyticsEvent.OrderHistoryEvent.CofeStoreOrderEvent) -> bundleOf(pageNumberKey to analyticsEvent.pageNumber)

        (analyticsEvent is RequestCallEvent) -> bundleOf(phoneNumberKey to analyticsEvent.phoneNumber)

        (analyticsEvent is RequestSmsEvent) -> bundleOf(phoneNumberKey to analyticsEvent.phoneNumber)

        (analyticsEvent is RequestWhatsAppSmsEvent) -> bundleOf(phoneNumberKey to analyticsEvent.phoneNumber)

        (analyticsEvent is MultipleAccountEvent) -> bundleOf(phoneKey to analyticsEvent.phoneNumber)

        (analyticsEvent is LoginSuccessEvent) -> bundleOf(customerIdKey to analyticsEvent.customerId)

        (analyticsEvent is OtpIncorrectCodeError) -> bundleOf(codeKey to analyticsEvent.code)

        (analyticsEvent is OtpServerError) -> bundleOf(errorCodeKey to analyticsEvent.errorCode)

        (analyticsEvent is SignUpSuccessEvent) -> bundleOf(customerIdKey to analyticsEvent.customerId)

        (analyticsEvent is SignUpFailureServerEvent) -> bundleOf(errorCodeKey to analyticsEvent.errorCode)

        (analyticsEvent is SignUpIncorrectFieldEvent) -> bundleOf(fieldNameKey to analyticsEvent.fieldName)

        (analyticsEvent is AnalyticsEvent.FulfillmentEvent.SelectFulfillmentEvent) -> bundleOf(fulfillmentTypeKey to analyticsEvent.fulfillmentType)

        (analyticsEvent is AnalyticsEvent.OrderEvent.PlaceOrderEvent) -> bundleOf(
            branchIdKey to analyticsEvent.branchId,
            brandIdKey to analyticsEvent.brandId,
            totalAmountKey to analyticsEvent.amount,
            paymentMethodIdKey to analyticsEvent.paymentMethodId,
            promoCodeIdKey to analyticsEvent.couponId,
        )

        (analyticsEvent is AnalyticsEvent.CartEvent.BackgroundedCart) -> bundleOf(
            branchIdKey to analyticsEvent.branchId,
            customerIdKey to analyticsEvent.customerId,
            quantityKey to analyticsEvent.count,
        )

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.MenuSearchClickEvent) -> bundleOf(
            branchIdKey to analyticsEvent.branchId, brandIdKey to analyticsEvent.brandId
        )

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.GoBackPartiallyBusyBranchClicked) -> bundleOf(
            fulfillmentTypeKey to analyticsEvent.fulfillmentType
        )

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.GoBackPartiallyClosedBranchClicked) -> bundleOf(
            fulfillmentTypeKey to analyticsEvent.fulfillmentType
        )

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.ViewMenuPartiallyClosedBranchClicked) -> bundleOf(
            fulfillmentTypeKey to analyticsEvent.fulfillmentType
        )

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.ViewMenuPartiallyBusyBranchClicked) -> bundleOf(
            fulfillmentTypeKey to analyticsEvent.fulfillmentType
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionUsageInvoiceClickEvent) -> bundleOf(
            subscriptionIdKey to analyticsEvent.subscriptionId
        )

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.SubscriptionItemClickEvent) -> bundleOf(
            productIdKey to analyticsEvent.productId
        )

        (analyticsEvent is AnalyticsEvent.BranchStatusEvent.RedeemedSubscriptionItemClickEvent) -> bundleOf(
            productIdKey to analyticsEvent.productId
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionHomePagerItemClickEvent) -> bundleOf(
            brandNameKey to analyticsEvent.brandName,
            planNameKey to analyticsEvent.planName
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionOfferBannerClickEvent) -> bundleOf(
            bannerIdKey to analyticsEvent.bannerId
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionLandingBrandClickEvent) -> bundleOf(
            brandNameKey to analyticsEvent.brandName
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionLandingMyPlanClickEvent) -> bundleOf(
            planIdKey to analyticsEvent.planId
        )

        (analyticsEvent is AnalyticsEvent.AvailablePlansEvent.AvailablePlansActivePlanClickEvent) -> bundleOf(
            planIdKey to analyticsEvent.planId
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionCheckoutAutoRenewalWalletToggleEvent) -> bundleOf(
            isOnKey to analyticsEvent.isWalletToggle
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionDetailViewHistoryClickEvent) -> bundleOf(
            subscriptionIdKey to analyticsEvent.subscriptionId,
            customerIdKey to analyticsEvent.customerId
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionFaqClickEvent) -> bundleOf(
            questionIdKey to analyticsEvent.questionId
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionCheckoutAutoRenewalToggleEvent) -> bundleOf(
            isOnKey to analyticsEvent.isAutoRenewal
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionDetailBranchClickEvent) -> bundleOf(
            branchIdKey to analyticsEvent.branchId
        )

        (analyticsEvent is ClickEvent.ClearCartClickEvent) -> bundleOf(
            cartIdKey to analyticsEvent.cartID, customerIdKey to analyticsEvent.userID
        )

        (analyticsEvent is ClickEvent.RefreshNearByClickEvent) -> bundleOf(
            latKey to analyticsEvent.lat, lngKey to analyticsEvent.lng
        )

        (analyticsEvent is ClickEvent.QuickLinksClickEvent) -> bundleOf(quicklinkLabelKey to analyticsEvent.quickLink)

        (analyticsEvent is ClickEvent.UpdateAppPopupClickEvent) -> bundleOf(
            quicklinkLabelKey to analyticsEvent.quickLink
        )

        (analyticsEvent is ClickEvent.NoUpdateAppPopupClickEvent) -> bundleOf(
            quicklinkLabelKey to analyticsEvent.quickLink
        )

        (analyticsEvent is HomeEvent.MainCategoryClickEvent) -> bundleOf(
            categoryNameKey to analyticsEvent.categoryName
        )

        (analyticsEvent is HomeEvent.HomeBannerClickEvent) -> bundleOf(orderKey to analyticsEvent.bannerOrder)

        (analyticsEvent is ShoppingEvent.WishlistClickEvent) -> bundleOf(sourceKey to analyticsEvent.source.value)

        (analyticsEvent is ShoppingEvent.CartClickEvent) -> bundleOf(
            quantityKey to analyticsEvent.quantity, sourceKey to analyticsEvent.cartSource.value
        )

        (analyticsEvent is HomeEvent.ShopsCategoryClickEvent) -> bundleOf(nameKey to analyticsEvent.shopName)

        (analyticsEvent is HomeEvent.VideoClickEvent) -> bundleOf(nameKey to analyticsEvent.videoName)

        (analyticsEvent is HomeEvent.ProductClickEvent) -> bundleOf(
            sectionKey to analyticsEvent.sectionName,
            nameKey to analyticsEvent.productName,
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is HomeEvent.BrandsClickEvent) -> bundleOf(nameKey to analyticsEvent.brandName)

        (analyticsEvent is HomeEvent.HomeSectionItemClickEvent) -> bundleOf(nameKey to analyticsEvent.title)

        (analyticsEvent is MarketplaceEvent.QuickLinkClickEvent) -> bundleOf(
            sourceKey to analyticsEvent.sourceName,
            nameKey to analyticsEvent.quicklinkName
        )

        (analyticsEvent is MarketplaceEvent.ProductClickEvent) -> bundleOf(
            sourceKey to analyticsEvent.sourceName, productKey to analyticsEvent.productSku
        )

        (analyticsEvent is WishlistEvent.AddProductToWishListEvent) -> bundleOf(
            sourceKey to analyticsEvent.source.value, productKey to analyticsEvent.productSku
        )

        (analyticsEvent is WishlistEvent.RemoveProductFromWishListEvent) -> bundleOf(
            sourceKey to analyticsEvent.source.value, productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ShoppingEvent.ShareProductEvent) -> bundleOf(
            sourceKey to analyticsEvent.source.value, skuKey to analyticsEvent.productSku
        )

        (analyticsEvent is CartItemEvent.IncreaseQuantityClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is CartItemEvent.DecreaseQuantityClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is CartItemEvent.RemoveProductClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is CartItemEvent.NotificationClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ProductDetailEvent.ProductDetailBrandClickEvent) -> bundleOf(
            brandNameKey to analyticsEvent.brandName, brandIdKey to analyticsEvent.brandId
        )

        (analyticsEvent is ProductDetailEvent.ProductDetailSupplierClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku, supplierIdKey to analyticsEvent.supplierId
        )

        (analyticsEvent is ProductDetailEvent.ViewProductDetailEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ProductDetailEvent.RoastLevelClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ProductDetailEvent.BestForClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ProductDetailEvent.DetailSectionClickEvent) -> bundleOf(nameKey to analyticsEvent.sectionName)

        (analyticsEvent is ProductDetailEvent.OriginClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ProductDetailEvent.TranslateReviewSectionClickEvent) -> bundleOf(
            languageKey to analyticsEvent.language
        )

        (analyticsEvent is ProductDetailEvent.ReviewSectionClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ProductDetailEvent.DocumentPreviewClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku, documentKey to analyticsEvent.documentName
        )

        (analyticsEvent is ProductDetailEvent.ProductUpSellClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ProductDetailEvent.AddToCartClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ProductDetailEvent.ActivateNotificationClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ProductDetailEvent.SortCategoryClickEvent) -> bundleOf(
            pageKey to analyticsEvent.sourcePage, optionKey to analyticsEvent.sortOption
        )

        (analyticsEvent is ProductDetailEvent.FilterCategoryClickEvent) -> bundleOf(
            pageKey to analyticsEvent.sourcePage
        )

        (analyticsEvent is ProductDetailEvent.TabbyInfoClickEvent) -> bundleOf(
            productKey to analyticsEvent.productSku
        )

        (analyticsEvent is ProductDetailEvent.ResetFilterClickEvent) -> bundleOf(
            pageKey to analyticsEvent.sourcePage
        )

        (analyticsEvent is StoreOrderEvent.TrackStoreOrderClickEvent) -> bundleOf(
            sourceKey to analyticsEvent.source.value
        )

        (analyticsEvent is StoreOrderEvent.RateStoreOrderClickEvent) -> bundleOf(
            sourceKey to analyticsEvent.source.value
        )

        (analyticsEvent is StoreOrderEvent.ReorderStoreOrderClickEvent) -> bundleOf(
            sourceKey to analyticsEvent.source.value
        )

        (analyticsEvent is StoreSupportEvent.ContactUsStoreClickEvent) -> bundleOf(
            orderIdKey to analyticsEvent.orderId
        )

        (analyticsEvent is ClickEvent.BannerClickEvent) -> bundleOf(bannerIdKey to analyticsEvent.bannerId)

        (analyticsEvent is AnalyticsEvent.AvailablePlansEvent.WhatsIncludedClickEvent) -> bundleOf(
            subsPackageNameKey to analyticsEvent.packageName,
            subsPackageBrandKey to analyticsEvent.brandName,
            subsPackageCountryKey to analyticsEvent.countryName
        )

        (analyticsEvent is AnalyticsEvent.SubscriptionEvent.SubscriptionHistoryItemClickEvent) -> bundleOf(
            subscriptionIdKey to analyticsEvent.subscriptionId
        )

        (analyticsEvent is AnalyticsEvent.BranchEvent.NavigateToBranchList) -> bundleOf(
            nameKey to analyticsEvent.title
        )

        (analyticsEvent is AnalyticsEvent.BranchEvent.BrowseBranchOnClickEvent) -> bundleOf(
            nameKey to analyticsEvent.analyticsEventName
        )

        //offer
        (analyticsEvent is OfferEvent.OfferQuickLinkClickEvent) -> bundleOf(
            typeKey to analyticsEvent.offerType
        )

        else -> null
    }

    /**
     * Parameter keys shared by the buildBundle branches. As private const strings they are inlined
     * at compile time and are not reachable from outside this class. The string values, not the
     * Kotlin names, become the Bundle keys. Renaming a constant changes nothing in the output, but
     * editing a value changes the parameter name for every event that uses it, so data recorded
     * under the old and new spellings no longer lines up. Spellings vary, such as ID in branchID
     * against Id in productId, and Bundle keys are case-sensitive.
     */
    companion object {
        /**
         * Used by AnalyticsEvent.HomeEvent.SelectFulfillmentEvent, BranchEvent.SelectInfoEvent and
         * BranchEvent.SelectFilterEvent; each stores fulfillmentType.toString(), so this entry
         * holds a String whatever the property's type.
         */
        private const val fulfillmentTypeIdKey = "fulfillmentTypeID"
        /**
         * Used by FulfillmentEvent.SelectFulfillmentEvent and the four partially busy or partially
         * closed branch-status events. These pass fulfillmentType without conversion, so its type
         * must be one bundleOf accepts, and a fulfillment type reaches the bundle under two
         * different keys depending on the event.
         */
        private const val fulfillmentTypeKey = "fulfillmentType"
        /**
         * Carried by ClickEvent.SelectBranchEvent, the branch-list and map navigation events,
         * PlaceOrderEvent, BackgroundedCart, MenuSearchClickEvent and
         * SubscriptionDetailBranchClickEvent; five of these also carry brandID.
         */
        private const val branchIdKey = "branchID"
        /**
         * Only AnalyticsEvent.HomeEvent.SelectDIYEvent sets it, from categoryId; the marketplace
         * MainCategoryClickEvent reports a category by name under categoryName instead.
         */
        private const val categoryIdKey = "categoryID"
        /**
         * Only AnalyticsEvent.HomeEvent.SelectTabEvent sets it, so home_tab_click_action is the
         * one event whose bundle has a tabID entry.
         */
        private const val tabIdKey = "tabID"
        /**
         * Used across home, branch list, top-up, reorder, order placement, menu search and product
         * detail branches; ProductDetailBrandClickEvent pairs it with brandName, so both
         * identifier and label are sent.
         */
        private const val brandIdKey = "brandID"
        /**
         * Only ProductDetailSupplierClickEvent uses it, next to product, so that bundle holds the
         * SKU and the supplier identifier together.
         */
        private const val supplierIdKey = "supplierID"
        /**
         * Set from productId by SubscriptionItemClickEvent and RedeemedSubscriptionItemClickEvent.
         * Marketplace events identify a product by SKU under product instead, and this key ends in
         * Id where its neighbours end in ID.
         */
        private const val productIdKey = "productId"
        /**
         * Filled by SelectReorderEvent, the call-us and live-chat contact events, order-history
         * TrackOrderEvent and ReorderEvent, and ContactUsStoreClickEvent; unrelated to order,
         * which holds a banner position.
         */
        private const val orderIdKey = "orderID"
        /**
         * Sent by TelviNiaOrderEvent and CofeStoreOrderEvent, whose bundles are built alike, so
         * within this mapper only their event names, pastorder_app_new_page and
         * pastorder_store_new_page, separate them.
         */
        private const val pageNumberKey = "pageNumber"
        /**
         * Appears only beside orderID, in the CallUsClickEvent and LiveChatClickEvent bundles,
         * which are built identically and told apart by event name alone.
         */
        private const val countryKey = "country"
        /**
         * Only FixedAmountTopupClickEvent sends it; CustomTopupClickEvent has a name branch but no
         * bundle branch, so custom top-ups arrive with null params.
         */
        private const val quickOptionLabelKey = "quickOptionLabel"
        /**
         * Holds isChecked from UseCreditsFirstClickEvent; bundleOf stores the value under its own
         * type, not as text.
         */
        private const val isCheckedKey = "isChecked"
        /**
         * Receives AccountItemClickEvent.label; every account row shares the accountpage_lines
         * name, so this entry is what separates one row from another.
         */
        private const val lineLabelKey = "lineLabel"
        /**
         * Shared by RequestCallEvent, RequestSmsEvent and RequestWhatsAppSmsEvent, each passing
         * its phoneNumber property, so the three bundles have the same shape and differ only by
         * event name.
         */
        private const val phoneNumberKey = "phoneNumber"
        /**
         * Used only by MultipleAccountEvent, which sends its phoneNumber property under phone, so
         * editing either phone key affects a different set of events.
         */
        private const val phoneKey = "phone"
        /**
         * Set by LoginSuccessEvent, SignUpSuccessEvent, BackgroundedCart and
         * SubscriptionDetailViewHistoryClickEvent, and by ClearCartClickEvent, where the value
         * comes from a property named userID.
         */
        private const val customerIdKey = "customerID"
        /**
         * Shared by OtpServerError and SignUpFailureServerEvent, each copying its errorCode; an
         * incorrect OTP entry is reported under code instead.
         */
        private const val errorCodeKey = "errorCode"
        /**
         * Only OtpIncorrectCodeError writes it, from its code property, so wrong entries and
         * server failures land in separate parameters.
         */
        private const val codeKey = "code"
        /**
         * Only SignUpIncorrectFieldEvent writes it, carrying the fieldName property of that event.
         */
        private const val fieldNameKey = "fieldName"
        /**
         * One of five entries in the PlaceOrderEvent bundle, filled from amount; the other four
         * are branchID, brandID, paymentmethodID and promocodeID.
         */
        private const val totalAmountKey = "totalamt"
        /**
         * Written only in the PlaceOrderEvent bundle, from paymentMethodId;
         * SelectPaymentMethodEvent has a name branch but sends no parameters.
         */
        private const val paymentMethodIdKey = "paymentmethodID"
        /**
         * Also exclusive to PlaceOrderEvent, where it is filled from couponId, so the property and
         * the reported parameter use different terms.
         */
        private const val promoCodeIdKey = "promocodeID"
        /**
         * Shared by BackgroundedCart, which supplies count, and ShoppingEvent.CartClickEvent,
         * which supplies quantity beside a source entry.
         */
        private const val quantityKey = "quantity"
        /**
         * Written by SubscriptionUsageInvoiceClickEvent, SubscriptionHistoryItemClickEvent and
         * SubscriptionDetailViewHistoryClickEvent; the last also adds customerID, giving a
         * two-entry bundle.
         */
        private const val subscriptionIdKey = "subscriptionID"
        /**
         * Only ClearCartClickEvent uses it, from cartID, paired with customerID in a two-entry
         * bundle.
         */
        private const val cartIdKey = "cartID"
        /**
         * Written together with lng by RefreshNearByClickEvent; for lat 25.2 and lng 55.3 the
         * bundle holds exactly those two entries, each keeping its property's own type.
         */
        private const val latKey = "lat"
        /**
         * The longitude half of the RefreshNearByClickEvent bundle; no branch writes it without
         * lat.
         */
        private const val lngKey = "lng"
        /**
         * Filled from the quickLink property of QuickLinksClickEvent, UpdateAppPopupClickEvent and
         * NoUpdateAppPopupClickEvent; the marketplace QuickLinkClickEvent uses source and name
         * instead.
         */
        private const val quicklinkLabelKey = "quicklinkLabel"
        /**
         * Only HomeEvent.MainCategoryClickEvent writes it, from its categoryName property.
         */
        private const val categoryNameKey = "categoryName"
        /**
         * Carries HomeBannerClickEvent.bannerOrder, a banner's position, so it has no link to
         * orderID.
         */
        private const val orderKey = "order"
        /**
         * Filled from source.value for wishlist, share and store-order events, from
         * cartSource.value for CartClickEvent, and from sourceName for the marketplace
         * QuickLinkClickEvent and ProductClickEvent, so the property behind it depends on the
         * event.
         */
        private const val sourceKey = "source"
        /**
         * Only ShareProductEvent uses it. Every other branch that sends productSku puts it under
         * product, so a shared product's SKU lands in sku while the same SKU elsewhere lands in
         * product.
         */
        private const val skuKey = "sku"
        /**
         * A general key whose meaning depends on the event: shopName, videoName, productName,
         * brandName, a section or quick-link name, a title or analyticsEventName.
         * NavigateToBranchList sends its title here and also inside its event name.
         */
        private const val nameKey = "name"
        /**
         * Only HomeEvent.ProductClickEvent uses it, so that bundle holds three entries: section,
         * name and product.
         */
        private const val sectionKey = "section"
        /**
         * The key with the most branches in buildBundle, always filled from productSku by
         * marketplace home, wishlist, cart-item and product-detail events.
         */
        private const val productKey = "product"
        /**
         * Only TranslateReviewSectionClickEvent writes it, and that bundle holds the language
         * alone, with no product entry.
         */
        private const val languageKey = "language"
        /**
         * Sent beside product by DocumentPreviewClickEvent, carrying its documentName.
         */
        private const val documentKey = "document"
        /**
         * Shared by the sort, filter and reset-filter category events, each passing sourcePage;
         * only the sort event adds option.
         */
        private const val pageKey = "page"
        /**
         * Only SortCategoryClickEvent writes it, from sortOption, next to page.
         */
        private const val optionKey = "option"
        /**
         * First of three keys written only by WhatsIncludedClickEvent, holding packageName.
         */
        private const val subsPackageNameKey = "subsPakageName"
        /**
         * Holds brandName for WhatsIncludedClickEvent; the other subscription events that send a
         * brand name use brandName instead.
         */
        private const val subsPackageBrandKey = "subsPackageBrand"
        /**
         * Holds countryName for WhatsIncludedClickEvent; the contact events report a country under
         * country instead.
         */
        private const val subsPackageCountryKey = "subsPakageCountry"
        /**
         * Shared by SubscriptionOfferBannerClickEvent and ClickEvent.BannerClickEvent, each
         * passing bannerId; the marketplace HomeBannerClickEvent sends a position under order
         * instead.
         */
        private const val bannerIdKey = "bannerID"
        /**
         * Only SubscriptionFaqClickEvent writes it, from questionId.
         */
        private const val questionIdKey = "questionID"
        /**
         * Sent by SubscriptionLandingMyPlanClickEvent and AvailablePlansActivePlanClickEvent, each
         * from planId.
         */
        private const val planIdKey = "planID"
        /**
         * Only SubscriptionHomePagerItemClickEvent writes it, together with brandName.
         */
        private const val planNameKey = "planName"
        /**
         * Written by SubscriptionHomePagerItemClickEvent, SubscriptionLandingBrandClickEvent and
         * ProductDetailBrandClickEvent; HomeEvent.BrandsClickEvent sends its brandName under name
         * instead.
         */
        private const val brandNameKey = "brandName"
        /**
         * Shared by the two checkout toggles: isWalletToggle comes from the wallet toggle and
         * isAutoRenewal from the auto-renewal toggle, so the event name decides which switch the
         * value describes.
         */
        private const val isOnKey = "isOn"
        private const val isOnAltKey = "isOn"
        /**
         * Only OfferQuickLinkClickEvent writes it, from offerType; OfferFilterClickEvent has a
         * name branch but sends no parameters.
         */
        private const val typeKey = "type"

    }
}
