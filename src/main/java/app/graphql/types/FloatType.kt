/*
 * Describes the Float scalar as mapped to kotlin.Float; float is a JvmField alias of type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

class FloatType {
  companion object {
    val type = CustomScalarType("Float", "kotlin.Float")
    @JvmField val float: CustomScalarType = type
  }
}
