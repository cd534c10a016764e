package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `LocalTime` custom scalar type, mapped to `kotlin.Any`.
 */
class LocalTimeType {
  companion object {
    /**
     * Values of this scalar arrive as Any, so callers must cast them themselves.
     */
    val localTimeType: CustomScalarType = CustomScalarType("LocalTime", "kotlin.Any")
  }
}
