/*
 * Maps the schema's SignupPromos strings to Kotlin constants, with UNKNOWN__ catching values this
 * client does not know.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class SignupPromo(
  val rawValue: String,
) {
  SIGNUP("SIGNUP"),
  INSTORE_ACTIVATION("INSTORE_ACTIVATION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema name is plural SignupPromos, and UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      name = "SignupPromos",
      values = listOf(
        "SIGNUP",
        "INSTORE_ACTIVATION"
      )
    )

    fun getSupportedValues(): Array<SignupPromo> = arrayOf(
      SIGNUP,
      INSTORE_ACTIVATION,
    )

    fun fromRawValue(rawValue: String): SignupPromo = values().find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
