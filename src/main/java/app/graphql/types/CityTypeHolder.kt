/*
 * Holds the GraphQL object type descriptor for City; only its name is set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CityTypeHolder {
  companion object {
    val type: ObjectType = ObjectType.Builder("City").build()
  }
}
