package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderItemType {
  /**
   * A GraphQL Object type definition.
   */
  companion object {
    /**
     * Type descriptor only; builds an object type carrying just the schema name.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "OrderItem"
    ).build()
  }
}
