/*
 * Holds the MenuItemSearchResultMatches schema object type, built once with no further builder
 * settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class MenuItemSearchResultMatchesType {
    companion object {
        val type: ObjectType = ObjectType.Builder("MenuItemSearchResultMatches").build()
    }
}
