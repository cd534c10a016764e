/*
 * Drives the account screen: it publishes an AccountState through a StateFlow and sends one-off
 * AccountViewEvents for navigation and dialogs. getAccount picks the branch from the stored
 * authentication flag. Signed-in users get a LoggedIn state built from session data, country
 * settings and remote flags, then filled in by an account fetch. Signed-out users get a LoggedOut
 * state filled in from discovery credit and banner data. The cached image URL and initials are
 * shared between the fetch, sign-out, image refresh and photo update handlers.
 */
package com.solbenex.cofe.ui.account

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import com.telvinia.address.AddressManager
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.cofe.ui.account.AccountState.Initial
import com.solbenex.cofe.ui.account.AccountState.LoggedIn
import com.solbenex.cofe.ui.account.AccountState.LoggedOut
import com.solbenex.cofe.ui.account.AccountViewEvent.ContactSupport
import com.solbenex.cofe.ui.account.AccountViewEvent.EditProfile
import com.solbenex.cofe.ui.account.AccountViewEvent.Help
import com.solbenex.cofe.ui.account.AccountViewEvent.LoadProfileImage
import com.solbenex.cofe.ui.account.AccountViewEvent.Logout
import com.solbenex.cofe.ui.account.AccountViewEvent.NavigateToSubscriptionDetail
import com.solbenex.cofe.ui.account.AccountViewEvent.NavigateToSuggestBrandSuccessDialog
import com.solbenex.cofe.ui.account.AccountViewEvent.Notifications
import com.solbenex.cofe.ui.account.AccountViewEvent.Settings
import com.solbenex.cofe.ui.account.AccountViewEvent.ShowLanguage
import com.solbenex.cofe.ui.account.AccountViewEvent.ShowNotifications
import com.solbenex.cofe.ui.account.AccountViewEvent.UpdatePhoto
import com.solbenex.cofe.ui.discovery.domain.GetDiscoveryCountryUseCase
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.model.Subscription
import com.solbenex.cofe.ui.suggest.SuggestStrings
import com.solbenex.image.UserNameProvider
import app.currency.CurrencyFormatter
import app.analytics2.AnalyticsEvent.AccountEvent.AccountItemClickEvent
import app.analytics2.AnalyticsEvent.AccountEvent.SignUpClickEvent
import app.analytics2.AnalyticsEvent.AccountEvent.AccountNotificationClickEvent as NotificationClickEvent
import app.analytics2.AnalyticsEvent.NotificationEvent.NotificationsOpenedEvent
import app.analytics2.AnalyticsEvent.SubscriptionEvent.SubscriptionHomePagerItemClickEvent as HomeSubscriptionBannerItemClickEvent
import app.analytics2.AnalyticsEvent.SubscriptionEvent.HomeSubscriptionRowClickEvent
import app.graphql2.GetCustomerQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.UserPreferences

/**
 * Click handlers track an analytics event where one is listed, then emit a view event from
 * viewModelScope.
 */
class AccountViewModel (
    private val getAccountUseCase: GetAccountUseCase,
    private val getLoggedOutUseCase: GetLoggedOutUseCase,
    private val dataManager: UserPreferences,
    private val addressManager: AddressManager,
    private val countryManager: CountryManager,
    private val orderForm: OrderingSession,
    private val abTestingConfigs: RemoteFlags,
    private val userProfileManager: UserNameProvider,
    private val cofeCurrencyFormatter: CurrencyFormatter,
    private val suggestResourceProvider: SuggestStrings,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val analytics: TrackerHub
) : BaseViewModel<AccountViewEvent>() {

    /**
     * Starts as a default LoggedOut, so collectors have a value before getAccount runs;
     * fetchCustomer switches it to Initial while loading.
     */
    private val uiState = MutableStateFlow<AccountState>(LoggedOut())
    private val uiStateFlow = uiState.asStateFlow()
    // Payment is disabled for these country codes.
    private val restrictedCountryCodes = arrayOf("TR")
    /**
     * Cached from the latest fetchCustomer and cleared by showLoggedOut; refreshProfileImage,
     * onSignOutClicked and updateUserProfilePhoto read it.
     */
    private var profileImageUrl = ""
    private var profileInitials = ""

    /**
     * Loads the signed-in state; the fields that don't come from the account fetch are read
     * synchronously before the coroutine starts.
     */
    private fun fetchCustomer() {
        val sessionInfo = dataManager.sessionInfo
        val discoveryCountry = countryManager.getSelectedCountryOrDefault()
        val selectedCountryCode = addressManager.countryCode
        profileInitials = buildInitials(sessionInfo)
        profileImageUrl = userProfileManager.getUserName()
        // trim drops the stray space when one part is empty, for example first name "Jan" and last
        // name "" gives "Jan".
        val name = "${sessionInfo?.firstName} ${sessionInfo?.lastName}".trim()
        // Base state with an empty wallet balance and the verify-email banner hidden; the success
        // paths copy it, and the error path publishes it unchanged.
        val loggedInState = LoggedIn(
            name = name,
            isPaymentEnabled = selectedCountryCode !in restrictedCountryCodes,
            isReferralEnabled = discoveryCountry.isAvailable,
            pictureUrl = profileImageUrl,
            initials = profileInitials,
            walletBalance = "",
            isVerifyEmailShown = false,
            isSuggestBrandTagEnabled = abTestingConfigs.isSuggestBrandNewTagEnabled,
            isSubscriptionTagEnabled = abTestingConfigs.isSubscriptionNewTagEnabled,
            isSubscriptionEnabled = discoveryCountry.isSubscriptionEnabled,
        )
        // Initial is set before the use case runs, so the screen shows loading until success or
        // error replaces it.
        viewModelScope.launch {
            uiState.value = Initial
            getAccountUseCase.executeUseCase {
                it.onSuccess { account ->
                    val formattedBalance = cofeCurrencyFormatter.format(account.walletTotal)
                    // Only the branch with subscriptions fills the subscriptions list; the other
                    // branch keeps whatever the base state has.
                    if (account.hasSubscriptions()) {
                        val customer = loggedInState.copy(
                            walletBalance = formattedBalance,
                            isVerifyEmailShown = !account.isEmailVerified,
                            subscriptions = account.subscriptions.mapIndexed { index, subscription ->
                                SubscriptionItem(
                                    subscription,
                                    subscriptionResourceProvider.formatSubscribedCups(
                                        subscription.remainingCups,
                                        subscription.totalCups
                                    ),
                                    subscriptionResourceProvider.formatAccountRemainingText(subscription.name),
                                    subscriptionResourceProvider.getPagerItemColor(index)
                                )
                            },
                        )
                        uiState.value = customer
                    } else {
                        // The update lambda ignores the current value and always replaces it with
                        // a copy of the base state.
                        uiState.update {
                            loggedInState.copy(
                                walletBalance = formattedBalance,
                                isVerifyEmailShown = !account.isEmailVerified,
                            )
                        }
                    }
                }.result(onError = {
                    uiState.value = loggedInState
                })
            }
        }
    }

    /**
     * Returns up to two characters: the first letter of the first name and, if the last name is
     * non-empty, its first letter. For example, "Jan" and "Moss" give "JM"; a null profile gives
     * "".
     */
    private fun buildInitials(profileDetails: GetCustomerQuery.GetCustomerByAuth?): String {
        val initialsBuilder = StringBuilder()
        initialsBuilder.append(profileDetails?.firstName?.firstOrNull()?.toString() ?: "")
        val lastName = profileDetails?.lastName
        if (lastName.isNullOrEmpty().not()) {
            initialsBuilder.append(lastName?.firstOrNull()?.toString() ?: "")
        }
        return initialsBuilder.toString()
    }

    /**
     * Clearing the cached image and initials stops refreshProfileImage from emitting after the
     * user is shown as signed out.
     */
    private fun showLoggedOut() {
        profileImageUrl = ""
        profileInitials = ""
        val selectedCountry = countryManager.getSelectedCountryOrDefault().countryId
        val loggedInUseCaseParams = GetDiscoveryCountryUseCase.Params(selectedCountry)
        viewModelScope.launch {
            getLoggedOutUseCase.execute(loggedInUseCaseParams) {
                // The first lambda handles failure by falling back to a default LoggedOut; the
                // second fills in credits and banner data.
                it.fold({
                    uiState.value = LoggedOut()
                }) { loggedOut ->
                    val discoveryText = cofeCurrencyFormatter.format(loggedOut.userDiscoveryCreditInfo.discoverCredits)
                    uiState.value = LoggedOut(
                        isDiscoveryCreditsEnabled = loggedOut.userDiscoveryCreditInfo.isActive,
                        discoveryText = discoveryText,
                        bannerUrl = loggedOut.banner.url,
                        isActiveBanner = loggedOut.banner.isActive
                    )
                }
            }
        }
    }

    fun getUiState(): StateFlow<AccountState> = uiStateFlow

    /**
     * Checks the stored authentication flag each time, so calling it again after a login or logout
     * switches branches.
     */
    fun getAccount() {
        viewModelScope.launch {
            if (dataManager.isAuthenticated) {
                fetchCustomer()
            } else {
                showLoggedOut()
            }
        }
    }

    fun onAuthClicked() {
        analytics.trackEvent(SignUpClickEvent)
        viewModelScope.launch {
            sendEvent(ContactSupport)
        }
    }

    fun onChatWithUsClicked() {
        analytics.trackEvent(AccountItemClickEvent("Chat With Us"))
        viewModelScope.launch {
            sendEvent(EditProfile)
        }
    }

    fun onEditImageClicked() {
        viewModelScope.launch {
            sendEvent(Help)
        }
    }

    fun onAccountItemClicked(accountItem: AccountMenuItem) {
        analytics.trackEvent(
            AccountItemClickEvent(accountItem.eventKey)
        )
        // The item carries both its analytics key and the view event to emit, so new menu entries
        // need no new handler here.
        emitEvent {
            accountItem.viewEvent
        }
    }

    fun onLanguageClicked() {
        analytics.trackEvent(AccountItemClickEvent("Language"))
        // Only two values are passed on: any stored language starting with "en" maps to "en", and
        // everything else, including other languages, maps to "ar".
        val currentLanguage = if (dataManager.getLanguage().startsWith("en")) "en" else "ar"
        viewModelScope.launch {
            sendEvent(ShowLanguage(currentLanguage))
        }
    }

    fun onNotificationIconClicked() {
        // Two events are tracked: the click is tracked right away, and the opened event is tracked
        // inside the coroutine just before navigation.
        analytics.trackEvent(NotificationClickEvent)
        viewModelScope.launch {
            analytics.trackEvent(NotificationsOpenedEvent)
            sendEvent(Notifications)
        }
    }

    fun onNotificationsClicked() {
        analytics.trackEvent(AccountItemClickEvent("Manage Alerts"))
        viewModelScope.launch {
            // The current notification setting is read when the click is handled and passed along
            // with the event.
            sendEvent(ShowNotifications(dataManager.isNotificationsEnabled()))
        }
    }

    fun onSignOutClicked() {
        viewModelScope.launch {
            // The ordering session is cleared before Logout is emitted, so an order in progress
            // does not carry over to the next user.
            orderForm.clear()
            sendEvent(Logout(profileImageUrl))
        }
    }

    fun onSubscribedBannerClicked(subscription: Subscription) {
        analytics.trackEvent(
            HomeSubscriptionBannerItemClickEvent(subscription.brandIcon, subscription.name)
        )
        viewModelScope.launch {
            // Only the subscription id is passed on; the brand icon and name are used just for
            // tracking.
            sendEvent(NavigateToSubscriptionDetail(subscription.id))
        }
    }

    fun onSubscriptionRowClicked() {
        analytics.trackEvent(HomeSubscriptionRowClickEvent)
        viewModelScope.launch {
            sendEvent(Settings)
        }
    }

    fun onSuggestResult() {
        viewModelScope.launch {
            // All three dialog texts come from the suggest resource provider when the result
            // arrives.
            sendEvent(
                NavigateToSuggestBrandSuccessDialog(
                    suggestResourceProvider.getSuccessTitle(),
                    suggestResourceProvider.getSuccessDescription(),
                    suggestResourceProvider.getOkButtonText()
                )
            )
        }
    }

    /**
     * Runs fetchCustomer without checking the authentication flag that getAccount checks.
     */
    fun refresh() = fetchCustomer()

    fun refreshProfileImage() {
        // Does nothing while no URL is cached, for example before the first fetch or after
        // showLoggedOut.
        if (profileImageUrl.isNotEmpty()) {
            viewModelScope.launch {
                sendEvent(LoadProfileImage(profileImageUrl, profileInitials))
            }
        }
    }

    /**
     * Passes the value straight to stored preferences; this class keeps no copy.
     */
    fun setTrackingEnabled(enabled: Boolean) {
        dataManager.setTrackingEnabled(enabled)
    }

    fun updateUserProfilePhoto() {
        viewModelScope.launch {
            // Re-reads the value from the provider so the event carries the new one; the initials
            // are reused from the last fetch.
            profileImageUrl = userProfileManager.getUserName()
            sendEvent(UpdatePhoto(profileImageUrl, profileInitials))
        }
    }
}
