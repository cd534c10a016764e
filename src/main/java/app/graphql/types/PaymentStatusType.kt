/*
 * Exposes an ObjectType descriptor named PaymentStatus, built with default settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class PaymentStatusType {
  companion object {
    val type = ObjectType.Builder("PaymentStatus").build()
  }
}
