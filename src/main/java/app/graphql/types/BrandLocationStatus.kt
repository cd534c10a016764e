/*
 * Models the GraphQL BrandLocationStatus enum, with UNKNOWN__ absorbing any status string the
 * client does not know.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BrandLocationStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  DELETED("DELETED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType =
        EnumType("BrandLocationStatus", listOf("ACTIVE", "INACTIVE", "DELETED"))

    fun getKnownValues(): Array<BrandLocationStatus> = arrayOf(ACTIVE, INACTIVE, DELETED)

    /**
     * Matching is exact and case-sensitive, so "active" or "ARCHIVED" both yield UNKNOWN__ rather
     * than null.
     */
    fun fromRawValue(rawValue: String): BrandLocationStatus =
        BrandLocationStatus.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
