/*
 * Maps brand subscription revenue model raw strings to enum constants, with UNKNOWN__ catching any
 * unlisted value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class RevenueModel(val rawValue: kotlin.String) {
   ZERO_COMMISSION_MODEL("ZERO_COMMISSION_MODEL"),
   PERCENTAGE_COMMISSION_MODEL("PERCENTAGE_COMMISSION_MODEL"),
   FIXED_PLATFORM_MODEL("FIXED_PLATFORM_MODEL"),
   FREE_TRIAL_MODEL("FREE_TRIAL_MODEL"),
   UNKNOWN__("UNKNOWN__");

   companion object {
      /**
       * Registered under the schema name BrandSubscriptionRevenueModel, listing only the four
       * known values and not UNKNOWN__.
       */
      val type: EnumType = EnumType(
         name = "BrandSubscriptionRevenueModel",
         values = listOf("ZERO_COMMISSION_MODEL", "PERCENTAGE_COMMISSION_MODEL",
            "FIXED_PLATFORM_MODEL", "FREE_TRIAL_MODEL")
      )

      fun knownValues(): Array<RevenueModel> = arrayOf(
         ZERO_COMMISSION_MODEL,
         PERCENTAGE_COMMISSION_MODEL,
         FIXED_PLATFORM_MODEL,
         FREE_TRIAL_MODEL
      )

      /**
       * Linear scan over all constants: "FREE_TRIAL_MODEL" yields FREE_TRIAL_MODEL, while an
       * unlisted string yields UNKNOWN__ instead of throwing.
       */
      fun fromRawValue(rawValue: kotlin.String): RevenueModel = values().find { it.rawValue ==
            rawValue } ?: UNKNOWN__
   }
}
