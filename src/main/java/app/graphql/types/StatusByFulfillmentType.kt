/*
 * Defines one Apollo ObjectType named "StatusByFulfillmentType", reachable under two companion
 * names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class StatusByFulfillmentType {
    companion object {
        val statusByFulfillmentType: ObjectType = ObjectType.Builder("StatusByFulfillmentType").build()
        @JvmField val type: ObjectType = statusByFulfillmentType
    }
}
