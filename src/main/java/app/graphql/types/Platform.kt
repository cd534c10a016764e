/*
 * Platform enum for GraphQL, where UNKNOWN__ stands for any raw value other than IOS and ANDROID.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class Platform(val rawValue: String) {
  IOS("IOS"),
  ANDROID("ANDROID"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type = EnumType("Platform", listOf("IOS", "ANDROID"))
    fun fromRawValue(rawValue: kotlin.String): Platform = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
    /**
     * Leaves out UNKNOWN__, matching the schema list in type.
     */
    fun getValues(): Array<Platform> = arrayOf(IOS, ANDROID)
  }
}
