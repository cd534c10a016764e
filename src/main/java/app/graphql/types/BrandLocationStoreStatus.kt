/*
 * Maps store status strings to enum constants and back, with UNKNOWN__ catching any string that
 * matches no other constant. fromRawValue turns a raw string into a constant and rawValue gives
 * the string back. knownValues and type both cover the thirteen statuses other than UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BrandLocationStoreStatus(val rawValue: String) {
  STORE_OPEN("STORE_OPEN"),
  STORE_CLOSED("STORE_CLOSED"),
  STORE_CLOSING_SOON("STORE_CLOSING_SOON"),
  STORE_CLOSED_FOR_PICKUP("STORE_CLOSED_FOR_PICKUP"),
  STORE_CLOSED_FOR_CAR("STORE_CLOSED_FOR_CAR"),
  STORE_CLOSED_FOR_DELIVERY("STORE_CLOSED_FOR_DELIVERY"),
  STORE_CLOSED_FOR_EXPRESS("STORE_CLOSED_FOR_EXPRESS"),
  STORE_BUSY("STORE_BUSY"),
  STORE_BUSY_FOR_PICKUP("STORE_BUSY_FOR_PICKUP"),
  STORE_BUSY_FOR_CAR("STORE_BUSY_FOR_CAR"),
  STORE_BUSY_FOR_DELIVERY("STORE_BUSY_FOR_DELIVERY"),
  STORE_BUSY_FOR_EXPRESS("STORE_BUSY_FOR_EXPRESS"),
  SCHEDULING_INCONSISTENCY("SCHEDULING_INCONSISTENCY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    // Raw values that match no constant map to UNKNOWN__
    fun fromRawValue(rawValue: String): BrandLocationStoreStatus {
      // Scans every constant in declaration order with case-sensitive string equality; for example
      // "store_open" matches nothing and falls through to UNKNOWN__, while the literal "UNKNOWN__"
      // matches the last constant.
      val values = BrandLocationStoreStatus.values()
      for (i in values.indices) {
        if(values[i].rawValue == rawValue) {
          return values[i]
        }
      }

      return UNKNOWN__
    }

    // All constants except UNKNOWN__
    fun knownValues(): Array<BrandLocationStoreStatus> = arrayOf(STORE_OPEN, STORE_CLOSED, STORE_CLOSING_SOON, STORE_CLOSED_FOR_PICKUP, STORE_CLOSED_FOR_CAR, STORE_CLOSED_FOR_DELIVERY, STORE_CLOSED_FOR_EXPRESS, STORE_BUSY, STORE_BUSY_FOR_PICKUP, STORE_BUSY_FOR_CAR, STORE_BUSY_FOR_DELIVERY, STORE_BUSY_FOR_EXPRESS, SCHEDULING_INCONSISTENCY)

    /**
     * Describes the enum under the schema name BrandLocationStoreStatusFull; this list of raw
     * strings must be kept in step with the constants and knownValues when a status is added.
     */
    val type = EnumType("BrandLocationStoreStatusFull", listOf("STORE_OPEN", "STORE_CLOSED", "STORE_CLOSING_SOON", "STORE_CLOSED_FOR_PICKUP", "STORE_CLOSED_FOR_CAR", "STORE_CLOSED_FOR_DELIVERY", "STORE_CLOSED_FOR_EXPRESS", "STORE_BUSY", "STORE_BUSY_FOR_PICKUP", "STORE_BUSY_FOR_CAR", "STORE_BUSY_FOR_DELIVERY", "STORE_BUSY_FOR_EXPRESS", "SCHEDULING_INCONSISTENCY"))
  }
}
