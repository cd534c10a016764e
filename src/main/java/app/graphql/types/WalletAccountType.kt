/*
 * Companion exposes one ObjectType descriptor named WalletAccount, built once and shared.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class WalletAccountType {
  companion object {
    val type = ObjectType.Builder("WalletAccount").build()
  }
}
