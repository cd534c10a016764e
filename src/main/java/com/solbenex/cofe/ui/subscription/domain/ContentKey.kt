/*
 * Enum whose single entry carries its raw string key.
 */
package com.solbenex.cofe.ui.subscription.domain

enum class ContentKey(val key: String) {
    SubscriptionFaq("subscription_FAQs")
}
