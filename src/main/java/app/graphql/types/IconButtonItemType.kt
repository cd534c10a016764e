/*
 * Holds the GraphQL object type IconButtonItem, built with no fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class IconButtonItemType {
    companion object{
        val iconButtonItemType: ObjectType = ObjectType.Builder("IconButtonItem")
            .build()
    }
}
