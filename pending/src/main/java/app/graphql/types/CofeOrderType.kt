package app.graphql.types

import com.apollographql.apollo3.api.y1_2

class CofeOrderType {
  companion object {
    /**
     * Built from the name "CofeOrder" plus the OrderSetType and StoreOrderSetType descriptors.
     */
    val type: y1_2 = y1_2("CofeOrder", OrderSetType.orderSetType,
        StoreOrderSetType.type)
  }
}
