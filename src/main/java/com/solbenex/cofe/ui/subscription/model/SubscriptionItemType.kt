/*
 * Row kinds for subscription lists; MySubscriptionItem defaults to Default.
 */
package com.solbenex.cofe.ui.subscription.model

enum class SubscriptionItemType {
    Default,
    HistoryBottomButton,
}
