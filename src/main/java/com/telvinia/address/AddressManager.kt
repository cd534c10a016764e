/*
 * Keeps the app's list of addresses (customer, current-location and recent entries) and which one
 * is selected, and publishes both through replayed shared flows. Every selection goes through
 * selectAddress, which sets the selection and the country in CountryManager, emits an
 * AddressSelection, then republishes the sorted list with isSelected flags. Customer addresses are
 * replaced in bulk and may trigger auto-selection of the one nearest to the current location.
 * Current and recent locations each replace their previous entry and become selected. A customer
 * address selected without a city is geocoded on the dispatcher's scope and swapped in later.
 */
package com.telvinia.address

import address.AddressParser
import com.telvinia.core.ext.replaceFirst
import com.telvinia.country.CountryManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AddressManager(
    private val countryManager: CountryManager,
    private val nearestAddressFinder: NearestAddressFinder,
    private val locationGeocoder: LocationGeocoder,
    dispatcher: CoroutineDispatcher
) {
    /**
     * Every public update mutates this list in place, and order here does not matter because
     * publishing sorts it.
     */
    var addresses: MutableList<Address> = mutableListOf()
    /**
     * A replay of 1 means a collector that subscribes late still receives the last published list;
     * the same holds for the selection flow below.
     */
    val addressesFlow = MutableSharedFlow<List<Address>>(1)
    val selectionFlow = MutableSharedFlow<AddressSelection>(1)
    private var selectedAddress: Address? = null
    private val scope = CoroutineScope(dispatcher)

    /**
     * Falls back to the default code while nothing is selected.
     */
    val countryCode: String
        get() = selectedAddress?.countryCode ?: DEFAULT_COUNTRY_CODE

    val hasSelectedAddress: Boolean
        get() = selectedAddress != null

    private fun autoSelectNearest(radius: Long) {
        // Auto-select the nearest address only if `CurrentLocationAddress` is currently selected.
        if (selectedAddress is Address.CurrentLocationAddress) {
            val selectedAddresses = addresses.filterIsInstance<Address.CustomerLocationAddress>()
            // Nearest comes back as a (distance, address) pair, and a match needs a distance
            // strictly below radius: with radius 500, an address at distance 499 is picked and one
            // at exactly 500 is not.
            val nearest = selectedAddress?.location?.let { location ->
                nearestAddressFinder.findNearest(
                    selectedAddresses,
                    location,
                    radius
                )
            }
            nearest?.let {
                Timber.d("AUTO SELECTED ADDRESS: $it")
                selectAddress(it.second, SelectionReason.AutoSelect)
            }
        }
    }

    private fun publishAddresses() {
        addressesFlow.tryEmit(addresses.sortedWith(AddressComparator()).map {
            // Sets the flag on the list's own Address objects, not on copies, and compares by id,
            // so an updated copy of the selected address still counts as selected.
            it.isSelected = (it.id == selectedAddress?.id)
            it
        })
    }

    /**
     * Assigns before emitting, so countryCode and the isSelected flags already reflect the new
     * address when collectors run.
     */
    private fun selectAddress(address: Address, reason: SelectionReason) {
        assignSelected(address)
        selectionFlow.tryEmit(AddressSelection(address, reason))
        publishAddresses()
        Timber.d("SELECTED ADDRESS: $selectedAddress")
        if (address is Address.CustomerLocationAddress) {
            // Only customer addresses with an empty city trigger the geocoding lookup; current and
            // recent entries keep whatever city they were built with.
            if (address.city.isEmpty())
                updateCity(address)
        }
    }

    private fun assignSelected(value: Address?) {
        selectedAddress = value
        updateCountryCode(value)
    }

    private fun updateCity(address: Address.CustomerLocationAddress) {
        // Runs on the manager's scope; the result lands after selectAddress has returned, and it
        // reassigns the selection to the updated copy only if that address is still selected.
        scope.launch {
            // A failed geocode is ignored, as is a result from which no city can be parsed,
            // leaving the address and the list unchanged.
            locationGeocoder.geocode(address.location).onSuccess {
                val city = AddressParser.cityOf(it)
                if (city != null) {
                    // The copy with the city replaces the entry with the same id in the list and
                    // becomes the selection if that address is still selected.
                    val newAddress = address.copy(city = city)
                    addresses.replaceFirst(newAddress) { it.id == address.id }
                    if (selectedAddress?.id == address.id) assignSelected(newAddress)
                    publishAddresses()
                }
            }
        }
    }

    private fun updateCountryCode(address: Address?) {
        Timber.w("UPDATE COUNTRY BY CODE: ${address?.countryCode}")
        countryManager.selectCountry(address?.countryCode)

    }

    /**
     * Throws IllegalArgumentException when nothing has been selected yet, so callers can check
     * hasSelectedAddress first.
     */
    fun requireSelectedAddress() = requireNotNull(selectedAddress)

    /**
     * setCurrentLocation keeps a single current-location entry by removing the old one, so this
     * returns that entry or null.
     */
    fun findCurrentLocationAddress() = addresses
        .filterIsInstance(Address.CurrentLocationAddress::class.java)
        .firstOrNull()

    /**
     * Replaces the customer addresses and, if [autoSelect] is set, selects the nearest
     * one within [nearbyPickRadiusThreshold] while the current location is selected.
     */
    fun updateCustomerAddresses(
        autoSelect: Boolean,
        nearbyPickRadiusThreshold: Long,
        list: List<Address.CustomerLocationAddress>?
    ) {
        // Replacing first means the nearest search runs over the new list.
        replaceCustomerAddresses(list)
        if (autoSelect)
            autoSelectNearest(nearbyPickRadiusThreshold)
    }

    fun selectByUser(address: Address) {
        selectAddress(address, SelectionReason.User)
    }

    fun setCurrentLocation(
        addressInfo: AddressInfo,
        keepSelection: Boolean
    ) {
        val title = addressInfo.title
        val location = addressInfo.location
        val shortDescription = addressInfo.description
        val countryCode = addressInfo.countryCode
        val city = addressInfo.city
        val address = Address.CurrentLocationAddress(
            title,
            location,
            shortDescription,
            countryCode,
            city
        )
        val current = addresses.firstOrNull { it is Address.CurrentLocationAddress }
        current?.let { addresses.remove(it) }
        addresses.add(address)
        // Either way the new current location becomes selected; keepSelection only decides whether
        // the reported reason is Initial or AutoSelect.
        val reason = if (keepSelection || selectedAddress == null)
            SelectionReason.Initial
        else
            SelectionReason.AutoSelect
        selectAddress(address, reason)
        publishAddresses()
    }

    fun replaceCustomerAddresses(list: List<Address.CustomerLocationAddress>?) {
        // Removes every customer address but leaves current and recent entries and the selection
        // untouched; a null list just clears them.
        addresses.removeAll(CustomerLocationFilter)
        list?.let { addresses.addAll(it) }
        publishAddresses()
    }

    fun setRecentLocation(
        addressInfo: AddressInfo
    ) {
        val title = addressInfo.title
        val location = addressInfo.location
        val shortDescription = addressInfo.description
        val countryCode = addressInfo.countryCode
        val city = addressInfo.city
        val address = Address.RecentLocationAddress(
            title,
            location,
            shortDescription,
            countryCode,
            city
        )
        // As with the current location, only one recent entry is kept, and it is always selected
        // with the User reason.
        val current = addresses.firstOrNull { it is Address.RecentLocationAddress }
        current?.let { addresses.remove(it) }
        addresses.add(address)
        selectAddress(address, SelectionReason.User)
        publishAddresses()
    }

    private companion object {
        /**
         * Reported by countryCode while no address is selected.
         */
        const val DEFAULT_COUNTRY_CODE = "AE"
    }

    private object CustomerLocationFilter : (Address) -> Boolean {
        override fun invoke(address: Address): Boolean = address is Address.CustomerLocationAddress
    }

    /**
     * Orders by addressType only; sortedWith is stable, so ties keep their list order.
     */
    private class AddressComparator : Comparator<Address> {
        override fun compare(o1: Address, o2: Address): Int =
            compareValuesBy(o1, o2) { address -> address.addressType }
    }
}
