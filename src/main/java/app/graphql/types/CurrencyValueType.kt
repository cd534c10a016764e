/*
 * Maps the GraphQL CurrencyValue scalar to kotlin.Any, so values arrive with no fixed type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

class CurrencyValueType {
  companion object {
    val type: CustomScalarType = CustomScalarType("CurrencyValue", "kotlin.Any")
    @JvmField val currencyValue: CustomScalarType = type
  }
}
