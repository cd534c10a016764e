/*
 * Builds the OrderAgainPayload GraphQL object type, reachable only through the companion property.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * OrderAgainPayload entity
 */
class OrderAgainPayloadType {
  companion object {
    val orderAgainPayloadType: ObjectType = ObjectType.Builder("OrderAgainPayload").build()
  }
}
