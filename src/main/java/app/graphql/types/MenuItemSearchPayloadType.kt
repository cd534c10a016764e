/*
 * Schema descriptor for GraphQL object type MenuItemSearchPayload, built from its name only.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class MenuItemSearchPayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("MenuItemSearchPayload").build()
  }
}
