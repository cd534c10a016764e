/*
 * Reconciles the repository's saved country with the country manager's selected code. When they
 * already match, it returns at once. Otherwise it fetches the country list, lets
 * SelectMarketplaceUseCase pick one and saves that pick, then clears the stored countries if the
 * code differed. The result is always success, so a failed fetch or a null pick leaves the saved
 * country unchanged.
 */
package com.telvinia.store.ui.home.marketplace.usecase

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.country.CountryManager
import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.marketplace.model.CountryFilterRequest
import com.telvinia.store.ui.home.usecase.StoreBaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class ConfigureMarketplaceUseCase(
    private val storeHomeRepository: StoreHomeRepository,
    private val selectMarketplaceUseCase: SelectMarketplaceUseCase,
    private val countryManager: CountryManager,
    coroutineDispatcher: CoroutineDispatcher
) : StoreBaseUseCase<Unit, Unit>(coroutineDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, Unit> {
        val savedCountry = storeHomeRepository.getSavedCountry()
        if (savedCountry != null && countryManager.selectedCountryCode == savedCountry.code) {
            return CofeResult.SuccessResult(Unit)
        }

        // Past the early return this is true unless both the saved country and the selected code
        // are null, because matching codes were already handled above.
        val hasCountryChanged = countryManager.selectedCountryCode != savedCountry?.code
        val countryList = storeHomeRepository.getCountries(CountryFilterRequest())
        if (countryList is CofeResult.SuccessResult) {
            val selectedCountry = selectMarketplaceUseCase(
                GetUserSelectedCountryInput(countryList.data, hasCountryChanged)
            )
            if (selectedCountry != null) {
                storeHomeRepository.saveCountry(selectedCountry)
            }
        }

        if (hasCountryChanged) {
            storeHomeRepository.clearCountries()
        }

        return CofeResult.SuccessResult(Unit)
    }

}
