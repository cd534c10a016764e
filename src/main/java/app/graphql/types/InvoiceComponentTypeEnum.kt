/*
 * Maps the schema's InvoiceComponentType strings onto Kotlin constants, each carrying its wire
 * string in rawValue. fromRawValue walks values() in declaration order and returns the first
 * exact, case-sensitive match. A string such as "subtotal", or any string not listed, falls
 * through to UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Enum named InvoiceComponentTypeEnum but registered as schema type "InvoiceComponentType"; UNKNOWN__
 * absorbs values this client does not know.
 */
enum class InvoiceComponentTypeEnum(val rawValue: String) {

  SUBTOTAL("SUBTOTAL"),

  SERVICE_FEE("SERVICE_FEE"),

  VOUCHER("VOUCHER"),

  REFERRAL("REFERRAL"),

  REWARD_DISCOUNT("REWARD_DISCOUNT"),

  TOTAL("TOTAL"),

  AMOUNT_DUE("AMOUNT_DUE"),

  GIFT_CARD("GIFT_CARD"),

  CREDITS("CREDITS"),

  CASHBACK("CASHBACK"),

  DISCOVERY_CREDITS("DISCOVERY_CREDITS"),

  AMOUNT_PAID("AMOUNT_PAID"),

  SUBSCRIPTION_DISCOUNT("SUBSCRIPTION_DISCOUNT"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the thirteen schema names, with UNKNOWN__ left out, the same set that knownValues()
     * returns.
     */
    val type: EnumType = EnumType(
        "InvoiceComponentType",
        listOf("SUBTOTAL", "SERVICE_FEE", "VOUCHER", "REFERRAL", "REWARD_DISCOUNT", "TOTAL", "AMOUNT_DUE", "GIFT_CARD", "CREDITS", "CASHBACK", "DISCOVERY_CREDITS", "AMOUNT_PAID", "SUBSCRIPTION_DISCOUNT")
        )

    /**
     * All values except UNKNOWN__
     */
    fun knownValues(): Array<InvoiceComponentTypeEnum> = arrayOf(
        SUBTOTAL,
        SERVICE_FEE,
        VOUCHER,
        REFERRAL,
        REWARD_DISCOUNT,
        TOTAL,
        AMOUNT_DUE,
        GIFT_CARD,
        CREDITS,
        CASHBACK,
        DISCOVERY_CREDITS,
        AMOUNT_PAID,
        SUBSCRIPTION_DISCOUNT
        )

    fun fromRawValue(rawValue: String): InvoiceComponentTypeEnum {
      for(value in values()) {
        if(value.rawValue == rawValue) return value
      }
      // Reached only when no constant matched. The literal string "UNKNOWN__" matches inside the
      // loop and also ends up as UNKNOWN__.
      return UNKNOWN__
    }
  }
}
