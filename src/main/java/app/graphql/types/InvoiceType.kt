/*
 * Provides one shared ObjectType descriptor named Invoice, built with no extra options.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class InvoiceType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Invoice").build()
  }
}
