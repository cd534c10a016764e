/*
 * Turns a latitude and longitude into a geocoded address and hands the outcome to the attached
 * LocationView. resolveAddress reads the optional maps key from the app config and starts the
 * lookup through dataManager. Results are delivered on the UI scheduler to handleAddressResult,
 * and failures go to handleAddressError. When the country match has been enabled, results outside
 * the selected country are reported as not found. Subscriptions are held in one composite that
 * onDestroy disposes.
 */
package com.solbenex.ui.features.userprofile.addresses.location

import address.AddressParser
import android.annotation.SuppressLint
import presentation.BasePresenter
import com.telvinia.address.AddressResult
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.extensions.addTo
import com.solbenex.ui.features.splash.AppConfig
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import result.getOrNull
import app.repository.UserPreferences
import timber.log.Timber
import scheduler.SchedulerProvider
import java.util.NoSuchElementException

class LocationPresenter<V : LocationView>(
        private val getConfigUseCase: SafeUseCase<Unit, AppConfig?>,
        dataManager: UserPreferences,
        schedulerProvider: SchedulerProvider,
        private val countryManager: CountryManager
) : BasePresenter<V>(dataManager, schedulerProvider) {

    /**
     * Read as each result arrives, so enabling it after a lookup has started still applies to that
     * lookup's result.
     */
    var countryMatchRequired: Boolean = false
    /**
     * Collects the geocode subscriptions so onDestroy can cancel any still pending and no callback
     * reaches a destroyed view.
     */
    private val disposables = CompositeDisposable()

    companion object {
        private const val ERROR_MESSAGE = "Could not locate address"
    }

    @SuppressLint("CheckResult")
    fun resolveAddress(latitude: Double, longitude: Double) {
        val location = LatLng(latitude, longitude)

        // The maps key comes from the app config and may be null, in which case the lookup is made
        // without it.
        val config = getConfigUseCase().getOrNull()
        val apiKey = config?.mapsApiKey

        disposables.addTo(dataManager.geocode(location, apiKey)
                .observeOn(schedulerProvider.ui())
                .subscribe({ results -> handleAddressResult(results)}, ::handleAddressError))

    }

    private fun handleAddressResult(result: AddressResult.Results) {
        val countryCode = AddressParser.getCountryCode(result)

        if (countryMatchRequired) {
            val country = countryManager.selectedCountry
            // Only results that belong to the selected country are accepted
            if (!countryCode.equals(country?.countryId, ignoreCase = false)) {
                view?.showAddressNotFound()
                return
            }
        }

        // A NoSuchElementException raised while the view shows the result is logged and treated
        // like an address that was not found.
        try {
            view?.showAddress(result)
        } catch (e: NoSuchElementException) {
            Timber.e(e)
            view?.showAddressNotFound()
        }
    }

    private fun handleAddressError(error: Throwable) { view?.showError(ERROR_MESSAGE) }

    fun enableCountryMatch() { countryMatchRequired = true }


    override fun onDestroy() {
        super.onDestroy()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}
