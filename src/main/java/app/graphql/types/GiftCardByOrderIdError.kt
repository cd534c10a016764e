/*
 * Maps GiftCardByOrderIdError strings to constants; unlisted strings fall back to UNKNOWN__, which
 * the schema type omits.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class GiftCardByOrderIdError(
    val rawValue: String,
) {
  NOT_CREATED_YET("NOT_CREATED_YET"),
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike CustomerOrderRange, this field is public and marked JvmField, so Java reads it
     * directly.
     */
    @JvmField val type: EnumType = EnumType(
        name = "GiftCardByOrderIdError",
        values = listOf("NOT_CREATED_YET", "UNAUTHORIZED")
    )

    fun getType(): EnumType = type

    fun knownValues(): Array<GiftCardByOrderIdError> = arrayOf(NOT_CREATED_YET, UNAUTHORIZED)

    /**
     * "UNAUTHORIZED" returns UNAUTHORIZED, while an unlisted string such as "EXPIRED" returns
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): GiftCardByOrderIdError = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
