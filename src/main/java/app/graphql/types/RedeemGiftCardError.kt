package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Errors that may occur during gift card redemption.
 */
enum class RedeemGiftCardError(val rawValue: kotlin.String) {
  /**
   * The rawValue strings must match the schema names exactly for fromRawValue to find them.
   */
  INVALID_CODE("INVALID_CODE"),
  ALREADY_REDEEMED("ALREADY_REDEEMED"),
  INVALID_CUSTOMER("INVALID_CUSTOMER"),

  /**
   * An enum value that Apollo client doesn't recognize.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * A raw value not listed here, such as one added on the server later, maps to UNKNOWN__ instead
   * of throwing.
   */
  companion object {
    val type: EnumType = EnumType("RedeemGiftCardError", listOf("INVALID_CODE",
        "ALREADY_REDEEMED", "INVALID_CUSTOMER"))

    /**
     * Returns all known values, without [UNKNOWN__].
     */
    fun getKnownValues() = arrayOf(INVALID_CODE, ALREADY_REDEEMED, INVALID_CUSTOMER)

    /**
     * Returns the [RedeemGiftCardError] value with [RedeemGiftCardError.rawValue] `rawValue`, or
     * [UNKNOWN__] if value named [rawValue] doesn't exist.
     */
    fun fromRawValue(rawValue: kotlin.String): RedeemGiftCardError =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
