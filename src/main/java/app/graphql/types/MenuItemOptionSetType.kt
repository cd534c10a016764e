/*
 * Exposes an object-type descriptor named CMenuItemOptionSet, not MenuItemOptionSet.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class MenuItemOptionSetType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CMenuItemOptionSet").build()
  }
}
