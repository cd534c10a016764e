/*
 * Declares the GraphQL object type LoyaltyTierWallet for the Apollo runtime.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class LoyaltyTierWalletType {
  companion object {
    val type = ObjectType.Builder("LoyaltyTierWallet").build()
  }
}
