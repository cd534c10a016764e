/*
 * Holds one shared ObjectType named CountryConfiguration, built once and returned as is by
 * getType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CountryConfigurationType {
  companion object {
    @JvmField val type: ObjectType = ObjectType.Builder("CountryConfiguration").build()

    fun getType(): ObjectType = type
  }
}
