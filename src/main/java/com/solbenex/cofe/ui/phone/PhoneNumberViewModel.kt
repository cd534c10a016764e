/*
 * Holds the phone screen's state and handles the change-number tap. On construction it reads the
 * saved session and, only if one with an id exists, looks up its country and switches the state
 * from Initial to Success. The tap logs an analytics event and then emits Proceed through the base
 * class.
 */
package com.solbenex.cofe.ui.phone

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.repository.UserPreferences
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class PhoneNumberViewModel(
    private val dataManager: UserPreferences,
    private val countryManager: CountryManager,
    private val analytics: TrackerHub,
) : BaseViewModel<PhoneUiEvent>() {

    /**
     * Only this class writes the state; observers get the read-only stateFlow view.
     */
    private val state: MutableStateFlow<PhoneNumberState> = MutableStateFlow(PhoneNumberState.Initial)
    val stateFlow: StateFlow<PhoneNumberState> = state.asStateFlow()

    init {
        prefillPhone()
    }

    // Shows the stored phone number only when a session with an id exists.
    private fun prefillPhone() {

        val sessionInfo = dataManager.sessionInfo ?: return
        sessionInfo.id ?: return

        // A missing country or number becomes an empty string, so Success is still emitted and the
        // lookup receives an empty code.
        val countryCode = sessionInfo.phoneCountry ?: ""
        val phoneNumber = sessionInfo.phoneNumber ?: ""

        val country = countryManager.findCountryByCode(countryCode)
        state.value = PhoneNumberState.Success(phoneNumber, country.countryLocale)
    }

    fun onChangePhoneClicked() {
        // Tracking runs before Proceed in the same coroutine, so the event is logged first.
        viewModelScope.launch {
            analytics.trackEvent(AnalyticsEvent.VerificationEvent.ChangePhoneNumberClickEvent)
            handleEvent(PhoneUiEvent.Proceed)
        }
    }
}
