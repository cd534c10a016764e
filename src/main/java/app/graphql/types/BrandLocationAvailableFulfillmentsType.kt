/*
 * Exposes one shared Apollo ObjectType named BrandLocationAvailableFulfillments, built from its
 * name alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BrandLocationAvailableFulfillmentsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("BrandLocationAvailableFulfillments")
        .build()
  }
}
