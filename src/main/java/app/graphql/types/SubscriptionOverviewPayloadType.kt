package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Object type of the subscription overview payload
 */
class SubscriptionOverviewPayloadType {
  companion object {
    /**
     * Built only from the name, with no fields, interfaces or keys attached.
     */
    val overviewPayloadType: ObjectType =
        ObjectType.Builder(name = "CSubscriptionOverviewPayload").build()
  }
}
