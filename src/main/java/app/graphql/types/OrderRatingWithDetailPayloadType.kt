/*
 * Holds one ObjectType named OrderRatingWithDetailPayload, built once and shared by the field and
 * getType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderRatingWithDetailPayloadType {
  companion object {
    @JvmField val type: ObjectType = ObjectType.Builder(name = "OrderRatingWithDetailPayload").build()

    fun getType(): ObjectType = type
  }
}
