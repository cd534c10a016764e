/*
 * Holds an Apollo ObjectType named CountryConfigurationChatWithUsOption, also exposed as the
 * static field type for Java callers.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CountryConfigurationChatWithUsOptionType {
    companion object {
        val countryConfigurationChatWithUsOptionType: ObjectType = ObjectType.Builder("CountryConfigurationChatWithUsOption").build()
        @JvmField val type: ObjectType = countryConfigurationChatWithUsOptionType
    }
}
