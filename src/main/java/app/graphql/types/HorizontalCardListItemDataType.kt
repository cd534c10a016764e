/*
 * Registers the HorizontalCardListItemData object type by its schema name alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class HorizontalCardListItemDataType {
  companion object {
    val type: ObjectType = ObjectType.Builder("HorizontalCardListItemData").build()
  }
}
