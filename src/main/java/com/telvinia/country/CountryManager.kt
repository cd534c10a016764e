/*
 * Keeps an in-memory list of `Country` records, the selected country and a separately chosen map
 * location. `setCountries` replaces the list wholesale, and `selectCountry` then looks up a code
 * in it and publishes the chosen country's `currencyName` on `selectionEvents` from a coroutine
 * launched on the injected dispatcher. Selection is ignored while the list is empty, so the list
 * has to be loaded first. Lookups return an empty `Country()` instead of null when nothing
 * matches, and the derived getters fall back to empty strings or default objects.
 */
package com.telvinia.country

import com.telvinia.country.CountryConfigChatWithUs as ChatWithUsConfig

import com.telvinia.core.events.EventBus
import com.telvinia.core.events.EventSource
import app.currency.CofeCurrency
import app.currency.CurrencyProvider
import geo.GeoPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the available countries, the selected country and the selected location, and
 * publishes country selection changes.
 */
class CountryManager(ioDispatcher: CoroutineDispatcher) : CurrencyProvider {

    // ── Country list state ───────────────────────────────────────────────────

    private val mutableCountries: MutableList<Country> = mutableListOf()

    /**
     * Returns the live backing list rather than a copy, so readers see every later `setCountries`
     * change.
     */
    val countries: List<Country> get() = mutableCountries
    /**
     * Public setter: assigning here directly skips the event that `selectCountry` emits.
     */
    var selectedCountry: Country? = null

    // ── Selection dispatch ───────────────────────────────────────────────────

    private val scope = CoroutineScope(ioDispatcher)
    private val selectionEventBus = EventBus<String>(10)

    val selectionEvents: EventSource<String> get() = selectionEventBus

    // ── Map location state ───────────────────────────────────────────────────

    /** Identifier of the selected location. */
    var selectedCountryId: String = ""
        /**
         * Set only by `setSelectedLocation`, which stores the location id it is given,
         * independently of `selectedCountry`.
         */
        private set

    /** Coordinates of the selected location. Starts at [defaultLocation]. */
    var location: GeoPoint = defaultLocation
        /**
         * Keeps `defaultLocation` until `setSelectedLocation` is first called.
         */
        private set
    /**
     * Falls back to a default config when no country is selected.
     */
    val chatConfig: ChatWithUsConfig
        get() = selectedCountry?.chatWithUsConfig ?: ChatWithUsConfig()

    /** The selected country, or an empty one when none is selected. */
    val selectedCountryOrDefault: Country
        get() = selectedCountry ?: Country()

    /** Country identifier of the currently selected country. Empty string when not selected. */
    val selectedCountryCode: String get() = selectedCountry?.countryId ?: ""

    val selectedCurrencyId: String get() = selectedCountry?.currencyName ?: ""

    val hasCountries: Boolean get() = mutableCountries.isNotEmpty()

    val hasSelectedCountry: Boolean get() = selectedCountry != null

    // The function forms many callers use.
    fun hasSelectedCountry(): Boolean = hasSelectedCountry
    @JvmName("selectedCountryIdOf") fun getSelectedCountryId(): String = selectedCountryId
    @JvmName("selectedCountryOrDefaultOf") fun getSelectedCountryOrDefault(): Country = selectedCountryOrDefault
    @JvmName("selectedCurrencyIdOf") fun getSelectedCurrencyId(): String = selectedCurrencyId

    // ── CurrencyProvider ─────────────────────────────────────────────────────

    override val currency: CofeCurrency
        get() = selectedCountryOrDefault.addressFormat

    // ── Country resolvers ────────────────────────────────────────────────────

    private fun isDifferentCountry(countryCode: String): Boolean {
        // With nothing selected, `selectedCountryCode` is empty, so any non-empty code counts as
        // different.
        return selectedCountryCode != countryCode
    }

    private fun logCountry(country: Country?) {
        Timber.d("Country: $country")
    }

    fun findCountryByCode(code: String): Country {
        // If several entries share a code, the first one wins. The match, or null, is logged
        // before falling back to an empty `Country()`.
        return mutableCountries.firstOrNull { it.countryId == code }.also { logCountry(it) }
            ?: Country()
    }

    fun findCountryByCurrencyId(currencyId: String): Country {
        // Same first-match, log and fallback behaviour as `findCountryByCode`.
        return mutableCountries.firstOrNull { it.addressFormatPattern == currencyId }.also { logCountry(it) }
            ?: Country()
    }

    /**
     * Unlike the two lookups above, this one does not log.
     */
    fun findCountryBySymbol(symbol: String): Country =
        mutableCountries.firstOrNull { it.contactDetails.english == symbol } ?: Country()

    /**
     * Returns false for null or empty input without scanning the list.
     */
    fun containsCountry(countryCode: String?): Boolean =
        !countryCode.isNullOrEmpty() && mutableCountries.any { it.countryId == countryCode }

    // ── Mutators ─────────────────────────────────────────────────────────────

    fun setCountries(countries: List<Country>) {
        // `selectedCountry` is left as it was, so it may refer to a country no longer in the list.
        mutableCountries.clear()
        mutableCountries.addAll(countries)
    }

    fun selectCountry(code: String?) {
        Timber.i("SELECT COUNTRY BY CODE: $code")
        // Example: with "A" already selected, `selectCountry("A")` does nothing, and with an empty
        // list every call does nothing.
        if (!code.isNullOrEmpty() && hasCountries && isDifferentCountry(code)) {
            // An unknown code selects the empty `Country()`, after which `hasSelectedCountry` is
            // true.
            selectedCountry = findCountryByCode(code)
            Timber.i("SELECTED COUNTRY: ${selectedCountry?.currencyName}")
            scope.launch {
                // Reads `selectedCountry` when the coroutine runs, not when it is launched, so a
                // quicker second selection can make both emissions carry the later name.
                val currencyName = selectedCountry?.currencyName ?: ""
                selectionEventBus.emit(currencyName)
            }
        }
    }

    /**
     * Stores the selected location [id] and its [lat] / [lng] coordinates.
     */
    fun setSelectedLocation(id: String, lat: Double, lng: Double) {
        // Changes neither `selectedCountry` nor emits any event.
        selectedCountryId = id
        location = GeoPoint(lat, lng)
    }

    private companion object {
        private val defaultLocation = GeoPoint(29.379908, 47.99327)
    }
}
