/*
 * Holds a schema type descriptor named OrderCreatePayload, built with default builder settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderCreatePayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderCreatePayload").build()
  }
}
