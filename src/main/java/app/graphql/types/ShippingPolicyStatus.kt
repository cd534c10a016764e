/*
 * Maps the GraphQL enum ShippingPolicyStatus to Kotlin constants, keeping UNKNOWN__ for unmatched
 * raw strings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class ShippingPolicyStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  DELETED("DELETED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType("ShippingPolicyStatus", listOf("ACTIVE", "INACTIVE", "DELETED"))

    /**
     * Returns ACTIVE, INACTIVE and DELETED only, leaving out UNKNOWN__.
     */
    public fun getAllValues(): Array<ShippingPolicyStatus> = values().filter { it != UNKNOWN__
        }.toTypedArray()

    /**
     * Exact match on rawValue; "DELETED" yields DELETED, while "deleted" yields UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): ShippingPolicyStatus = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
