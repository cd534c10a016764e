/*
 * Holds the schema object type "DeliveryAddress", built with only its name set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class DeliveryAddressType {
    companion object {
        val type: ObjectType = ObjectType.Builder("DeliveryAddress").build()
    }
}
