/*
 * Exposes one shared GiftCardsForCustomer ObjectType, as a Java static field and through getType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class GiftCardsForCustomerType {
  public companion object {
    @JvmField val type = ObjectType.Builder("GiftCardsForCustomer").build()

    public fun getType(): ObjectType = type
  }
}
