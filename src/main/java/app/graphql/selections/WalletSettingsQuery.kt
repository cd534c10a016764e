/*
 * Describes the selection tree for the walletSettingsLite query, which returns the customer's
 * wallet accounts with each account's id, total and currency id.
 */
package app.graphql.selections

import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.WalletAccountLiteType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object WalletSettingsQuery {
    private val walletFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "total", type = CurrencyValueType.type).build(),
        CompiledField.Builder(name = "currencyId", type = IdType.type).build(),
    )

    /**
     * walletSettingsLite takes no arguments and is a nullable list whose entries may be null; only
     * id is required on each account.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "walletSettingsLite", type = WalletAccountLiteType.type.list())
            .selections(walletFieldSelections)
            .build()
    )
}
