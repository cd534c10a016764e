/*
 * Exposes the GraphQL object type CSubscriptionMenuItem as one shared ObjectType descriptor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CSubscriptionMenuItemType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CSubscriptionMenuItem").build()
  }
}
