/*
 * Declares the CofeOrder GraphQL union, whose possible members are the two object types passed
 * below.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class CofeOrderType {
  companion object {
    val type: UnionType = UnionType("CofeOrder", OrderSetType.orderSetType,
        StoreOrderSetType.type)
  }
}
