package com.solbenex.cofe.ui.wallet.data

import app.currency.CurrencyFormatter
import app.graphql2.GetWalletQuery
import app.wallet.AccountSummary
import app.wallet.Credit
import app.wallet.CreditType
import app.wallet.TopUp
import app.wallet.Wallet
import datetime.DateFormatter

internal class WalletMapper(
    private val topUpMapper: LoyaltyTierMapper,
    private val currencyFormatter: CurrencyFormatter
) {

    private val dateFormatter = DateFormatter()

    private fun toLoyaltyTiers(loyaltyTiers: List<GetWalletQuery.LoyaltyTier>?): List<TopUp> {
        // Tiers are sorted by sortOrderValue before mapping, so the list order follows the server
        // ranking, not response order.
        return loyaltyTiers?.sortedBy { it.sortOrderValue }?.map { topUpMapper.toTier(it) } ?: emptyList()
    }

    /**
     * Every field is optional; a missing wallet account gives an empty id and no credits instead
     * of failing.
     */
    fun toWallet(data: GetWalletQuery.Data): Wallet {
        val walletAccount = data.walletPageValue?.walletAccountValue
        val id = walletAccount?.idValue ?: ""
        val total = currencyFormatter.format2(walletAccount?.totalValue)
        // The summary's capped amount is the discovery amount, not a separate cap field.
        val capped = currencyFormatter.format2(walletAccount?.discoveryAmountValue)
        // Credits are added in a fixed order: Regular, Discovery, Referral, Cashback, each only
        // when its amount is non-null.
        val credits = mutableListOf<Credit>()

        walletAccount?.regularAmountValue?.let {
            credits.add(Credit(type = CreditType.Regular, value = currencyFormatter.format2(it)))
        }
        walletAccount?.discoveryAmountValue?.let {
            val value = currencyFormatter.format2(it)
            // Expiry dates use day/month/year, e.g. 5 March 2024 becomes "05/03/2024"; a null
            // expiry leaves expiresOn null.
            val expiresOn = walletAccount.discoveryAmountExpiresOnValue?.let { date ->
                dateFormatter.format(date.time, "dd/MM/yyyy")
            }
            // For expiring credits, value and capped hold the same formatted amount.
            credits.add(Credit(
                type = CreditType.Discovery,
                value = currencyFormatter.format2(it),
                capped = value,
                expiresOn = expiresOn?.formatted
            ))
        }
        walletAccount?.referralAmountValue?.let {
            val value = currencyFormatter.format2(it)
            val expiresOn = walletAccount.referralAmountExpiresOnValue?.let { date ->
                dateFormatter.format(date.time, "dd/MM/yyyy")
            }
            credits.add(Credit(
                type = CreditType.Referral,
                value = currencyFormatter.format2(it),
                capped = value,
                expiresOn = expiresOn?.formatted
            ))
        }
        walletAccount?.cashbackAmountValue?.let {
            val value = currencyFormatter.format2(it)
            val expiresOn = walletAccount.cashbackAmountExpiresOnValue?.let { date ->
                dateFormatter.format(date.time, "dd/MM/yyyy")
            }
            credits.add(Credit(
                type = CreditType.Cashback,
                value = currencyFormatter.format2(it),
                capped = value,
                expiresOn = expiresOn?.formatted
            ))
        }

        val account = AccountSummary(
            id = id,
            total = total,
            capped = capped,
            credits = credits
        )

        // Null tier entries are removed before sorting so the sort key is never read from null.
        val loyalityTiers = toLoyaltyTiers(data.walletPageValue?.loyaltyTiersValue?.filterNotNull())

        val wallet = Wallet(
            account = account,
            loyalityTiers = loyalityTiers
        )

        return wallet
    }
}
