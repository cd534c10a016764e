/*
 * Holds the GraphQL object type named PickupLocation as a shared constant.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class PickupLocationType {
  companion object {
    val pickupLocationType: ObjectType = ObjectType.Builder("PickupLocation").build()
  }
}
