/*
 * Maps the server's BrandLocationActivityEventType enum to Kotlin constants, each carrying its raw
 * string. UNKNOWN__ is the fallback that fromRawValue returns for any unmatched string, so
 * unrecognised values never throw.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BrandLocationActivityEventType(
  val rawValue: String
) {
  LOGIN("LOGIN"),
  LOGOUT("LOGOUT"),
  RECEIVED_ORDER("RECEIVED_ORDER"),
  ACCEPTED_ORDER("ACCEPTED_ORDER"),
  REJECTED_ORDER("REJECTED_ORDER"),
  REPORTED_ORDER("REPORTED_ORDER"),
  BRANCH_ONLINE("BRANCH_ONLINE"),
  BRANCH_OFFLINE("BRANCH_OFFLINE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the eight server values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("BrandLocationActivityEventType", listOf("LOGIN", "LOGOUT",
        "RECEIVED_ORDER", "ACCEPTED_ORDER", "REJECTED_ORDER", "REPORTED_ORDER", "BRANCH_ONLINE",
        "BRANCH_OFFLINE"))

    fun getKnownValues(): Array<BrandLocationActivityEventType> {
      return BrandLocationActivityEventType.values().filter { it != UNKNOWN__ }.toTypedArray()
    }

    /**
     * Scans values() for an exact, case-sensitive match, so "login" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): BrandLocationActivityEventType {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
