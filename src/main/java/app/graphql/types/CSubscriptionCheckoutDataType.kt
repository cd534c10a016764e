/*
 * Holds one Apollo ObjectType descriptor named CSubscriptionCheckoutData, built once and returned
 * by getType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CSubscriptionCheckoutDataType {
  companion object {
    @JvmField val type = ObjectType.Builder(name = "CSubscriptionCheckoutData").build()

    public fun getType(): ObjectType = type
  }
}
