/*
 * Companion exposes the ObjectType descriptor for the DiscoveryBrandsElement schema type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class DiscoveryBrandsElementType {
  companion object {
    val type = ObjectType.Builder("DiscoveryBrandsElement").build()
  }
}
