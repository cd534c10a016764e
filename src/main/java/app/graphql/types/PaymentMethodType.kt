/*
 * Schema descriptor for GraphQL object type PaymentMethod, built from its name only.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class PaymentMethodType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentMethod").build()
  }
}
