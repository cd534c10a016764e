/*
 * Declares the GraphQL object type GoldenCofePayloadDateRange for the Apollo runtime.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class GoldenCofePayloadDateRangeType {
  companion object {
    val type = ObjectType.Builder("GoldenCofePayloadDateRange").build()
  }
}
