/*
 * Maps the GraphQL AddressFieldType enum onto Kotlin constants, each holding its exact wire string
 * in rawValue. Strings read from responses go through fromRawValue, which turns any name outside
 * the eighteen known ones into UNKNOWN__ instead of failing.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class AddressFieldTypeEnum(
  val rawValue: String,
) {
  OTHER("OTHER"),
  NICKNAME("NICKNAME"),
  STREET("STREET"),
  BLOCK("BLOCK"),
  AVENUE("AVENUE"),
  CITY("CITY"),
  NEIGHBOURHOOD("NEIGHBOURHOOD"),
  AREA("AREA"),
  FLOOR("FLOOR"),
  UNIT_NUMBER("UNIT_NUMBER"),
  BUILDING_NAME("BUILDING_NAME"),
  LANDMARK("LANDMARK"),
  SULOCALITY("SULOCALITY"),
  COUNTRY("COUNTRY"),
  POSTAL_CODE("POSTAL_CODE"),
  EMAIL("EMAIL"),
  TELEPHONE("TELEPHONE"),
  NOTE("NOTE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema descriptor listing the eighteen values; UNKNOWN__ is left out, since it exists only
     * in this Kotlin enum.
     */
    val type: EnumType = EnumType(name = "AddressFieldType", values = listOf("OTHER", "NICKNAME", "STREET", "BLOCK",
        "AVENUE", "CITY", "NEIGHBOURHOOD", "AREA", "FLOOR", "UNIT_NUMBER", "BUILDING_NAME",
        "LANDMARK", "SULOCALITY", "COUNTRY", "POSTAL_CODE", "EMAIL", "TELEPHONE", "NOTE"))

    /**
     * Exact, case-sensitive match: "STREET" gives STREET, but "street" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): AddressFieldTypeEnum = when(rawValue) {
        "OTHER" -> OTHER
        "NICKNAME" -> NICKNAME
        "STREET" -> STREET
        "BLOCK" -> BLOCK
        "AVENUE" -> AVENUE
        "CITY" -> CITY
        "NEIGHBOURHOOD" -> NEIGHBOURHOOD
        "AREA" -> AREA
        "FLOOR" -> FLOOR
        "UNIT_NUMBER" -> UNIT_NUMBER
        "BUILDING_NAME" -> BUILDING_NAME
        "LANDMARK" -> LANDMARK
        "SULOCALITY" -> SULOCALITY
        "COUNTRY" -> COUNTRY
        "POSTAL_CODE" -> POSTAL_CODE
        "EMAIL" -> EMAIL
        "TELEPHONE" -> TELEPHONE
        "NOTE" -> NOTE
        else -> UNKNOWN__
      }

    /**
     * The getter builds a new array on each read, in declaration order, without UNKNOWN__.
     */
    val allValues: Array<AddressFieldTypeEnum>
      get() = arrayOf(OTHER, NICKNAME, STREET, BLOCK, AVENUE, CITY, NEIGHBOURHOOD, AREA, FLOOR,
          UNIT_NUMBER, BUILDING_NAME, LANDMARK, SULOCALITY, COUNTRY, POSTAL_CODE, EMAIL, TELEPHONE,
          NOTE)
  }
}
