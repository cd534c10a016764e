/*
 * Schema enum SuggestBrandSaveError has one known code, INVALID_INPUT, and fromRawValue maps any
 * other string to UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class SaveErrorCode(val rawValue: kotlin.String) {
   INVALID_INPUT("INVALID_INPUT"),
   UNKNOWN__("UNKNOWN__");

   companion object {
      val type: EnumType = EnumType(
         name = "SuggestBrandSaveError",
         values = listOf("INVALID_INPUT")
      )

      fun knownValues(): Array<SaveErrorCode> = arrayOf(
         INVALID_INPUT
      )

      /**
       * Scans all constants, so the raw string "UNKNOWN__" also resolves to UNKNOWN__.
       */
      fun fromRawValue(rawValue: kotlin.String): SaveErrorCode = values().find { it.rawValue ==
            rawValue } ?: UNKNOWN__
   }
}
