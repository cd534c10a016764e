/*
 * Maps the GraphQL Language enum's raw strings to constants and back.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class Language(val rawValue: String) {
  EN("EN"),

  AR("AR"),

  UNKNOWN__("UNKNOWN__") ;

  companion object {
    val type: EnumType = EnumType("Language", listOf("EN", "AR"))

    /**
     * Any unmatched string, such as "FR", yields UNKNOWN__ instead of throwing; knownValues and
     * the EnumType list leave it out.
     */
    fun fromRawValue(rawValue: String): Language = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<Language> = arrayOf(EN, AR)
  }
}
