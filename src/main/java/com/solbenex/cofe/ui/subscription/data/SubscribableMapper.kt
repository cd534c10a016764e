package com.solbenex.cofe.ui.subscription.data

import com.solbenex.cofe.ui.subscription.model.SubscriptionStatus
import com.solbenex.cofe.ui.subscription.model.SubscriptionInfo

/**
 * A mapper for subscribable.
 */
class SubscribableMapper {

    /**
     * Map received remote response to application level.
     *
     * @param isSubscribable Remote subscription map data.
     * @param badgeUrl Remote badge url.
     *
     * @return Application level subscription info.
     */
    fun mapSubscribable(isSubscribable: Boolean?, badgeUrl: String): SubscriptionInfo {
        // The badge url is passed through untouched; only the flag is mapped.
        return SubscriptionInfo(mapSubscribableStatus(isSubscribable), badgeUrl)
    }

    /**
     * Map remote subscription status to application level status.
     *
     * @param isSubscribable Remote subscription status data.
     *
     * @return Application level subscription status.
     */
    fun mapSubscribableStatus(isSubscribable: Boolean?): SubscriptionStatus {
        // Only an explicit true is Active; false and null both map to None.
        return if (isSubscribable == true) SubscriptionStatus.Active else SubscriptionStatus.None
    }
}
