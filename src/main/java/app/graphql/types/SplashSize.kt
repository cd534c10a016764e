/*
 * Maps splash size strings from GraphQL to enum constants, falling back to UNKNOWN__ for any
 * unrecognized string.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class SplashSize(val rawValue: String) {
  SMALL("SMALL"),
  MEDIUM("MEDIUM"),
  LARGE("LARGE"),
  XLARGE("XLARGE"),
  /**
   * Constant for unknown values encountered by [fromRawValue]
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only the four real sizes, omitting UNKNOWN__.
     */
    val type: EnumType = EnumType("SplashSize", listOf("SMALL", "MEDIUM", "LARGE", "XLARGE"))

    val knownValues: Array<SplashSize>
      get() = arrayOf(
          SMALL,
          MEDIUM,
          LARGE,
          XLARGE,
          )

    /**
     * Searches every constant, UNKNOWN__ included, so "HUGE" and "UNKNOWN__" both yield UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): SplashSize = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
