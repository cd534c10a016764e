package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1.
 */
class IntType {
  /**
   * Maps the schema Int to kotlin.Int, whose 32-bit range matches the comment above.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int"
    )
    @JvmField val int__: CustomScalarType = type
  }
}
