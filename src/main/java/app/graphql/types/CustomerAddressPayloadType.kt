/*
 * Exposes the schema object type CustomerAddressPayload, built without any extra settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerAddressPayloadType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CustomerAddressPayload").build()
    }
}
