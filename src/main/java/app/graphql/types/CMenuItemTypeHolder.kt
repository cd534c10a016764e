/*
 * Holds the GraphQL object type descriptor for CMenuItem; only its name is set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CMenuItemTypeHolder {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMenuItem").build()
  }
}
