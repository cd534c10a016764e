package marketplace

import com.telvinia.store.ui.home.marketplace.model.RemoteCountry
import country.Country
import model.MarketplaceViewItem

/**
 * Maps the store's marketplace countries: API response to [Country], and [Country] to its list row.
 */
class MarketplaceMapper {

    fun toCountry(countryResponse: RemoteCountry): Country = with(countryResponse) {
        Country(id, isoCode, name, vatRate, icon, default, currency.toDomainCurrency(), codFee)
    }

    fun map(country: Country): Country = country

    fun map(country: Country, isSelected: Boolean): MarketplaceViewItem =
        MarketplaceViewItem(country.id, country.name, country.icon, isSelected)
}
