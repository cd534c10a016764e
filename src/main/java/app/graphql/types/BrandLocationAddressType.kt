/*
 * Builds one Apollo schema object type named BrandLocationAddress and exposes that same instance
 * under three companion names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BrandLocationAddressType {
    companion object {
        val brandLocationAddressType: ObjectType = ObjectType.Builder("BrandLocationAddress").build()
        @JvmField val brandLocationAddress: ObjectType = brandLocationAddressType
        @JvmField val type: ObjectType = brandLocationAddressType
    }
}
