/*
 * Holds the schema object type descriptor named IconButtonItemData for reuse.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class IconButtonItemDataType {

    companion object {
        val type: ObjectType = ObjectType.Builder("IconButtonItemData").build()
    }
}
