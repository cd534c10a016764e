/*
 * Exposes the field-less GraphQL object type CountryConfigurationLookupPayload through the
 * companion's type value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CountryConfigurationLookupPayloadType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CountryConfigurationLookupPayload").build()
    }
}
