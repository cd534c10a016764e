/*
 * Companion exposes one ObjectType descriptor named Inventory, built once and shared.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class InventoryType {
  companion object {
    val type = ObjectType.Builder("Inventory").build()
  }
}
