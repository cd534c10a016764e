/*
 * Holds the state of a brand's plan list: Loading carries no data, while Success carries brand
 * details, the plan items and two flags. Every Success field defaults to an empty string, an empty
 * list or false.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import com.solbenex.cofe.ui.subscription.model.SubscriptionLandingItem

sealed class BrandPlansState {
    object Loading : BrandPlansState()
    data class Success(
        val brandName: String = "",
        val brandLogoUrl: String = "",
        val totalBrandsAvailable: String = "",
        val items: List<SubscriptionLandingItem> = emptyList(),
        val isProceedButtonEnabled: Boolean = false,
        val isAllPlansActive: Boolean = false
    ) : BrandPlansState()
}
