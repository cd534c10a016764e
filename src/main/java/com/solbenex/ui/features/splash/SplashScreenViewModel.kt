/*
 * Runs the splash start-up sequence and picks the first screen. fetchConfiguration starts a chain:
 * app configuration, then the country list, then the customer profile when the user is signed in,
 * then reverse geocoding of the location given to setCurrentLocation, then the saved addresses.
 * Navigation waits on two gates: fetchDone, set by markConfigLoaded, and addressesLoaded, set when
 * the address step ends. setCurrentLocation has to be called before the chain reaches
 * loadAddresses. Otherwise geocoding is skipped.
 */
package com.solbenex.ui.features.splash

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import presentation.BasePresenter
import com.apollographql.apollo3.api.ApolloResponse
import com.telvinia.address.AddressInfo
import com.telvinia.address.AddressManager
import com.telvinia.address.AddressResult
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orTrue
import com.telvinia.core.language.LanguageProvider
import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketCountriesUseCase
import com.telvinia.user.UserEvent
import com.telvinia.user.UserRepository
import com.solbenex.PrefsRepository
import com.solbenex.cofe.domain.CompleteUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.cofe.logger.CrashReporter
import com.solbenex.cofe.messaging.FcmRequest
import com.solbenex.cofe.ui.address.AddressLabelProvider
import com.solbenex.cofe.ui.address.GetAddressesUseCase
import com.solbenex.cofe.ui.customer.CustomerMapper
import com.solbenex.cofe.ui.customer.toAnalyticsCustomer
import com.solbenex.extensions.plusAssign
import com.solbenex.extensions.toLatLng
import com.solbenex.extensions.withBreadcrumb
import com.solbenex.analytics.remoteconfig.RemoteFlags
import address.AddressParser as GeocodingParser
import app.graphql2.GetCustomerQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import geo.GeoPoint as Coordinates
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import result.Result
import storage.UserKeyValueStore
import app.repository.UserPreferences
import scheduler.SchedulerProvider
import timber.log.Timber

/**
 * Presenter bound to a SplashView type V. Eight use cases and repositories come through the
 * constructor, and seven more dependencies are injected lazily through Koin.
 */
class SplashScreenViewModel<V : SplashView>(
    private val getCountriesUseCase: SuspendUseCase<Unit, List<Country>>,
    private val fetchConfigUseCase: SuspendUseCase<Unit, AppConfig>,
    private val fetchSplashConfigUseCase: FetchSplashConfigUseCase,
    private val sendFcmTokenUseCase: CompleteUseCase<FcmRequest>,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val getMarketPlaceCountriesUseCase: GetMarketCountriesUseCase,
    private val userRepository: UserRepository,
    private val splashRepository: SplashRepository,
    private val languageProvider: LanguageProvider,
    private val crashReporter: CrashReporter,
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider), KoinComponent {

    /**
     * This is a var because a disposed CompositeDisposable disposes anything added to it
     * afterwards. attachView therefore swaps in a fresh one for each attach.
     */
    private var disposables = CompositeDisposable()

    private val analytics: TrackerHub by inject()
    private val featureFlags: PrefsRepository by inject()
    private val preferences: UserKeyValueStore by inject()
    private val featureToggles: RemoteFlags by inject()
    private val addressManager: AddressManager by inject()
    private val countryRepository: CountryManager by inject()
    private val locationSelector: AddressLabelProvider by inject()

    private var configuration = AppConfig()
    private var currentLocation: Coordinates? = null

    /**
     * The remote flag is read once, when the presenter is created. Later changes to the flag are
     * not seen.
     */
    private val featureEnabled = featureToggles.isSplashAnimationEnabled

    /**
     * Passed unchanged to both navigation targets.
     */
    private var canProceed = true

    /**
     * Holds the fromRetry argument of the last fetchData call. handleReverseGeocode forwards it to
     * addressManager.setCurrentLocation.
     */
    private var fetchRequested = false
    /**
     * Both gates are only ever set to true here. Once both are open, each later call to
     * updateNavigation navigates again.
     */
    private var fetchDone = AtomicBoolean(false)
    private var addressesLoaded = AtomicBoolean(false)


    /**
     * The new disposable container is created before any chain step can add subscriptions. The
     * locally stored splash config for the current language is shown before any network call.
     */
    override fun attachView(navigator: V) {
        super.attachView(navigator)
        disposables = CompositeDisposable()
        val config = splashRepository.loadLocalSplash(languageProvider.getLanguage())
        mvpView?.showConfig(config)
    }

    /**
     * Cancels any customer or geocode subscriptions still running, so their callbacks cannot reach
     * a detached view.
     */
    override fun onDetach() {
        super.onDetach()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun isFeatureEnabled(): Boolean = featureEnabled

    /**
     * Reads the last location stored in dataManager, not the currentLocation field.
     */
    fun hasCurrentLocation(): Boolean = dataManager.getLastLocation() != null

    /**
     * Passing null, or never calling this, makes loadAddresses open its gate without geocoding.
     */
    fun setCurrentLocation(location: Coordinates? = null) {
        currentLocation = location
    }

    /**
     * Opens the configuration gate. If addresses are already loaded, navigation happens here.
     */
    fun markConfigLoaded() {
        fetchDone.set(true)
        updateNavigation()
    }

    /**
     * The use case runs on the IO dispatcher with an empty callback. Its result does not feed the
     * chain, so the only effect shown here is recording fromRetry.
     */
    fun fetchData(fromRetry: Boolean) {
        fetchRequested = fromRetry
        viewModelScope.launch(Dispatchers.IO) {
            fetchSplashConfigUseCase.executeUseCase { }
        }
    }

    /**
     * A failure stops the chain and shows the error text, or an empty string when the exception
     * has no localized message.
     */
    fun fetchConfiguration() {
        viewModelScope.launch {
            when (val result = fetchConfigUseCase()) {
                is Result.ErrorResult -> {
                    mvpView?.showError(result.exception.localizedMessage ?: "")
                }
                is Result.SuccessResult -> {
                    configuration = result.data
                    fetchCountries()
                }
            }
        }
    }

    /**
     * The country list returned on success is not used here. The marketplace-countries call is run
     * and its result ignored before the customer step.
     */
    private fun fetchCountries() {
        viewModelScope.launch {
            when (val result = getCountriesUseCase()) {
                is Result.ErrorResult -> {
                    Timber.e(result.exception)
                    mvpView?.showError(result.exception.message ?: "")
                }
                is Result.SuccessResult -> {
                    getMarketPlaceCountriesUseCase.run(Unit).onSuccess { }
                    fetchCustomer()
                }
            }
        }
    }

    /**
     * Signed-in users load their profile through Rx and get the result on the main thread. Guests
     * have any stored user cleared and go straight to addresses.
     */
    private fun fetchCustomer() {
        if (dataManager.isAuthenticated) {
            disposables += dataManager.getSettings()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withBreadcrumb()
                .subscribe(::onCustomerFetched, ::onCustomerError)
        } else {
            userRepository.clearUser()
            dataManager.clearCustomer()
            loadAddresses()
        }
    }

    /**
     * A response with no customer and a customer without an id are handled the same way: the
     * stored customer is cleared. Every branch then continues to loadAddresses.
     */
    private fun onCustomerFetched(response: ApolloResponse<GetCustomerQuery.Data>) {
        if (response.data?.getCustomerByAuth != null) {
            if (response.data?.getCustomerByAuth?.id != null) {
                response.data?.getCustomerByAuth?.let { customer ->
                    if (!featureFlags.hasFlag()) {
                        analytics.trackProperty(customer.toAnalyticsCustomer())
                    }
                    // A missing privacy flag is treated as accepted. canProceed stays true for guests
                    // and for responses with no customer, because only this line sets it.
                    canProceed = customer.isPrivacyPolicyAccepted.orTrue()
                    sendFcmToken()
                    crashReporter.setUser(customer.id, customer.email ?: "")
                    val token = preferences.accessToken ?: ""
                    // The mapped user gets the stored access token, or an empty string when none
                    // is stored.
                    val user = CustomerMapper().toUser(customer).copy(accessToken = token)
                    userRepository.saveUserAndEmit(user, UserEvent.LoginExist)
                }
            } else {
                dataManager.clearCustomer()
                userRepository.clearUser()
            }
        } else {
            dataManager.clearCustomer()
            userRepository.clearUser()
        }
        loadAddresses()
    }

    /**
     * A failed profile fetch does not stop start-up. The error is dropped and the chain moves on
     * to addresses.
     */
    private fun onCustomerError(error: Throwable) {
        loadAddresses()
    }

    private fun loadAddresses() {
        // The field is copied to a local so that the request and its callback use the same
        // coordinates, even if setCurrentLocation is called meanwhile.
        val location = currentLocation
        if (location == null) {
            addressesLoaded.set(true)
            updateNavigation()
            return
        }
        // Uses the maps key from the configuration loaded earlier in the chain. The result is
        // delivered on the UI scheduler.
        disposables += dataManager.geocode(location.toLatLng(), configuration.mapsApiKey)
            .observeOn(schedulerProvider.ui())
            .subscribe({ addressResult: AddressResult.Results ->
                handleReverseGeocode(location, addressResult)
            }, { error ->
                onAddressError(error)
            })
    }

    /**
     * The location is stored only when its geocoded country code is known to countryRepository.
     * For example, a code missing from the repository leaves the current location unset, but
     * addresses are still loaded.
     */
    private fun handleReverseGeocode(location: Coordinates, results: AddressResult.Results) {
        val description = GeocodingParser.getCountryCode(results) ?: ""
        val city = GeocodingParser.cityOf(results) ?: ""
        if (countryRepository.containsCountry(description)) {
            // The title is the first result's formatted address, or empty when there are no
            // results.
            val title = if (results.results?.isNotEmpty().orFalse()) {
                results.results?.firstOrNull()?.formattedAddress ?: ""
            } else {
                ""
            }
            val info = AddressInfo(locationSelector.getCurrentLocationText(), location, title, description, city)
            addressManager.setCurrentLocation(info, fetchRequested)
        }
        // Here the address gate opens only inside the use case callback, after saved addresses
        // have loaded.
        viewModelScope.launch {
            getAddressesUseCase.executeUseCase {
                addressesLoaded.set(true)
                updateNavigation()
            }
        }
    }

    /**
     * A geocoding failure still opens the gate, so start-up continues without a current location.
     */
    private fun onAddressError(error: Throwable) {
        addressesLoaded.set(true)
        updateNavigation()
    }

    // Navigates only once both the configuration and the addresses are ready.
    private fun updateNavigation() {
        // Example: both gates open and no address selected leads to the address picker. A selected
        // address whose country code countryRepository does not contain also leads to the picker.
        // Otherwise the app goes home.
        if (fetchDone.get() && addressesLoaded.get()) {
            if (addressManager.hasSelectedAddress.not()) {
                mvpView?.navigateToAddressPicker(canProceed)
            } else {
                val address = addressManager.requireSelectedAddress()
                if (countryRepository.containsCountry(address.countryCode).not()) {
                    mvpView?.navigateToAddressPicker(canProceed)
                } else {
                    mvpView?.navigateToHome(canProceed)
                }
            }
        }
    }

    /**
     * Fire-and-forget. The upload result is not checked and does not delay navigation.
     */
    private fun sendFcmToken() {
        viewModelScope.launch {
            sendFcmTokenUseCase(FcmRequest())
        }
    }
}
