/*
 * Holds a schema type descriptor named OrderRatingSavePayload, built with default builder
 * settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderRatingSavePayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderRatingSavePayload").build()
  }
}
