/*
 * Exposes one shared Apollo ObjectType descriptor named GiftCardPayload via companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class GiftCardPayloadType {
    companion object {
        val giftCardPayload: ObjectType = ObjectType.Builder(name = "GiftCardPayload").build()
    }
}
