/*
 * Requests walletByAuth with no arguments and applies the shared AccountsSelections, imported here
 * as WalletSelections, through an inline fragment on Wallet.
 */
package app.graphql.selections

import app.graphql.selections2.AccountsSelections as WalletSelections
import app.graphql.types.StringType
import app.graphql.types.WalletType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selection set for walletByAuth query.
 */
object WalletQuery {
    
    /**
     * __typename lets the parser match the Wallet type condition before it applies the shared
     * selections.
     */
    private val walletTypeFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Wallet", listOf("Wallet")).selections(WalletSelections.selections).build()
    )
    
    /**
     * The wallet field is nullable, so a null result skips every fragment field.
     */
    private val walletSelections = listOf(
        CompiledField.Builder("walletByAuth", WalletType.type)
            .selections(walletTypeFields)
            .build()
    )
    
    fun getWalletSelections(): List<CompiledSelection> = walletSelections
}
