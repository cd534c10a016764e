/*
 * Maps one wallet settings entry to a LiteWalletAccount, using an empty currency id when none is
 * given.
 */
package com.solbenex.cofe.ui.wallet.data

import app.graphql2.WalletSettingsLiteQuery
import app.wallet.LiteWalletAccount

internal class WalletAccountMapper {

    fun toAccount(data: WalletSettingsLiteQuery.WalletSettingsLite): LiteWalletAccount {
        val id = data.id
        val currencyId = data.currencyId ?: ""
        val amount = data.total?.toString()?.toDouble() ?: 0.0
        val account = LiteWalletAccount(
            id = id,
            currencyId = currencyId,
            totalAmount = amount
        )
        return account
    }
}
