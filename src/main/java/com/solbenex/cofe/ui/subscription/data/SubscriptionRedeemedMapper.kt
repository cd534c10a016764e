/*
 * Turns the result of the renew-redeemed-subscription mutation into a SubscriptionRedeemed summary
 * of the renewed plan.
 */
package com.solbenex.cofe.ui.subscription.data

import app.graphql2.RenewRedeemedSubscriptionNowMutation
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.model.SubscriptionRedeemed

class SubscriptionRedeemedMapper {
    fun toRedeemed(
        remoteSubscriptionRedeemed: RenewRedeemedSubscriptionNowMutation.RenewRedeemedSubscriptionNow
    ): SubscriptionRedeemed {
        // The subscription sits behind a nullable customer, so every field below reads it through
        // safe calls. If it is missing, the id comes out empty, while the status is still read
        // from the mutation result itself.
        val subscription = remoteSubscriptionRedeemed.subscriptionCustomer?.subscription
        return SubscriptionRedeemed(
            id = subscription?.id.orEmpty(),
            subscriptionStatus = remoteSubscriptionRedeemed.status.orFalse(),
            name = subscription?.name?.localized.toFormattedName(),
            period = subscription?.period.intOrZero(),
            iconUrl = subscription?.subscriptionType?.iconPath.toString(),
            perDayCupsCount = subscription?.perDayCupsCount.intOrZero()
        )
    }
}
