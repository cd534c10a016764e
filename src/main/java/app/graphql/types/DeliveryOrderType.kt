/*
 * Builds the GraphQL object type "DeliveryOrder" once as a shared companion value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class DeliveryOrderType {
    companion object {
        val deliveryOrderType = ObjectType.Builder("DeliveryOrder").build()
    }
}
