/*
 * Holds the GraphQL object type descriptor for BrandLocationFacility; only its name is set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BrandLocationFacilityTypeHolder {
  companion object {
    val type: ObjectType = ObjectType.Builder("BrandLocationFacility").build()
  }
}
