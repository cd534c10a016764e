/*
 * Holds one ObjectType named OrderFulfillment; the field and getType return that same instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderFulfillmentType {
  companion object {
    @JvmField val type: ObjectType = ObjectType.Builder(name = "OrderFulfillment").build()

    fun getType(): ObjectType = type
  }
}
