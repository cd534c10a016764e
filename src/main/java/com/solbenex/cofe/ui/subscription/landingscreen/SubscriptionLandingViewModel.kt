/*
 * Holds the subscription landing screen's state and turns user actions into navigation events. On
 * creation it runs SubscriptionLandingUseCase once and publishes a LandingState.Success built from
 * the result. The loaded SubscriptionLanding is also kept in landing, which onDismissClicked reads
 * for the saved totals.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.domain.SubscriptionLanding
import com.solbenex.cofe.ui.subscription.domain.SubscriptionLandingUseCase
import com.solbenex.cofe.ui.subscription.model.BrandItem
import com.solbenex.cofe.ui.subscription.model.MySubscriptionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SubscriptionLandingViewModel(
    private val subscriptionLandingUseCase: SubscriptionLandingUseCase,
    private val strings: SubscriptionStrings,
    private val trackerHub: TrackerHub,
) : BaseViewModel<NavigationEvent>() {

    private val mutableState = MutableStateFlow<LandingState>(LandingState.Loading)
    val state: StateFlow<LandingState> = mutableState.asStateFlow()
    /**
     * Starts as an empty SubscriptionLanding, so onDismissClicked and the state below have values
     * even before a successful load.
     */
    private var landing = SubscriptionLanding()

    init {
        viewModelScope.launch {
            subscriptionLandingUseCase.executeUseCase { result ->
                result.result(onError = { sendEvent(NavigationEvent.ShowError) }, onSuccess = { landing = it })
                mutableState.value = LandingState.Success(
                    hint = strings.getSearchHint(),
                    subscriptionBrands = landing.brandList,
                    mySubscriptionItems = landing.mySubscriptions.map { MySubscriptionItem(mySubscriptions = it) },
                    totalSavingText = landing.totalSaving,
                    isTotalSavedBannerVisible = landing.hasTotalSaved(),
                )
            }
        }
    }

    /**
     * Navigation uses the id of the brand held inside the BrandItem.
     */
    fun onBrandClicked(brand: BrandItem) = sendEvent(NavigationEvent.NavigateToAvailablePlans(brand.brand.id))

    fun onPlanClicked(subscriptionId: String) =
        sendEvent(NavigationEvent.NavigateToSubscriptionsDetail(subscriptionId))

    fun onDismissClicked() =
        sendEvent(NavigationEvent.NavigateToSubscriptionSaved(landing.totalSaving, landing.totalCupsRedeemed))

    fun onManageClicked() = sendEvent(NavigationEvent.NavigateToSearch)
}
