/*
 * Declares a custom scalar type mapping the schema's Float to kotlin.Double.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

class DoubleType {
  companion object {
    val type = CustomScalarType("Float", "kotlin.Double")
  }
}
