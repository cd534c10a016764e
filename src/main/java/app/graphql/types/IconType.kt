/*
 * Exposes the GraphQL object type Icon as one companion-level ObjectType value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class IconType() {
  companion object {
    /**
     * Icon
     */
    val type: ObjectType = ObjectType.Builder("Icon").build()
  }
}
