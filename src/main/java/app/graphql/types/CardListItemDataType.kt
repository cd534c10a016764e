/*
 * Exposes one ObjectType descriptor named CardListItemData through the companion's type property.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CardListItemDataType {
  companion object {
    val type = ObjectType.Builder("CardListItemData").build()
  }
}
