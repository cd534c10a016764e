package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerWalletAccountType {
  companion object {
    /**
     * Registers the "CustomerWalletAccount" type name; no fields are declared here.
     */
    val type: ObjectType = ObjectType.Builder("CustomerWalletAccount").build()
  }
}
