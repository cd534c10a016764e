/*
 * Holds a schema type descriptor named StoreOrderProduct, built with default builder settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class StoreOrderProductType {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoreOrderProduct").build()
  }
}
