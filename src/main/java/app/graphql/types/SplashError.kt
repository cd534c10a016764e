/*
 * Maps the SplashError schema enum, which has one known value, NOT_FOUND, plus the UNKNOWN__
 * fallback.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class SplashError(
  val rawValue: String
) {
  NOT_FOUND("NOT_FOUND"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SplashError", listOf("NOT_FOUND"))

    fun getKnownValues(): Array<SplashError> {
      return SplashError.values().filter { it != UNKNOWN__ }.toTypedArray()
    }

    /**
     * Returns NOT_FOUND only for that exact string, and UNKNOWN__ for anything else.
     */
    fun fromRawValue(rawValue: String): SplashError {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
