/*
 * Schema descriptor for the root Query object type, built from its name only.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class QueryType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
