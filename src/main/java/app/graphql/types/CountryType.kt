/*
 * Holds the Country ObjectType descriptor; country is a JvmField alias of type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CountryType {
  companion object {
    val type = ObjectType.Builder("Country").build()
    @JvmField val country: ObjectType = type
  }
}
