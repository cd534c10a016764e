package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The schema name starts lowercase, "locationsInRadiusLiteResponse", and must match the server
 * spelling exactly.
 */
class LocationsInRadiusLiteResponseType {
    companion object {
        /**
         * The ObjectType associated with this Kotlin class.
         */
        val type: ObjectType = ObjectType.Builder("locationsInRadiusLiteResponse").build()
    }
}
