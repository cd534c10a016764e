/*
 * Holds one shared ObjectType named CSubscriptionCustomerTransaction, created once in the
 * companion and returned by getType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CSubscriptionCustomerTransactionType {
  companion object {
    @JvmField val type: ObjectType = ObjectType.Builder(
        "CSubscriptionCustomerTransaction"
    ).build()

    fun getType(): ObjectType = type
  }
}
