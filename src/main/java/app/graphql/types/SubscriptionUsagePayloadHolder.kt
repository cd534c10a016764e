/*
 * Exposes the GraphQL object type named SubscriptionUsagePayload, built with no further builder
 * settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SubscriptionUsagePayloadHolder {
  companion object {
    val payloadType: ObjectType = ObjectType.Builder("SubscriptionUsagePayload").build()
  }
}
