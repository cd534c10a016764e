package currencydata

import app.checkout.CheckoutStore
import app.currency.CofeCurrency
import app.currency.CurrencyProvider
import app.currency.CurrencySymbol
import com.telvinia.country.CountryManager

/**
 * The store's currency: that of the marketplace country selected in the checkout state, else the
 * app country's currency.
 */
class CountryCurrencyRepository(
    private val checkoutStore: CheckoutStore,
    private val countryManager: CountryManager,
) : CurrencyProvider {
    override val currency: CofeCurrency
        get() {
            val appCurrency = countryManager.currency
            val storeCurrency = checkoutStore.getSelectedCountry()?.currency ?: return appCurrency
            return CofeCurrency(
                storeCurrency.code,
                appCurrency.decimalPlaces,
                CurrencySymbol(storeCurrency.symbol, storeCurrency.symbol, storeCurrency.symbol)
            )
        }
}
