/*
 * Builds the MenuItemSearchResult GraphQL object type once; type exposes that same instance as a
 * Java static field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * MenuItemSearchResult entity
 */
class MenuItemSearchResultType {
  companion object {
    val menuItemSearchResultType: ObjectType = ObjectType.Builder("MenuItemSearchResult").build()
    @JvmField val type: ObjectType = menuItemSearchResultType
  }
}
