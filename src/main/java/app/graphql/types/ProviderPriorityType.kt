/*
 * Maps ProviderPriorityType strings to constants, with UNKNOWN__ taking any string not declared
 * here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class ProviderPriorityType(
  val rawValue: kotlin.String
) {
  PRIMARY(rawValue = "PRIMARY"),
  SECONDARY(rawValue = "SECONDARY"),
  UNKNOWN__(rawValue = "UNKNOWN__");
  companion object {
    /**
     * Lists only PRIMARY and SECONDARY, not UNKNOWN__.
     */
    val type: EnumType = EnumType("ProviderPriorityType", listOf("PRIMARY", "SECONDARY"))

    // Every value except UNKNOWN__
    fun knownValues(): kotlin.Array<ProviderPriorityType> = arrayOf(PRIMARY, SECONDARY)

    /**
     * An unmatched string such as "TERTIARY" yields UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: kotlin.String): ProviderPriorityType = values().firstOrNull() {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
