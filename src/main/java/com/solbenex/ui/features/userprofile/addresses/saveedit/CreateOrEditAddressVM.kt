/*
 * Runs a screen for creating or editing one customer address. It collects state from the user's
 * choices (geocode result, country code, coordinates, neighborhood id, address line) and turns it
 * into a CustomerAddressInput when the address is saved. A new address starts in onAddressSelected
 * and a stored one starts in onCustomerAddressSelected; setting customerAddress is what sends
 * saveAddress down the edit path instead of the create path. Rx requests run on background
 * schedulers, their results are handled on the main thread, and they are all held in disposables,
 * which is cleared on detach. A save or getAddress call with no errors then reloads addresses
 * through a coroutine use case.
 */
package com.solbenex.ui.features.userprofile.addresses.saveedit

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import app.graphql.types.CustomerAddressInput
import app.graphql.types.CustomerAddressTypeEnum
import app.graphql.types.ExtraFieldInput
import app.graphql2.CustomerSaveAddressMutation
import app.repository.UserPreferences
import address.AddressParser
import presentation.BasePresenter
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.address.AddressResult
import com.telvinia.core.domain.executeUseCase
import com.telvinia.country.CountryAddressField
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.cofe.ui.address.AddressLabelProvider
import com.solbenex.cofe.ui.address.GetAddressesUseCase
import com.solbenex.extensions.plusAssign
import com.solbenex.extensions.withBreadcrumb
import com.solbenex.ui.features.splash.AppConfig
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import result.getOrNull
import scheduler.SchedulerProvider

/**
 * The view type parameter lets each screen receive the callbacks specific to it, while the shared
 * state lives here for as long as the presenter does.
 */
class AddressEditViewModel<V : AddressEditView>(
    private val getConfigUseCase: SafeUseCase<Unit, AppConfig>,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val addressManager: AddressManager,
    private val countryManager: CountryManager,
    private val addressResourceProvider: AddressLabelProvider,
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider,
) : BasePresenter<V>(dataManager, schedulerProvider) {

    /**
     * When this is non-null, saveAddress takes the edit path and sends this address's id. It is
     * set only by onCustomerAddressSelected.
     */
    private var customerAddress: Address.CustomerLocationAddress? = null
    private var addressResult: AddressResult.Results? = null
    private var neighborhoodId: String? = null
    private var latLng: LatLng? = null
    /**
     * Picks which country's address fields are shown and whether a neighborhood is required.
     * Several methods dereference it with !!, so a selection has to come first.
     */
    private var countryCode: String? = null
    /**
     * Set only by setCurrentLocation. It overrides the stored coordinates when an existing address
     * is edited.
     */
    private var currentLocation: LatLng? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Starts as an empty string and is later replaced by parsed or geocoded text. It is sent as
     * the city field.
     */
    private var addressLine: String? = ""

    /**
     * Without a country code there are no country-specific fields, so the view gets an empty list.
     */
    private fun countryAddressFields(): List<CountryAddressField> =
        if (countryCode != null) {
            countryManager.findCountryByCode(countryCode!!).addressFields.addressFields
        } else {
            emptyList()
        }


    /**
     * Reads the fields for the current countryCode, so countryCode must be set before this is
     * called.
     */
    private fun notifyAddressFields(neighborhood: String, addressResult: AddressResult.Results) {
        val addressFields = countryAddressFields()
        view?.showAddressFields(neighborhood, addressResult, addressFields)
    }


    /**
     * Reloads addresses through the use case. The first branch of fold shows the provider's error
     * message. The second passes the id to showFieldError, using an empty string when the id is
     * null. Both branches post to the view in a new coroutine.
     */
    private fun updateAddresses(addressId: String?) {
        viewModelScope.launch {
            getAddressesUseCase.executeUseCase {
                it.fold(
                    {
                        viewModelScope.launch {
                            view?.showMessage(addressResourceProvider.errorMessage())
                        }
                    },
                    {
                        viewModelScope.launch {
                            view?.showFieldError(addressId ?: "")
                        }
                    }
                )
            }
        }
    }

    fun onNeighborhoodSelected(neighborhoodId: String, neighborhoodName: String) {
        this.neighborhoodId = neighborhoodId
        view?.showTitle(neighborhoodName)
    }


    /**
     * Stores the result and coordinates before checking the country. The screen closes when no
     * country code can be parsed, for example when the result has no country component.
     */
    fun onAddressSelected(results: AddressResult.Results, latLng: LatLng) {
        this.addressResult = results
        countryCode = AddressParser.parseCountryCode(results)
        this.latLng = latLng
        if (!countryCode.isNullOrEmpty()) {
            val neighborhood = AddressParser.parseNeighborhood(results)
            addressLine = AddressParser.parseAddressLine(results)
            view?.showLoading()
            // A result without a neighborhood is shown with an empty name instead of null.
            notifyAddressFields(neighborhood.orEmpty(), results)
        } else {
            view?.navigateBack()
        }
    }


    /**
     * Only customer-location addresses are searched. With a null id, the only match is an address
     * whose id is itself null.
     */
    fun onCustomerAddressSelected(id: String?) {
        customerAddress =
            addressManager.addresses
                .filterIsInstance<Address.CustomerLocationAddress>()
                .find { it.id == id }

        if (customerAddress == null) view?.navigateBack()
        else {
            val address = requireNotNull(customerAddress)
            countryCode = address.countryCode
            if (!countryCode.isNullOrEmpty()) {
                latLng = LatLng(address.location.latitude, address.location.longitude)
                // The geocode result arrives later and overwrites addressLine. Until then,
                // addressLine keeps whatever an earlier call left in it.
                geocodeLocation(LatLng(address.location.latitude, address.location.longitude))
                val addressFields = countryAddressFields()
                neighborhoodId = address.neighborhood?.id
                view?.populateFields(address, addressFields)
                // Unlike onAddressSelected, this path fills in the stored values before showing
                // the loading state.
                view?.showLoading()
            } else view?.navigateBack()
        }
    }

    fun geocodeLocation(latLng: LatLng) {
        // A failed config lookup leaves the key null, and the geocode call still goes ahead with
        // that null key.
        val apiKey = getConfigUseCase().getOrNull()?.mapsApiKey

        // On success only addressLine is updated and the view is not told. showAddressText has to
        // be called to display the new text.
        disposables += dataManager.geocode(latLng, apiKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { address ->
                    addressLine = AddressParser.parseAddressLine(address)
                },
                { error ->
                    view?.showMessage(error.message)
                },
            )
    }

    fun showAddressText() {
        // Throws if no address has been selected yet, because countryCode is still null.
        view?.showFieldValue(countryCode!!, addressLine)
    }

    @SuppressLint("CheckResult")
    fun deleteAddress() {
        if (customerAddress != null) {
            // Does nothing when no stored address is selected. If the response has errors, only
            // the first error's message is shown.
            disposables += dataManager.getAddress(requireNotNull(customerAddress).id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withBreadcrumb()
                .subscribe(
                    { response ->
                        if (response.errors.isNullOrEmpty()) {
                            // Passes null, so after a successful reload the view receives an empty
                            // string.
                            updateAddresses(null)
                        } else view?.showMessage(response.errors!![0].message)
                    },
                    { error ->
                        view?.showMessage(error.message)
                    },
                )
        }
    }

    /**
     * Used only when customerAddress is null, so the id is absent from the input and the server
     * receives no existing id.
     */
    private fun onCreateNewAddress(
        friendlyName: String,
        addressType: CustomerAddressTypeEnum,
        dynamicFields: List<ExtraFieldInput>
    ): Observable<ApolloResponse<CustomerSaveAddressMutation.Data>> {

        // Throws unless onAddressSelected, onCustomerAddressSelected or setCurrentLocation has set
        // latLng first.
        val latitude = latLng!!.latitude
        val longitude = latLng!!.longitude

        val addressInput = CustomerAddressInput(
            id = Optional.presentIfNotNull(customerAddress?.id),
            friendlyName = friendlyName,
            isDefault = false,
            longitude = longitude,
            latitude = latitude,
            type = Optional.presentIfNotNull(addressType),
            city = Optional.presentIfNotNull(addressLine),
            countryCode = Optional.presentIfNotNull(countryCode),
            neighborhoodId = Optional.presentIfNotNull(neighborhoodId),
            extraFields = Optional.presentIfNotNull(dynamicFields),
        )

        return dataManager.saveAddress(addressInput)
    }

    private fun onEditAddress(
        friendlyName: String,
        addressType: CustomerAddressTypeEnum,
        dynamicFields: List<ExtraFieldInput>
    ): Observable<ApolloResponse<CustomerSaveAddressMutation.Data>> {

        // The coordinates fall back to 0.0 when the stored address has no location. For example,
        // stored 10.0,20.0 with no currentLocation sends 10.0,20.0; after
        // setCurrentLocation(11.0,21.0) it sends 11.0,21.0.
        var latitude = customerAddress?.location?.latitude ?: 0.0
        var longitude = customerAddress?.location?.longitude ?: 0.0
        // A location set by the user takes precedence over the stored one.
        currentLocation?.also {
            latitude = it.latitude
            longitude = it.longitude
        }

        // Apart from the coordinates and the id, this builds the same input as onCreateNewAddress.
        val addressInput = CustomerAddressInput(
            id = Optional.presentIfNotNull(customerAddress?.id),
            friendlyName = friendlyName,
            isDefault = false,
            longitude = longitude,
            latitude = latitude,
            type = Optional.presentIfNotNull(addressType),
            city = Optional.presentIfNotNull(addressLine),
            countryCode = Optional.presentIfNotNull(countryCode),
            neighborhoodId = Optional.presentIfNotNull(neighborhoodId),
            extraFields = Optional.presentIfNotNull(dynamicFields),
        )
        return dataManager.saveAddress(addressInput)
    }


    @SuppressLint("CheckResult")
    fun saveAddress(
        friendlyName: String,
        addressType: CustomerAddressTypeEnum,
        dynamicFields: List<ExtraFieldInput>
    ) {

        // The check on customerAddress alone picks the path, so selecting a stored address turns
        // every later save into an edit.
        if (customerAddress == null) {

            // A neighborhood is required only for countries in
            // Address.NEIGHBOURHOOD_COUNTRIES, and only on the create path; edits skip this
            // check.
            if (Address.NEIGHBOURHOOD_COUNTRIES.contains(countryCode)) {
                // A null neighborhood id and an empty one are both rejected, and no request is
                // sent.
                if (neighborhoodId.isNullOrEmpty()) {
                    view?.showMessage("Empty neighborhood value!")
                    return
                }
            }

            disposables += onCreateNewAddress(friendlyName, addressType, dynamicFields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withBreadcrumb()
                .subscribe(
                    { response ->
                        if (response.errors.isNullOrEmpty()) {
                            // The saved id can be missing from the response. In that case
                            // updateAddresses sends an empty string to the view.
                            val addressId = response.data?.customerSaveAddress?.address?.id
                            updateAddresses(addressId)
                        } else {
                            // Only the first GraphQL error is shown, and data in the same response
                            // is ignored.
                            view?.showMessage(response.errors!![0].message)
                        }
                    },
                    { error ->
                        view?.showMessage(error.message)
                    },
                )
        } else {
            disposables += onEditAddress(friendlyName, addressType, dynamicFields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withBreadcrumb()
                .subscribe(
                    { response ->
                        if (response.errors.isNullOrEmpty()) {
                            val addressId = response.data?.customerSaveAddress?.address?.id
                            updateAddresses(addressId)
                        } else {
                            view?.showMessage(response.errors!![0].message)
                        }
                    },
                    { error ->
                        view?.showMessage(error.message)
                    },
                )
        }
    }

    /**
     * Setting both fields means the create path, which reads latLng, and the edit path, which
     * reads currentLocation, both use the new point.
     */
    fun setCurrentLocation(currentLocation: LatLng) {
        this.currentLocation = currentLocation
        this.latLng = currentLocation
    }

    /**
     * Reads the current countryCode, so the answer can change after each selection.
     */
    fun requiresNeighborhood(): Boolean = Address.NEIGHBOURHOOD_COUNTRIES.contains(countryCode)

    override fun onDetach() {
        super.onDetach()
        // Cleared, not disposed: the presenter outlives a screen that the system recreates (a
        // turned phone), and the requests of the screen that attaches next must still run.
        if (!disposables.isDisposed) disposables.clear()
    }
}
