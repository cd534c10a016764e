/*
 * Holds one shared ObjectType named AvailableFulfillmentObject, built once and returned unchanged
 * by getType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class AvailableFulfillmentObjectType {
  companion object {
    @JvmField val type: ObjectType = ObjectType.Builder("AvailableFulfillmentObject").build()

    fun getType(): ObjectType = type
  }
}
