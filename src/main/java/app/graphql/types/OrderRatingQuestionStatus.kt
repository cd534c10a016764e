/*
 * Converts the status of an order rating question between its GraphQL string and a Kotlin enum,
 * falling back to UNKNOWN__ for any string that matches no constant.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OrderRatingQuestionStatus(val rawValue: String) {
  ACTIVE(rawValue = "ACTIVE"),
  INACTIVE(rawValue = "INACTIVE"),
  DELETED(rawValue = "DELETED"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String) =
        OrderRatingQuestionStatus.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The schema descriptor lists only the three server values and leaves UNKNOWN__ out.
     */
    val type = EnumType(
      name = "OrderRatingQuestionStatus",
      values = listOf("ACTIVE", "INACTIVE", "DELETED")
    )

    fun knownValues(): Array<OrderRatingQuestionStatus> = arrayOf(
        ACTIVE,
        INACTIVE,
        DELETED
    )
  }
}
