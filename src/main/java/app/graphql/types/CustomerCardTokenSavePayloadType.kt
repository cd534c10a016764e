/*
 * Holds the schema object type descriptor named CustomerCardTokenSavePayload, built with no extra
 * builder settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerCardTokenSavePayloadType {

    companion object {
        val type: ObjectType = ObjectType.Builder("CustomerCardTokenSavePayload").build()
    }
}
