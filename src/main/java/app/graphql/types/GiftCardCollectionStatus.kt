/*
 * Maps raw gift card collection status strings to enum entries, falling back to UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class GiftCardCollectionStatus(public val rawValue: String) {
  ACTIVE("ACTIVE"),
  INTERNAL("INTERNAL"),
  INACTIVE("INACTIVE"),
  // Fallback returned by safeValueOf for raw values that match no other entry
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Declares only the three known values; UNKNOWN__ is omitted here and in possibleValues.
     */
    private val type: EnumType = EnumType(
      "GiftCardCollectionStatus",
      listOf(
        "ACTIVE",
        "INTERNAL",
        "INACTIVE"
            ),
    )

    public fun getType(): EnumType = type

    fun possibleValues(): Array<GiftCardCollectionStatus> = arrayOf(
      ACTIVE,
      INTERNAL,
      INACTIVE
    )

    /**
     * The match is exact and case-sensitive, so "active" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GiftCardCollectionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
