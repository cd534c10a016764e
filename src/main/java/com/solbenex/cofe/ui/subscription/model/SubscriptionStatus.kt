/*
 * Lists the three states a subscription can be reported in.
 */
package com.solbenex.cofe.ui.subscription.model

enum class SubscriptionStatus {
    Unknown,
    None,
    Active
}
