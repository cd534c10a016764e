/*
 * Exposes a schema descriptor for the WalletAccountLite GraphQL object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class WalletAccountLiteType {
  companion object {
    val type: ObjectType = ObjectType.Builder("WalletAccountLite").build()
  }
}
