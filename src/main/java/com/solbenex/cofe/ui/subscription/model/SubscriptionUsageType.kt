/*
 * Kinds of usage entry; Unknown is SubscriptionUsageItem's default type.
 */
package com.solbenex.cofe.ui.subscription.model

enum class SubscriptionUsageType {
    Redeem,
    Purchase,
    Refund,
    Unknown
}
