/*
 * Builds the wallet for the selected address's country. It fetches repository wallet data by the
 * selected currency id and overlays discovery campaign status and discovery brands. A selected
 * address is required. Missing discovery data falls back to a disabled flag and no brands instead
 * of stopping the wallet load.
 */
package com.solbenex.cofe.ui.wallet.domain

import app.discovery.CampaignDetails
import app.discovery.DiscoveryBrand
import result.getOrNull as getDataOrNull
import app.wallet.Wallet
import com.telvinia.address.AddressManager
import com.telvinia.country.CountryManager
import com.telvinia.core.ext.orFalse
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.cofe.ui.discovery.domain.GetDiscoveryCountryUseCase
import com.solbenex.cofe.ui.wallet.data.WalletRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class GetWalletUseCase(
    private val getDiscoveryInfoUseCase: SuspendUseCase<GetDiscoveryCountryUseCase.Params, CampaignDetails>,
    private val getDiscoveryBrandsUseCase: SuspendUseCase<Unit, List<DiscoveryBrand>>,
    private val walletRepository: WalletRepository,
    private val addressManager: AddressManager,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<Unit, Wallet>(ioDispatcher) {

    override suspend fun execute(parameters: Unit): Wallet {
        // Throws IllegalStateException when no address is chosen, because the address's country
        // code is needed for the discovery lookup.
        check(addressManager.hasSelectedAddress) { "Address is null" }
        val countryIso = addressManager.requireSelectedAddress().countryCode
        val countryId = countryManager.getSelectedCurrencyId()
        val discoveryInfo = getDiscoveryInfoUseCase(
            GetDiscoveryCountryUseCase.Params(
                countryIso = countryIso
            )
        ).getDataOrNull()
        // A null result or null isActive both give false.
        val isDiscoveryEnabled = discoveryInfo?.isActive.orFalse()
        // A null result becomes an empty list.
        val brands = getDiscoveryBrandsUseCase().getDataOrNull().orEmpty()
        // copy keeps every repository field except brands and isDiscoveryEnabled, which come from
        // the discovery calls above.
        return walletRepository.getWallet(countryId).copy(
            brands = brands,
            isDiscoveryEnabled = isDiscoveryEnabled
        )
    }
}
