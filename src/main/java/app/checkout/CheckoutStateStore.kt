/*
 * Holds checkout state in memory: the cart state, the list of countries with the selected one, and
 * a pagination cache of home sections. Callers write through the setters and read back through the
 * getters; nothing is loaded or saved elsewhere. Each piece is cleared on its own: reset drops
 * only the countries and the selected country, leaving the cart and cache intact.
 */
package app.checkout

import com.telvinia.store.ui.storecheckout.CartStateInfo as CartState
import app.sections.HomeSection
import app.sections.PaginationCache
import country.Country

class CheckoutStateStore : CheckoutStore {
    private var cartState: CartState? = null
    private var cache: PaginationCache? = null
    private var countries: List<Country> = emptyList()
    private var selectedCountry: Country? = null

    @Synchronized
    override fun setCartState(cartState: CartState) {
        this.cartState = cartState
    }


    override fun clearCartState() {
        cartState = null
    }

    override fun reset() {
        countries = emptyList()
        selectedCountry = null
    }

    // The first page replaces the cache; later pages are appended to the cached sections.
    override fun mergeCache(cache: PaginationCache) {
        val newPaginated = cache.paginatedSections

        if (newPaginated.currentPage == 1) {
            this.cache = cache
            return
        }

        // Cached sections come first and the new page's sections follow; with no cache yet, only
        // the new page's sections are kept.
        val merged = mutableListOf<HomeSection>()
        merged += this.cache?.paginatedSections?.sections ?: emptyList()
        merged += newPaginated.sections

        // The stored cache takes the incoming page's metadata but the merged section list. For
        // example, cached [A, B] plus page 2 with [C] stores page 2 with [A, B, C].
        this.cache = cache.copy(
            paginatedSections = newPaginated.copy(
                sections = merged
            )
        )
    }

    override fun setCountries(countries: List<Country>) {
        this.countries = countries
    }

    override fun setSelectedCountry(country: Country?) {
        selectedCountry = country
    }

    override fun getCartState(): CartState? {
        return cartState
    }

    override fun getCountries(): List<Country> {
        return countries
    }

    override fun getSelectedCountry(): Country? {
        return selectedCountry
    }

    override fun getCache(): PaginationCache? {
        return cache
    }

    override fun clearCache() {
        cache = null
    }
}
