/*
 * Exposes a schema descriptor for the PopupStatusSavePayload GraphQL object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class PopupStatusSavePayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PopupStatusSavePayload").build()
  }
}
