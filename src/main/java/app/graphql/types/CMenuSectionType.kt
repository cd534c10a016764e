/*
 * Declares the CMenuSection object type by name only, with no fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CMenuSectionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMenuSection").build()
  }
}
