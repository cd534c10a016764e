/*
 * Names the CSubscriptionOrderPayload object type; the builder adds no fields or interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CSubscriptionOrderPayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CSubscriptionOrderPayload").build()
  }
}
