/*
 * Holds the field-less GraphQL object type AddressField, also exposed as a Java static field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class AddressFieldType {
    companion object{
        val addressFieldType: ObjectType = ObjectType.Builder("AddressField")
            .build()
        @JvmField val type: ObjectType = addressFieldType
    }
}
