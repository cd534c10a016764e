/*
 * Every lookup goes through component, which reads only the first result and takes the first
 * address component whose type list contains the given tag. A null results object, an empty list
 * or no match gives null. parseCountryCode, format and parseAddressLine just delegate to
 * getCountryCode or getFormattedAddress, so they return the same values.
 */
package address

import com.telvinia.address.AddressResult

/**
 * Reads the parts of an address from the first (most precise) geocoding result.
 */
object AddressParser {
    fun getCountryCode(results: AddressResult.Results?): String? = component(results, "country")?.shortName

    fun parseCountryCode(results: AddressResult.Results?): String? = getCountryCode(results)

    fun getFormattedAddress(results: AddressResult.Results?): String? = results?.results?.firstOrNull()?.formattedAddress

    fun format(results: AddressResult.Results?): String? = getFormattedAddress(results)

    fun parseAddressLine(results: AddressResult.Results?): String? = getFormattedAddress(results)

    fun cityOf(results: AddressResult.Results?): String? = component(results, "locality")?.longName

    fun getStreet(results: AddressResult.Results?): String? = component(results, "route")?.longName

    fun getBlock(results: AddressResult.Results?): String? = component(results, "sublocality_level_2")?.longName

    /**
     * The sublocality_level_1 component is used only when no component is tagged neighborhood.
     */
    fun parseNeighborhood(results: AddressResult.Results?): String? =
        (component(results, "neighborhood") ?: component(results, "sublocality_level_1"))?.longName

    private fun component(results: AddressResult.Results?, type: String): AddressResult.AddressComponent? =
        results?.results?.firstOrNull()?.addressComponents?.firstOrNull { it.types.orEmpty().contains(type) }
}
