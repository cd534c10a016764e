/*
 * Tag schedule status enum, with UNKNOWN__ as a fallback for unlisted raw values.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class TagScheduleStatus(
  val rawValue: String
) {
  ACTIVE("ACTIVE"),
  DELETED("DELETED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TagScheduleStatus", listOf(
      "ACTIVE",
      "DELETED"
    ))

    fun getKnownValues(): Array<TagScheduleStatus> {
      // UNKNOWN__ has ordinal 2, so the slice 0..1 returns ACTIVE and DELETED.
      return values().sliceArray(0..UNKNOWN__.ordinal - 1)
    }

    fun fromRawValue(rawValue: String): TagScheduleStatus {
      // An unmatched value such as "PAUSED" yields UNKNOWN__ rather than throwing.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
