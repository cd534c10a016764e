/*
 * Exposes the schema object type EmptyData, built without any further configuration.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class EmptyDataType {
    companion object {
        val type: ObjectType = ObjectType.Builder("EmptyData").build()
    }
}
