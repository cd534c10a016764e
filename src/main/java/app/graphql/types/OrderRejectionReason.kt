/*
 * Lists the reasons an order can be rejected, each carrying its raw wire string, with UNKNOWN__ as
 * a catch-all for unrecognised values.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OrderRejectionReason(
  val rawValue: String
) {
  OUT_OF_STOCK("OUT_OF_STOCK"),
  UNEXPECTED_STORE_CLOSURE("UNEXPECTED_STORE_CLOSURE"),
  DISTANCE_IS_TOO_FAR("DISTANCE_IS_TOO_FAR"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only the four declared reasons and leaves out UNKNOWN__.
     */
    val type = EnumType(
         "OrderRejectionReason",
         listOf("OUT_OF_STOCK", "UNEXPECTED_STORE_CLOSURE", "DISTANCE_IS_TOO_FAR", "OTHER")
       )

    /**
     * Also leaves out UNKNOWN__, so callers get only the four declared reasons.
     */
    fun knownValues(): Array<OrderRejectionReason> = arrayOf(
         OUT_OF_STOCK,
         UNEXPECTED_STORE_CLOSURE,
         DISTANCE_IS_TOO_FAR,
         OTHER
       )

    // Falls back to UNKNOWN__ for values this client does not know
    fun safeValueOf(rawValue: String): OrderRejectionReason =
         values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
