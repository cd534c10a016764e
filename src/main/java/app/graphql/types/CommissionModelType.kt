/*
 * Converts the schema's CommissionModelType strings into constants and returns UNKNOWN__ for any
 * value this client does not list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CommissionModelType(val rawValue: String) {
  ZERO_COMMISSION_MODEL("ZERO_COMMISSION_MODEL"), NON_ZERO_COMMISSION_MODEL("NON_ZERO_COMMISSION_MODEL"), UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CommissionModelType", listOf("ZERO_COMMISSION_MODEL", "NON_ZERO_COMMISSION_MODEL"))

    /**
     * Leaves out UNKNOWN__ and builds a new array on each access.
     */
    val knownValues: Array<CommissionModelType>
    get() = arrayOf(ZERO_COMMISSION_MODEL, NON_ZERO_COMMISSION_MODEL)

    fun fromRawValue(rawValue: String) = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
