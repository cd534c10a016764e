package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Kotlin name differs from the schema enum "StatusType"; UNKNOWN__ absorbs raw values the server
 * adds later instead of failing.
 */
enum class BrandStatus2(val rawValue: kotlin.String) {
   ACTIVE("ACTIVE"),
   INACTIVE("INACTIVE"),
   DELETED("DELETED"),
   UNKNOWN__("UNKNOWN__");

   companion object {
      val type: EnumType = EnumType(
         name = "StatusType",
         values = listOf("ACTIVE", "INACTIVE", "DELETED")
      )

      fun knownValues(): Array<BrandStatus2> = arrayOf(
         ACTIVE,
         INACTIVE,
         DELETED
      )

      /**
       * Any unmatched string, including "UNKNOWN__" itself, maps to UNKNOWN__; never throws.
       */
      fun fromRawValue(rawValue: kotlin.String): BrandStatus2 = values().find { it.rawValue ==
            rawValue } ?: UNKNOWN__
   }
}
