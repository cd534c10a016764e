/*
 * Models the landing screen as either a loading marker or a loaded snapshot whose fields all
 * default to empty or false values.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import com.telvinia.ui.bannerview.BannerItem
import com.solbenex.cofe.ui.subscription.model.BrandItem
import com.solbenex.cofe.ui.subscription.model.MySubscriptionItem

sealed class LandingState {

    object Loading : LandingState()

    data class Success(
        val banners: List<BannerItem> = emptyList(),
        val hint: String = "",

        val subscriptionBrands: List<BrandItem> = emptyList(),

        val mySubscriptionItems: List<MySubscriptionItem> = emptyList(),

        val totalSavingText: String = "",
        val isTotalSavedBannerVisible: Boolean = false,
        val emptyTitle: String = "",
    ) : LandingState() {
        /**
         * True only when the user has no subscription items and the banner flag is set, so any
         * non-empty item list hides the banner.
         */
        val shouldShowTotalSaved =
            mySubscriptionItems.isEmpty() && isTotalSavedBannerVisible
    }
}
