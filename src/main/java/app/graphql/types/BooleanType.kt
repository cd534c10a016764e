/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean, also exposed to Java as boolean__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

class BooleanType {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    @JvmField val boolean__: CustomScalarType = type
  }
}
