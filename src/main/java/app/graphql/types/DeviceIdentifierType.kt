/*
 * Models the GraphQL DeviceIdentifierType enum, with UNKNOWN__ absorbing any identifier kind the
 * client does not know.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class DeviceIdentifierType(
  val rawValue: String,
) {
  ADID("ADID"),
  IDFA("IDFA"),
  GPS_ADID("GPS_ADID"),
  HASH("HASH"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType =
        EnumType("DeviceIdentifierType", listOf("ADID", "IDFA", "GPS_ADID", "HASH"))

    /**
     * UNKNOWN__ is left out here and from the schema list above.
     */
    fun getKnownValues(): Array<DeviceIdentifierType> = arrayOf(ADID, IDFA, GPS_ADID, HASH)

    /**
     * Exact match only, so "gps_adid" yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): DeviceIdentifierType =
        DeviceIdentifierType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
