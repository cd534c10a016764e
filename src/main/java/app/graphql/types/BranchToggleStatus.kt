/*
 * Maps the schema's BranchToggleStatus strings to Kotlin constants, falling back to UNKNOWN__ for
 * any unrecognised string.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BranchToggleStatus(
  val rawValue: String,
) {
  ON("ON"),
  OFF("OFF"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "BranchToggleStatus",
      values = listOf(
        "ON",
        "OFF"
      )
    )

    fun getSupportedValues(): Array<BranchToggleStatus> = arrayOf(
      ON,
      OFF,
    )

    /**
     * Checks every constant, so passing "UNKNOWN__" itself also returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): BranchToggleStatus =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
