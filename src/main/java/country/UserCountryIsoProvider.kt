package country

import app.checkout.CheckoutStore
import com.telvinia.country.CountryManager

/** The country ISO code the store's requests carry: the chosen marketplace country, else the app's country. */
interface UserCountryIsoProvider {
    suspend fun countryIso(): String?
}

class UserCountryIsoProviderImpl(
    private val checkoutStore: CheckoutStore,
    private val countryManager: CountryManager,
) : UserCountryIsoProvider {
    override suspend fun countryIso(): String? =
        checkoutStore.getSelectedCountry()?.code ?: countryManager.selectedCountryCode.ifEmpty { null }
}
