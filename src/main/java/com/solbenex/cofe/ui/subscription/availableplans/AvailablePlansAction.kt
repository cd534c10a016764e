/*
 * Sealed action type for the available-plans screen, extending BaseViewModel.UiEvent, with no
 * subtypes declared here.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import com.telvinia.core.presentation.BaseViewModel

sealed class AvailablePlansAction : BaseViewModel.UiEvent()
