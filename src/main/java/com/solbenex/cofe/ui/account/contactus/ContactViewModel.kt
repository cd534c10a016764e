/*
 * Drives the contact screen. loadCountryChatData fills the UI state from the country manager's
 * chat config, and the screen reports taps through onOptionClicked. A live chat tap sends
 * NavigateToLiveChat with the session phone number and any order id. A call-us tap sends
 * ShowContact with the selected country's name and service phone number. Both taps log an
 * analytics event with the current orderId and country id, so setOrderId must run before a tap for
 * the id to be included.
 */
package com.solbenex.cofe.ui.account.contactus

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.repository.UserPreferences
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.telvinia.country.Option
import com.telvinia.country.SupportChannel
import com.solbenex.helpers.getCountryDisplayName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContactViewModel(
    private val dataManager: UserPreferences,
    private val countryManager: CountryManager,
    private val analytics: TrackerHub,
): BaseViewModel<ContactAction>() {
    companion object {
        /**
         * Keys of the parameter map passed in NavigateToLiveChat.
         */
        const val PHONE_NUMBER_KEY = "phoneNumber"
        const val ORDER_ID_KEY = "orderId"
    }
    private val mutableUiState = MutableStateFlow(ContactUsUiState())
    /**
     * Read-only view for the screen; only this class writes to mutableUiState.
     */
    val uiState: StateFlow<ContactUsUiState> = mutableUiState.asStateFlow()


    fun onOptionClicked(option: Option) {
        // Channels other than LiveChat and CallUs are ignored, with no event and no analytics.
        when (option.chatWithUsType) {
            SupportChannel.LiveChat -> onLiveChatClicked()
            SupportChannel.CallUs -> onCallUsClicked()
            else -> {}
        }
    }

    /**
     * Empty means no order; the id is then left out of the chat params but is still sent, empty,
     * to analytics.
     */
    private var orderId = ""
    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    private fun onLiveChatClicked() {
        val countryId = countryManager.getSelectedCountryOrDefault().countryId
        analytics.trackEvent(AnalyticsEvent.ContactEvent.LiveChatClickEvent(orderId, countryId))
        viewModelScope.launch {
            // Missing session info gives an empty phone number; the chat still opens.
            val phoneNumber = dataManager.sessionInfo?.phoneNumber ?: ""
            // The order id is only passed to the chat when one was set
            val chatParams = if (orderId.isNotEmpty()) {
                mapOf(ORDER_ID_KEY to orderId, PHONE_NUMBER_KEY to phoneNumber)
            } else {
                mapOf(PHONE_NUMBER_KEY to phoneNumber)
            }
            sendEvent(ContactAction.NavigateToLiveChat(chatParams))
        }
    }

    private fun onCallUsClicked() {
        val country = countryManager.getSelectedCountryOrDefault()
        // The shown text joins the country name and infoValue.countryServicePhoneNumber with a single space.
        val phone = "${country.countryName} ${country.infoValue.countryServicePhoneNumber}"
        analytics.trackEvent(AnalyticsEvent.ContactEvent.CallUsClickEvent(orderId, country.countryId))
        viewModelScope.launch {
            sendEvent(ContactAction.ShowContact(phone))
        }
    }

    fun loadCountryChatData() {
        viewModelScope.launch {
             mutableUiState.update {
                 it.copy(isLoading = true)
             }
        }

        // The config's title and options replace those in the state; an empty options list leaves
        // hasOptions false.
        val chatConfig = countryManager.chatConfig
        mutableUiState.update {
            it.copy(
                isLoading = false,
                title = chatConfig.titleValue.getCountryDisplayName(),
                options = chatConfig.optionsValue
            )
        }
    }
}
