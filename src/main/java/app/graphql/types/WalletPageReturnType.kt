/*
 * Holds an Apollo ObjectType whose schema name, walletPageReturn, starts lowercase.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class WalletPageReturnType {
    companion object {
        val walletPageReturnType: ObjectType = ObjectType.Builder("walletPageReturn").build()
    }
}
