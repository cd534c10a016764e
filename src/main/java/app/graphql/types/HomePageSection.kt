/*
 * Exposes the field-less GraphQL object type HomePageSection through the companion's type value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class HomePageSection {
    companion object {
        val type: ObjectType = ObjectType.Builder("HomePageSection").build()
    }
}
