/*
 * Defines one Apollo ObjectType named "SuggestBrandPayload", reachable under two companion names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SuggestBrandPayloadType {
    companion object {
        val suggestBrandPayloadType: ObjectType = ObjectType.Builder("SuggestBrandPayload").build()
        @JvmField val type: ObjectType = suggestBrandPayloadType
    }
}
