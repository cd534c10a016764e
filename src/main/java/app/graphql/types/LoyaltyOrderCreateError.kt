/*
 * Maps the GraphQL enum LoyaltyOrderCreateError to Kotlin constants, each carrying its exact
 * schema string in rawValue, with UNKNOWN__ as the fallback for strings that no constant matches.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class LoyaltyOrderCreateError(
  val rawValue: String
) {
  MERCHANT_INITIALIZATION_ERROR("MERCHANT_INITIALIZATION_ERROR"),

  INVALID_CUSTOMER("INVALID_CUSTOMER"),

  INVALID_SKU("INVALID_SKU"),

  INVALID_TOPUP_AMMOUNT("INVALID_TOPUP_AMMOUNT"),

  INVALID_PAYMENT_METHOD("INVALID_PAYMENT_METHOD"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Compares rawValue against every constant in declaration order; for example "INVALID_SKU"
     * returns INVALID_SKU, while "invalid_sku" or any other unmatched text returns UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String): LoyaltyOrderCreateError {
      for (item in values()) {
        if (item.rawValue == rawValue) {
          return item
        }
      }
      return LoyaltyOrderCreateError.UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, so only the five real error codes are returned.
     */
    fun knownValues(): Array<LoyaltyOrderCreateError> {
      return arrayOf(
        LoyaltyOrderCreateError.MERCHANT_INITIALIZATION_ERROR,
        LoyaltyOrderCreateError.INVALID_CUSTOMER,
        LoyaltyOrderCreateError.INVALID_SKU,
        LoyaltyOrderCreateError.INVALID_TOPUP_AMMOUNT,
        LoyaltyOrderCreateError.INVALID_PAYMENT_METHOD
      )
    }

    val type: EnumType = EnumType(
      name = "LoyaltyOrderCreateError",
      values = listOf("MERCHANT_INITIALIZATION_ERROR", "INVALID_CUSTOMER",
          "INVALID_SKU", "INVALID_TOPUP_AMMOUNT", "INVALID_PAYMENT_METHOD")
    )
  }
}
