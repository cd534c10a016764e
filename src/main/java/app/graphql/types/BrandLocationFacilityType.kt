/*
 * Maps facility strings to enum constants, and fromRawValue returns UNKNOWN__ for unmatched input.
 * UNKNOWN__ is left out of both the schema type's value list and knownValues().
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BrandLocationFacilityType(val rawValue: String) {
  SEATING("SEATING"),
  OUTDOOR("OUTDOOR"),
  WIFI("WIFI"),
  PET_FRIENDLY("PET_FRIENDLY"),
  TOILETS("TOILETS"),
  PARKING("PARKING"),
  STUDY("STUDY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "BrandLocationFacilityType", values = listOf(
        "SEATING",
        "OUTDOOR",
        "WIFI",
        "PET_FRIENDLY",
        "TOILETS",
        "PARKING",
        "STUDY"
    ))

    fun knownValues(): Array<BrandLocationFacilityType> = arrayOf(
        SEATING,
        OUTDOOR,
        WIFI,
        PET_FRIENDLY,
        TOILETS,
        PARKING,
        STUDY
    )

    fun fromRawValue(rawValue: String): BrandLocationFacilityType {
      // This scan covers every constant, including UNKNOWN__. For example, "WIFI" returns WIFI,
      // while "wifi" falls through to UNKNOWN__.
      values().forEach { if (it.rawValue == rawValue) return it }
      return UNKNOWN__
    }
  }
}
