/*
 * Declares a GraphQL object type that has only a name; type and labels refer to the same instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BrandLocationInfoLabels {
    companion object {
        val labels: ObjectType = ObjectType.Builder("BrandLocationInfoLabels").build()
        @JvmField val type: ObjectType = labels
    }
}
