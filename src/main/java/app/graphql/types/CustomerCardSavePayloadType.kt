/*
 * Declares the CustomerCardSavePayload GraphQL object type as a bare Apollo descriptor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerCardSavePayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerCardSavePayload").build()
  }
}
