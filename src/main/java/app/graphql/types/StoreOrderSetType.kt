/*
 * Exposes the GraphQL object type StoreOrderSet through one companion-level ObjectType value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class StoreOrderSetType() {
  companion object {
    /**
     * StoreOrderSet
     */
    val type: ObjectType = ObjectType.Builder("StoreOrderSet").build()
  }
}
