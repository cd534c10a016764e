/*
 * Maps the server's size strings to enum constants, returning UNKNOWN__ for any string it does not
 * match.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

@Suppress("EnumEntryName", "unused")
enum class Size(val rawValue: String) {
  SMALL(rawValue = "SMALL"),
  MEDIUM(rawValue = "MEDIUM"),
  /**
   * UNKNOWN__ represents an unknown type from the server.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Size", listOf("SMALL", "MEDIUM"))

    /**
     * Scans values() in order, so "UNKNOWN__" itself also matches, and "LARGE" falls through to
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Size {
        for (i in values()) {
            if (i.rawValue == rawValue) {
                return i
            }
        }
        return UNKNOWN__
    }

    fun knownValues(): Array<Size> = arrayOf(SMALL, MEDIUM)
  }
}
