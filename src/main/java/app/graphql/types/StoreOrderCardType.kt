/*
 * Holds the GraphQL object type descriptor named StoreOrderCard, with no fields declared.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class StoreOrderCardType {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoreOrderCard")
        .build()
    /**
     * Same instance as type, exposed as a static field for Java.
     */
    @JvmField val storeOrderCardType: ObjectType = type
  }
}
