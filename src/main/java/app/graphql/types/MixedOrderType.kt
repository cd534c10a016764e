/*
 * Describes the GraphQL union MixedOrder, whose two members are the OrderSetCard and
 * StoreOrderCard object types.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class MixedOrderType {
  public companion object {
    public val mixedOrderType: UnionType =
        UnionType("MixedOrder", OrderSetCardType.orderSetCardType, StoreOrderCardType.storeOrderCardType)
  }
}
