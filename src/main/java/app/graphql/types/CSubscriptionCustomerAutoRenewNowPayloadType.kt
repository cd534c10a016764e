/*
 * Builds the GraphQL object type "CSubscriptionCustomerAutoRenewNowPayload" once, without adding
 * fields or interfaces, and holds it as a shared companion value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CSubscriptionCustomerAutoRenewNowPayloadType {
    companion object {
        val customerAutoRenewNowPayloadType = ObjectType.Builder("CSubscriptionCustomerAutoRenewNowPayload").build()
    }
}
