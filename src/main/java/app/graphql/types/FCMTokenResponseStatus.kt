/*
 * Maps the FCMTokenResponseStatus GraphQL enum to Kotlin. Raw strings outside the schema's values
 * fall back to UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class FCMTokenResponseStatus(val rawValue: String) {
  SUCCESS("SUCCESS"),
  ERROR("ERROR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FCMTokenResponseStatus", listOf("SUCCESS",
        "ERROR"))

    fun knownValues(): Array<FCMTokenResponseStatus> = arrayOf(SUCCESS, ERROR)

    /**
     * Scans every constant, UNKNOWN__ included, so "UNKNOWN__" matches itself, and an unlisted
     * value such as "PENDING" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): FCMTokenResponseStatus {
      for (value in values()) if (value.rawValue == rawValue) return value

      return UNKNOWN__
    }
  }
}
