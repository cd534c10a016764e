/*
 * Maps the GraphQL enum FilterItemValueTypes to Kotlin values, with UNKNOWN__ catching any raw
 * value the schema list lacks.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class FilterItemValueTypes (val rawValue: String) {
    BOOLEAN("BOOLEAN"),
    STRING("STRING"),
    NUMBER("NUMBER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "FilterItemValueTypes", listOf("BOOLEAN", "STRING", "NUMBER")
        )

        fun knownValues(): Array<FilterItemValueTypes> = arrayOf(BOOLEAN, STRING, NUMBER)

        /**
         * Exact, case-sensitive match, so "boolean" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): FilterItemValueTypes = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
