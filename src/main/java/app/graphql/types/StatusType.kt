package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Mirrors the schema enum "StatusType"; UNKNOWN__ absorbs raw values the server
 * adds later instead of failing.
 */
enum class StatusType(val rawValue: kotlin.String) {
   ACTIVE("ACTIVE"),
   INACTIVE("INACTIVE"),
   DELETED("DELETED"),
   UNKNOWN__("UNKNOWN__");

   companion object {
      val type: EnumType = EnumType(
         name = "StatusType",
         values = listOf("ACTIVE", "INACTIVE", "DELETED")
      )

      fun knownValues(): Array<StatusType> = arrayOf(
         ACTIVE,
         INACTIVE,
         DELETED
      )

      /**
       * Any unmatched string, including "UNKNOWN__" itself, maps to UNKNOWN__; never throws.
       */
      fun fromRawValue(rawValue: kotlin.String): StatusType = values().find { it.rawValue ==
            rawValue } ?: UNKNOWN__
   }
}
