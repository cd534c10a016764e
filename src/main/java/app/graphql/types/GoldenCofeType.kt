/*
 * Holds the schema object type "GoldenCofe", built with only its name set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class GoldenCofeType {
    companion object {
        val type: ObjectType = ObjectType.Builder("GoldenCofe").build()
    }
}
