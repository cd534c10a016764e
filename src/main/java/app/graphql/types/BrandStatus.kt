/*
 * Maps the GraphQL BrandStatus enum to Kotlin; fromRawValue turns any unmatched string into
 * UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BrandStatus(
    val rawValue: String,
) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    DELETED("DELETED"),
    HASNOBRANCH("HASNOBRANCH"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The schema type names only the four known values and leaves out UNKNOWN__.
         */
        val type: EnumType = EnumType("BrandStatus", listOf(
            "ACTIVE", 
            "INACTIVE", 
            "DELETED", 
            "HASNOBRANCH"
        ))
        
        fun getKnownValues(): Array<BrandStatus> = arrayOf(ACTIVE, INACTIVE, DELETED, HASNOBRANCH)
        
        fun fromRawValue(rawValue: String): BrandStatus {
            // Matching is exact and case-sensitive, so "active" gives UNKNOWN__.
            return BrandStatus.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
