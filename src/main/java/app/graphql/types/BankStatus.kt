/*
 * Enumerates GraphQL BankStatus values; type and all list only ACTIVE and DISABLED, leaving
 * UNKNOWN__ as a client-side fallback.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Defines enumeration of Bank status code
 */
enum class BankStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  DISABLED("DISABLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "BankStatus",
      listOf("ACTIVE", "DISABLED")
    )

    val all: Array<BankStatus>
      get() = arrayOf(ACTIVE, DISABLED)

    /**
     * Scans every constant; any unmatched string, such as "PENDING", falls through to UNKNOWN__
     * instead of throwing.
     */
    fun fromRawValue(rawValue: String): BankStatus {
      var result: BankStatus = UNKNOWN__
      for (value in BankStatus.values()) {
        if (value.rawValue == rawValue) {
          result = value
          break
        }
      }
      return result
    }
  }
}
