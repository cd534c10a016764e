/*
 * Turns a map position into an address for a location view. requestAddress reverse-geocodes
 * through the preferences object, moves to the UI scheduler and passes the result to
 * onAddressResolved or onAddressError. If the resolved country is not served, the view gets a
 * message listing every served country. Otherwise the address is saved as the recent location and
 * the view is told success or error. Pending lookups are kept in a composite disposable that
 * onDetach clears.
 */
package com.solbenex.ui.features.geolocation.location

import android.annotation.SuppressLint
import com.telvinia.address.AddressInfo
import com.telvinia.address.AddressManager
import com.telvinia.address.AddressResult
import com.telvinia.core.ext.isTrue
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.cofe.ui.address.AddressLabelProvider
import com.solbenex.extensions.addTo
import com.solbenex.extensions.toLatLng
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.ui.features.splash.AppConfig
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.inject
import app.repository.UserPreferences
import geo.GeoPoint
import address.AddressParser
import presentation.BasePresenter
import result.getOrNull as valueOrNull
import scheduler.SchedulerProvider

/**
 * Config and countries come through the constructor, while the address service and label provider
 * are lazy Koin injections, so Koin must be started before either is first read.
 */
class LocationPresenter<V : LocationView>(private val configUseCase: SafeUseCase<Unit, AppConfig>,
                                          private val countryManager: CountryManager,
                                          dataManager: UserPreferences,
                                          schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider) {

	private val addressService: AddressManager by inject()
	private val addressFormatter: AddressLabelProvider by inject()
	/**
	 * Holds address lookups so onDetach can cancel them; it is cleared rather than disposed, so
	 * lookups added after a later attach still run.
	 */
	private val disposables = CompositeDisposable()

	override fun onDetach() {
		super.onDetach()
		if (!disposables.isDisposed) {
			disposables.clear()
		}
	}

	/**
	 * The throwable is ignored, so every geocode failure shows the same generic error.
	 */
	private fun onAddressError(throwable: Throwable) {
		view?.showAddressError()
	}

	private fun onAddressResolved(location: GeoPoint, addressResults: AddressResult.Results) {

		// A missing country code or formatted address becomes an empty string, so the checks below
		// never see null.
		val countryCode = AddressParser.getCountryCode(addressResults) ?: ""
		val formattedAddress = AddressParser.getFormattedAddress(addressResults) ?: ""

		if (!countryManager.containsCountry(countryCode)) {

			val title = addressFormatter.getInactiveCountryTitle()
			// The list starts with a newline and each entry ends with one; for example, two
			// countries give "\n- A\n- B\n".
			val countries = StringBuilder().append('\n')
			countryManager.countries.forEach {
				countries.append("- ${LocalizedTextHelper.getLocalizedMessage(it.info.countryName)}")
				countries.append('\n')
			}
			val message = addressFormatter.getInactiveCountryMessage(countries.toString())
			view?.showServiceUnavailable(title, message)

		} else {
			// isTrue turns a null result list into false, so the street text is the first result's
			// formatted address only when results exist; otherwise it is empty.
			val hasAddresses = addressResults.results?.isNotEmpty().isTrue()
			val streetAddress = if (hasAddresses) addressResults.results?.firstOrNull()?.formattedAddress ?: "" else ""

			addressService.setRecentLocation(
					AddressInfo(
							title = addressFormatter.getRecentLocationText(),
							location = location,
							description = streetAddress,
							countryCode = countryCode,
							city = formattedAddress
					)
			)
			// An empty code that gets this far still saves the recent location, but the view is
			// shown an error.
			if (countryCode.isNotEmpty()) {
				view?.showAddressSuccess()
			} else {
				view?.showAddressError()
			}
		}
	}

	@SuppressLint("CheckResult")
	fun requestAddress(location: GeoPoint) {
		// A failed config lookup passes a null maps key to the address request instead of
		// aborting it.
		val config = configUseCase().valueOrNull()
		// The subscription is added to disposables through addTo, so onDetach can stop results
		// reaching a detached view.
		dataManager
				.geocode(location.toLatLng(), config?.mapsApiKey)
				.observeOn(schedulerProvider.ui())
				.subscribe({ addressResults ->
					onAddressResolved(location, addressResults)
				}, { exception ->
					onAddressError(exception)
				}).addTo(disposables)
	}
}
