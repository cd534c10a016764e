/*
 * Turns subscription status strings from GraphQL into enum constants, and falls back to UNKNOWN__
 * for any string not listed.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CSubscriptionStatus(
  val rawValue: String
) {
	ACTIVE("ACTIVE"),
	INACTIVE("INACTIVE"),
	DELETED("DELETED"),
	UNKNOWN__("UNKNOWN__");
	
	companion object {
		/**
		 * The schema type names three values and leaves out UNKNOWN__, in line with knownValues.
		 */
		val type: EnumType = EnumType("CSubscriptionStatus", listOf("ACTIVE", "INACTIVE", "DELETED"))
		
		// All values except UNKNOWN__
		fun knownValues(): Array<CSubscriptionStatus> = arrayOf(ACTIVE, INACTIVE, DELETED)
		
		fun fromRawValue(rawValue: String): CSubscriptionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
