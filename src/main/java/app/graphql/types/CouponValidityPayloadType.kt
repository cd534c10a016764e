/*
 * Exposes one shared GraphQL object type named CouponValidityPayload.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type for CouponValidityPayload
 *
 */
class CouponValidityPayloadType {

    companion object {
        /**
         * Built once, from a name alone.
         */
        val payloadType: ObjectType = ObjectType.Builder("CouponValidityPayload").build()
    }
}
