/*
 * Holds one Apollo ObjectType descriptor named Neighborhood, built once and returned by getType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class NeighborhoodType {
  companion object {
    @JvmField val type = ObjectType.Builder(name = "Neighborhood").build()

    public fun getType(): ObjectType = type
  }
}
