/*
 * Exposes the object-type descriptor named StoreOrderCardPayload, built with no further settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class StoreOrderCardPayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StoreOrderCardPayload").build()
  }
}
