/*
 * Holds the schema descriptor for the GraphQL CustomerNotificationForBrandLocationOpenPayload
 * object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerNotificationForBrandLocationOpenPayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerNotificationForBrandLocationOpenPayload").build()
  }
}
