/*
 * Holds the schema descriptor for the GraphQL Wallet object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class WalletType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Wallet").build()
  }
}
