/*
 * Builds the GraphQL object type "Brand" once, and both brand and type point to that same
 * instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BrandType {
    companion object {
        val brandType = ObjectType.Builder("Brand").build()
        @JvmField val brand: ObjectType = brandType
        @JvmField val type: ObjectType = brandType
    }
}
