/*
 * Holds the schema object type "ImageContent", built with only its name set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ImageContentType {
    companion object {
        val type: ObjectType = ObjectType.Builder("ImageContent").build()
    }
}
