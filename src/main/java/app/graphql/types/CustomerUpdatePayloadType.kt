/*
 * Declares the CustomerUpdatePayload GraphQL object type as a bare Apollo descriptor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerUpdatePayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerUpdatePayload").build()
  }
}
