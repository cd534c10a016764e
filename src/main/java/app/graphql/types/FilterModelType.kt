/*
 * Holds the schema object type descriptor named FilterModel for reuse.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class FilterModelType {

    companion object {
        val type: ObjectType = ObjectType.Builder("FilterModel").build()
    }
}
