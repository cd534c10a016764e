/*
 * Companion holds one ObjectType descriptor named Customer, built once and shared.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerType {
  companion object {
    val type = ObjectType.Builder("Customer").build()
  }
}
