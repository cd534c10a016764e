/*
 * Converts the wallet query response into a Wallet. The wallet account becomes an AccountSummary
 * with a formatted total, a capped amount and a list of credits. The loyalty tiers become TopUps
 * through LoyaltyTierMapper after null entries are dropped and the rest are sorted. Expiry dates
 * are rendered as dd/MM/yyyy strings.
 */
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
        // Tiers are sorted by sortOrder before mapping, so the list order follows the server
        // ranking, not response order.
        return loyaltyTiers?.sortedBy { it.sortOrder }?.map { topUpMapper.toTier(it) } ?: emptyList()
    }

    /**
     * A missing walletPage or walletAccount is not an error: it yields an empty id, formatter
     * output for null totals, no credits and no top-ups.
     */
    fun toWallet(data: GetWalletQuery.Data): Wallet {
        val walletAccount = data.walletPage?.walletAccount
        val id = walletAccount?.id ?: ""
        val total = currencyFormatter.format(walletAccount?.total)
        // capped reuses discoveryAmount, the same value that the Discovery credit below shows.
        val capped = currencyFormatter.format(walletAccount?.discoveryAmount)
        val credits = mutableListOf<Credit>()

        walletAccount?.regularAmount?.let {
            credits.add(Credit(type = CreditType.Regular, amount = currencyFormatter.format(it)))
        }
        walletAccount?.discoveryAmount?.let {
            val value = currencyFormatter.format(it)
            val expiresOn = walletAccount.discoveryAmountExpiresOn?.let { date ->
                dateFormatter.format(date.time, "dd/MM/yyyy")
            }
            // amount and nearestAmount both hold the same formatted string, and
            // nearestExpirationDate is null when no expiry date is given.
            credits.add(Credit(
                type = CreditType.Discovery,
                amount = currencyFormatter.format(it),
                nearestAmount = value,
                nearestExpirationDate = expiresOn
            ))
        }
        walletAccount?.referralAmount?.let {
            val value = currencyFormatter.format(it)
            val expiresOn = walletAccount.referralAmountExpiresOn?.let { date ->
                dateFormatter.format(date.time, "dd/MM/yyyy")
            }
            credits.add(Credit(
                type = CreditType.Referral,
                amount = currencyFormatter.format(it),
                nearestAmount = value,
                nearestExpirationDate = expiresOn
            ))
        }
        walletAccount?.cashbackAmount?.let {
            val value = currencyFormatter.format(it)
            val expiresOn = walletAccount.cashbackAmountExpiresOn?.let { date ->
                dateFormatter.format(date.time, "dd/MM/yyyy")
            }
            credits.add(Credit(
                type = CreditType.Cashback,
                amount = currencyFormatter.format(it),
                nearestAmount = value,
                nearestExpirationDate = expiresOn
            ))
        }

        val account = AccountSummary(
            id = id,
            total = total,
            capped = capped,
            credits = credits
        )

        // Null tiers are filtered out here, so toLoyaltyTiers only sorts and maps real entries.
        val loyalityTiers = toLoyaltyTiers(data.walletPage?.loyaltyTiers?.filterNotNull())

        val wallet = Wallet(
            account = account,
            topUps = loyalityTiers
        )

        return wallet
    }
}
