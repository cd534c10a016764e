/*
 * Keeps one ObjectType descriptor for the schema type StoreCheckoutData.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class StoreCheckoutDataType() {
  companion object {
    val storeCheckoutDataType: ObjectType = ObjectType.Builder("StoreCheckoutData").build()
  }
}
