package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds only the schema type name "CustomerUsedPerk", used to identify this object type.
 */
class CustomerUsedPerkType {
    companion object {
        /**
         * The ObjectType associated with this Kotlin class.
         */
        val type: ObjectType = ObjectType.Builder("CustomerUsedPerk").build()
    }
}
