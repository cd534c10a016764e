/*
 * Holds the schema descriptor for the GraphQL AuthToken object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class AuthTokenType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AuthToken").build()
  }
}
