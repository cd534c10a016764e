/*
 * Builds the GraphQL object type "Configuration" once as a shared companion value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ConfigurationType {
    companion object {
        val configurationType = ObjectType.Builder("Configuration").build()
    }
}
