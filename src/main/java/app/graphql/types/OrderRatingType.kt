/*
 * Exposes a schema descriptor for the OrderRating GraphQL object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderRatingType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderRating").build()
  }
}
