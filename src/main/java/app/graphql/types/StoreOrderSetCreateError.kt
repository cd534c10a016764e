/*
 * Lists the error codes for creating a store order set, decoding any code not declared here to
 * UNKNOWN__ rather than failing.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class StoreOrderSetCreateError(val rawValue: String) {
  MERCHANT_INITIALIZATION_ERROR("MERCHANT_INITIALIZATION_ERROR"),
  INVALID_CUSTOMER("INVALID_CUSTOMER"),
  INVALID_PRODUCT("INVALID_PRODUCT"),
  INVALID_CUSTOMER_ADDRESS("INVALID_CUSTOMER_ADDRESS"),
  WRONG_CUSTOMER_ADDRESS("WRONG_CUSTOMER_ADDRESS"),
  ZERO_QUANTITY_REQUESTED("ZERO_QUANTITY_REQUESTED"),
  INSUFFICIENT_CREDITS("INSUFFICIENT_CREDITS"),
  PAYMENT_METHOD_REQUIRED("PAYMENT_METHOD_REQUIRED"),
  CASH_NOT_AVAILABLE("CASH_NOT_AVAILABLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the nine schema codes in declaration order, leaving out UNKNOWN__, which exists only
     * on the client side.
     */
    public val type: EnumType = EnumType("StoreOrderSetCreateError", listOf("MERCHANT_INITIALIZATION_ERROR",
        "INVALID_CUSTOMER", "INVALID_PRODUCT", "INVALID_CUSTOMER_ADDRESS",
        "WRONG_CUSTOMER_ADDRESS", "ZERO_QUANTITY_REQUESTED", "INSUFFICIENT_CREDITS",
        "PAYMENT_METHOD_REQUIRED", "CASH_NOT_AVAILABLE"))
    /**
     * Second name for the same EnumType instance, exposed as a plain static field to Java callers.
     */
    @JvmField val storeOrderSetCreateError: EnumType = type

    /**
     * Returns the nine real codes, so callers that iterate it never see UNKNOWN__.
     */
    public fun getAllValues(): Array<StoreOrderSetCreateError> = values().filter { it != UNKNOWN__
        }.toTypedArray()

    /**
     * Exact, case-sensitive match over all ten constants; "INSUFFICIENT_CREDITS" gives
     * INSUFFICIENT_CREDITS, while any unlisted string gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): StoreOrderSetCreateError = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
