/*
 * Exposes one shared GraphQL object type named CSubscriptionCheckoutHeaders.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type for CSubscriptionCheckoutHeaders
 *
 */
class SubscriptionCheckoutHeadersType {

    companion object {
        /**
         * Built once, from a name alone.
         */
        val headers: ObjectType = ObjectType.Builder("CSubscriptionCheckoutHeaders").build()
    }
}
