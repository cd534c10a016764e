/*
 * Holds the GraphQL object type descriptor for PaymentInfo; only its name is set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class PaymentInfoTypeHolder {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentInfo").build()
  }
}
