/*
 * Represents the detail screen as loading, error, or a Success snapshot of subscriptions, quick
 * orders, plan and auto-renewal data.
 */
package com.solbenex.cofe.ui.subscription.detail

import com.solbenex.cofe.ui.subscription.detail.MyPlan as PlanInfo
import com.solbenex.cofe.ui.subscription.model.AutoRenewal
import com.solbenex.cofe.ui.subscription.model.Subscription
import com.solbenex.cofe.ui.subscription.model.SubscriptionQuickOrder

sealed class SubscriptionDetailState {
    data class Success(
        val items: List<Subscription> = emptyList(),
        val isSubsBrandVisible: Boolean = false,
        val quickOrders: List<SubscriptionQuickOrder> = emptyList(),
        val myPlan: PlanInfo = PlanInfo(),
        val selectedPagePosition: Int = -1,
        val autoRenewal: AutoRenewal = AutoRenewal()
    ) : SubscriptionDetailState() {
        /**
         * These are body properties set once from the constructor values, so equals ignores them
         * and copy recomputes them from the new lists.
         */
        var hasQuickOrders: Boolean = quickOrders.isNotEmpty()
        var hasMultipleItems: Boolean = items.size > 1
    }

    object Loading : SubscriptionDetailState()

    object Error: SubscriptionDetailState()
}
