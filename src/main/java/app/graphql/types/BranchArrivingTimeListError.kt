/*
 * Maps the error codes for a branch arriving-time list between their GraphQL strings and Kotlin
 * constants, with UNKNOWN__ catching any string the schema does not list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BranchArrivingTimeListError(
  val rawValue: String
) {
	INVALID_INPUT("INVALID_INPUT"),
	NOT_SUPPORTED("NOT_SUPPORTED"),
	NO_VALUES("NO_VALUES"),
	INVALID_FULFILLMENT("INVALID_FULFILLMENT"),
	INVALID_COUNTRY_FOR_BRANCH("INVALID_COUNTRY_FOR_BRANCH"),
	UNKNOWN__("UNKNOWN__");
	
	companion object {
		val type: EnumType = EnumType("BranchArrivingTimeListError", listOf("INVALID_INPUT", "NOT_SUPPORTED",
    "NO_VALUES", "INVALID_FULFILLMENT", "INVALID_COUNTRY_FOR_BRANCH"))
		
		// All values except UNKNOWN__
		fun knownValues(): Array<BranchArrivingTimeListError> = arrayOf(INVALID_INPUT, NOT_SUPPORTED, NO_VALUES,
    INVALID_FULFILLMENT, INVALID_COUNTRY_FOR_BRANCH)
		
		/**
		 * Searches every constant, UNKNOWN__ included: "NO_VALUES" gives NO_VALUES, and an
		 * unlisted string such as "FOO" falls back to UNKNOWN__.
		 */
		fun fromRawValue(rawValue: String): BranchArrivingTimeListError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
