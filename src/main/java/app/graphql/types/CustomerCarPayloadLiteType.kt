/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named CustomerCarPayloadLite.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerCarPayloadLiteType {
  companion object {
    val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("CustomerCarPayloadLite")
        .build()
  }
}
