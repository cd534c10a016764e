/*
 * Builds the GraphQL object type "CSubscriptionWeeklyOffer" once as a shared companion value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CSubscriptionWeeklyOfferType {
    companion object {
        val weeklyOfferType = ObjectType.Builder("CSubscriptionWeeklyOffer").build()
    }
}
