package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the schema type descriptor for DiscoveryCredit, built once and shared.
 */
class DiscoveryCreditType {
  companion object {
    @JvmField val type: ObjectType = ObjectType.Builder("DiscoveryCredit").build()

    fun getType(): ObjectType = type
  }
}
