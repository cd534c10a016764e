/*
 * Holds one shared ObjectType descriptor for StoreOrderCardWithPagination, built from its name
 * alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class StoreOrderCardWithPagination() {
  companion object {
    val storeOrderCardWithPagination: ObjectType =
        ObjectType.Builder("StoreOrderCardWithPagination").build()
  }
}
