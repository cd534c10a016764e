/*
 * Turns content status strings from GraphQL into enum constants, and falls back to UNKNOWN__ for
 * any string not listed.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CommonContentStatus(
  val rawValue: String
) {
	ACTIVE("ACTIVE"),
	INACTIVE("INACTIVE"),
	DELETED("DELETED"),
	UNKNOWN__("UNKNOWN__");
	
	companion object {
		val type: EnumType = EnumType("CommonContentStatus", listOf("ACTIVE", "INACTIVE", "DELETED"))
		
		// All values except UNKNOWN__
		fun knownValues(): Array<CommonContentStatus> = arrayOf(ACTIVE, INACTIVE, DELETED)
		
		/**
		 * A status sent as "ARCHIVED" would not match any raw value, so it comes back as
		 * UNKNOWN__.
		 */
		fun fromRawValue(rawValue: String): CommonContentStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
