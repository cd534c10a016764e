/*
 * Builds wallet settings from WalletRepository's accounts and the stored use-credit-first
 * preference. Accounts are filtered, then mapped to WalletAccount using CountryManager lookups
 * keyed by each account's currency id. They are then ordered so the selected one leads.
 */
package com.solbenex.cofe.ui.wallet.domain

import app.currency.CurrencyFormatter
import app.wallet.WalletAccount
import app.wallet.WalletSettings
import app.repository.UserPreferences
import com.telvinia.core.ext.orFalse
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.wallet.LocalizedWalletStrings
import com.solbenex.cofe.ui.wallet.data.WalletRepository
import com.solbenex.helpers.getCountryDisplayName
import kotlinx.coroutines.CoroutineDispatcher

internal class GetWalletSettingsUseCase(
    private val walletRepository: WalletRepository,
    private val countryManager: CountryManager,
    private val dataManager: UserPreferences,
    private val walletResourceProvider: LocalizedWalletStrings,
    private val cofeCurrencyFormatter: CurrencyFormatter,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<Unit, WalletSettings>(ioDispatcher) {

    override suspend fun execute(parameters: Unit): WalletSettings {
        // Throws IllegalStateException before any repository call when no country is chosen,
        // because the selected currency id drives both the filter and the selection flag.
        check(countryManager.hasSelectedCountry()) { "Country is null" }
        val currentCountryId = countryManager.getSelectedCurrencyId()
        val walletAccounts = walletRepository.getWalletAccounts()
        // Keeps accounts with a balance plus the current currency's account even when empty; an
        // empty account in another currency is dropped.
        val allMethods = walletAccounts.filter { it.hasBalance() || it.currencyId == currentCountryId }
            .map { methodDto ->
                val country = countryManager.findCountryByCurrencyId(methodDto.currencyId)
                val formattedBalance = cofeCurrencyFormatter.formatWithCurrency(methodDto.totalAmount, country.addressFormat)
                val countryName = country.info.countryName.getCountryDisplayName()
                WalletAccount(
                    id = methodDto.id,
                    totalAmount = formattedBalance,
                    country = walletResourceProvider.getCountryDescription(countryName),
                    countryImageUrl = country.countryLocale,
                    isSelected = country.currencyName == currentCountryId
                )
            }.sortedWith(BalanceComparator())
        // With no session info this reads as false, so credits are not preselected.
        val useCreditFirst = dataManager.sessionInfo?.useCreditFirst.orFalse()
        return WalletSettings(
            isUseCreditsChecked = useCreditFirst,
            walletAccounts = allMethods
        )
    }

    private class BalanceComparator : Comparator<WalletAccount> {
        override fun compare(o1: WalletAccount, o2: WalletAccount): Int {
            // Puts selected accounts first: with o1 selected and o2 not, compareValues(false,
            // true) is negative, so o1 sorts first. sortedWith is stable, so all other accounts
            // keep repository order.
            return compareValues(o2.isSelected, o1.isSelected) // Chosen account first
        }
    }
}
