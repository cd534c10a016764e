/*
 * Holds the schema descriptor for the GraphQL BrandLocation object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BrandLocationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("BrandLocation").build()
  }
}
