/*
 * Holds only the schema descriptor for the StoreOrder object type, built with no fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class StoreOrderType {
  companion object {
    val type = ObjectType.Builder(name = "StoreOrder").build()
  }
}
