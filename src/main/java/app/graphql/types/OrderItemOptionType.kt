/*
 * Describes the OrderItemOption object type, also exposed to Java as static field type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderItemOptionType {
  companion object {
    val orderItemOptionType: ObjectType = ObjectType.Builder("OrderItemOption").build()
    @JvmField val type: ObjectType = orderItemOptionType
  }
}
