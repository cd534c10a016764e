package com.solbenex.cofe.ui.wallet.data

import app.graphql2.WalletSettingsLiteQuery
import app.wallet.LiteWalletAccount

internal class WalletAccountMapper {

    fun toAccount(data: WalletSettingsLiteQuery.WalletSettingsLite): LiteWalletAccount {
        val id = data.idValue
        val currencyId = data.currencyIdValue ?: ""
        val amount = data.totalValue?.toString()?.toDouble() ?: 0.0
        val account = LiteWalletAccount(
            id = id,
            currencyId = currencyId,
            capped = amount
        )
        return account
    }
}
