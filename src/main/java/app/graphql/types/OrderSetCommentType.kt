/*
 * Types the category of a comment as INQUIRY, CANCELATION, COMPLAIN or REQUEST, parsing GraphQL
 * strings with fromRawValue and defaulting to UNKNOWN__ when no constant matches.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OrderSetCommentType(val rawValue: String) {
  INQUIRY(rawValue = "INQUIRY"),
  CANCELATION(rawValue = "CANCELATION"),
  COMPLAIN(rawValue = "COMPLAIN"),
  REQUEST(rawValue = "REQUEST"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String) =
        OrderSetCommentType.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The schema name starts lower-case as orderSetCommentType, so it differs from the Kotlin
     * class name.
     */
    val type = EnumType(
      name = "orderSetCommentType",
      values = listOf("INQUIRY", "CANCELATION", "COMPLAIN", "REQUEST")
    )

    fun knownValues(): Array<OrderSetCommentType> = arrayOf(
        INQUIRY,
        CANCELATION,
        COMPLAIN,
        REQUEST
    )
  }
}
