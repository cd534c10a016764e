/*
 * Maps tag status strings to enum constants. fromRawValue returns UNKNOWN__ for any string
 * matching no rawValue; for example, "ARCHIVED" yields UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class TagStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  DELETED("DELETED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three real statuses, omitting UNKNOWN__, as knownValues() does.
     */
    val type: EnumType = EnumType(name = "TagStatus", values = listOf(
        "ACTIVE",
        "INACTIVE",
        "DELETED"
    ))

    fun knownValues(): Array<TagStatus> = arrayOf(
        ACTIVE,
        INACTIVE,
        DELETED
    )

    fun fromRawValue(rawValue: String): TagStatus {
      values().forEach { if (it.rawValue == rawValue) return it }
      return UNKNOWN__
    }
  }
}
