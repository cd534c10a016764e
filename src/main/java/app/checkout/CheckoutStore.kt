/*
 * Contract for the checkout state store: cart state, countries with the current selection, and
 * paged home-section cache, each with its own setter, getter or clearing call.
 */
package app.checkout

import com.telvinia.store.ui.storecheckout.CartStateInfo as CartState
import app.sections.PaginationCache
import country.Country

interface CheckoutStore {

    fun setCartState(cartState: CartState)

    fun clearCartState()

    fun reset()

    fun mergeCache(cache: PaginationCache)

    fun setCountries(countries: List<Country>)

    fun setSelectedCountry(country: Country?)

    fun getCartState(): CartState?

    fun getCountries(): List<Country>

    fun getSelectedCountry(): Country?

    fun getCache(): PaginationCache?

    fun clearCache()
}
