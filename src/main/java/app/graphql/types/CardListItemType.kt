/*
 * Holds the schema descriptor for the GraphQL CardListItem object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CardListItemType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CardListItem").build()
  }
}
