/*
 * Exposes the object-type descriptor named QuickOrderItem, built with no further settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class QuickOrderItemType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QuickOrderItem").build()
  }
}
