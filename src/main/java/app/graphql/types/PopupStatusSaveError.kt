/*
 * Lists the error codes that saving a popup status can report, plus UNKNOWN__ for strings that
 * match neither. The schema EnumType and knownValues both leave UNKNOWN__ out.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class PopupStatusSaveError(
  val rawValue: String
) {
  INVALID_CUSTOMER("INVALID_CUSTOMER"),
  POPUP_ALREADY_SEEN("POPUP_ALREADY_SEEN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PopupStatusSaveError",
      values = listOf(
        "INVALID_CUSTOMER",
        "POPUP_ALREADY_SEEN"
      )
    )

    /**
     * All values except UNKNOWN__
     */
    fun knownValues(): Array<PopupStatusSaveError> = arrayOf(
      INVALID_CUSTOMER,
      POPUP_ALREADY_SEEN
    )

    /**
     * Linear exact-match lookup over values() that never throws: "POPUP_ALREADY_SEEN" returns that
     * constant, and any unrecognized string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PopupStatusSaveError {
      for (c in values()) {
        if (c.rawValue == rawValue) {
          return c
        }
      }
      return UNKNOWN__
    }
  }
}
