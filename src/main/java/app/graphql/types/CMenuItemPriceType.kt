/*
 * Declares the CMenuItemPrice GraphQL object type as a bare Apollo descriptor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CMenuItemPriceType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMenuItemPrice").build()
  }
}
