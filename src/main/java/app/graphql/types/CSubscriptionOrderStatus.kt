/*
 * Maps subscription order status strings to enum constants, and UNKNOWN__ catches any string that
 * matches none of them.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CSubscriptionOrderStatus(rawValue: String) {
  INITIATED("INITIATED"), FAILED("FAILED"), COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");
  val rawValue: String

  init {
    this.rawValue = rawValue;
  }

  companion object {
   private val type =
       EnumType("CSubscriptionOrderStatus", listOf("INITIATED", "FAILED", "COMPLETED"))

    fun getType():EnumType{
      return this.type
    }

    /**
     * Leaves out UNKNOWN__ so that the array matches the three names given to the EnumType.
     */
    fun getValues():Array<CSubscriptionOrderStatus>{
      return arrayOf(INITIATED, FAILED, COMPLETED)
    }

    /**
     * The match is exact and case-sensitive, so "completed" yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String):CSubscriptionOrderStatus{
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
