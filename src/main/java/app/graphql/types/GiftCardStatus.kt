/*
 * Turns gift card status strings from the schema into constants; UNKNOWN__ is left out of
 * knownValues and the schema list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class GiftCardStatus(val rawValue: String) {
  ACTIVE("ACTIVE"), REDEEMED("REDEEMED"), REVOKE("REVOKE"), INACTIVE("INACTIVE"), UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("GiftCardStatus", listOf("ACTIVE", "REDEEMED", "REVOKE", "INACTIVE"))

    val knownValues: Array<GiftCardStatus>
    get() = arrayOf(ACTIVE, REDEEMED, REVOKE, INACTIVE)

    /**
     * A miss returns UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: String) = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
