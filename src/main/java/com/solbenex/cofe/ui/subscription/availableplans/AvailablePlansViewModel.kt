/*
 * Holds the screen state for one brand's available subscription plans and turns user taps into
 * analytics events and one-off navigation or error events. The use case runs with the stored brand
 * id, so setBrandId must be called before getAvailablePlans. A successful load formats each plan's
 * display strings, caches the list and publishes a Success state. Selecting a plan rebuilds that
 * cached list with one item marked and records the id that checkout later sends. Every event goes
 * out through dispatch inside a coroutine launched on viewModelScope.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.repository.UserPreferences
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.domain.GetAvailablePlansUseCase
import com.solbenex.cofe.ui.subscription.model.SubscriptionLandingItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AvailablePlansViewModel(
    private val getAvailablePlansUseCase: GetAvailablePlansUseCase,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val countryManager: CountryManager,
    private val dataManager: UserPreferences,
    private val analytics: TrackerHub
) : BaseViewModel<AvailablePlansEvent>() {

    /**
     * Starts as Loading and is only ever replaced by a Success built from viewState; a failed load
     * leaves it unchanged and only dispatches ShowError.
     */
    private val mutableState: MutableStateFlow<BrandPlansState> =
        MutableStateFlow(BrandPlansState.Loading)
    val state: StateFlow<BrandPlansState> = mutableState.asStateFlow()
    /**
     * Only getAvailablePlans writes this. Plan selection emits copies of it without writing back,
     * so each selection starts again from the loaded data.
     */
    var viewState: BrandPlansState.Success = BrandPlansState.Success()

    /**
     * Source list for rebuilding the selection. It stays empty until a load succeeds, so a
     * non-active click before then emits an empty item list.
     */
    private var plans: List<SubscriptionLandingItem> = listOf()
    private var brandId: String = ""
    /**
     * Assigned only in the non-active branch of onPlanClicked, and read when proceeding to
     * checkout.
     */
    private var selectedPlanId: String = ""

    fun getAvailablePlans() {
        viewModelScope.launch {
            getAvailablePlansUseCase.execute(
                parameters = brandId,
                onResult = {
                    it.fold(
                        {
                            viewModelScope.launch {
                                dispatch(AvailablePlansEvent.ShowError(subscriptionResourceProvider.getGenericErrorMessage()))
                            }
                        },
                        {
                            val totalAvailable =
                                subscriptionResourceProvider.formatAvailablePlans(it.availableCount)
                            // The returned items are changed in place. displayPrice gets the
                            // remaining-cups text, displayOldPrice gets text built from the name,
                            // and displayNote gets the formatted price.
                            it.items.forEach { item ->
                                item.displayPrice =
                                    subscriptionResourceProvider.formatUsageRemainingCups(item.remainingCups)
                                item.displayOldPrice =
                                    subscriptionResourceProvider.formatRemainingSubs(item.name)
                                item.displayNote =
                                    subscriptionResourceProvider.formatDiscountedAmount(item.price)
                            }

                            // Proceed is disabled on every load, so a freshly loaded list needs a
                            // new selection. isAllPlansActive is taken from isSoldOut.
                            viewState = viewState.copy(
                                brandName = it.brandName,
                                brandLogoUrl = it.brandLogo,
                                totalBrandsAvailable = totalAvailable,
                                items = it.items,
                                isProceedButtonEnabled = false,
                                isAllPlansActive = it.isSoldOut
                            )

                            plans = it.items
                            viewModelScope.launch {
                                mutableState.value = viewState
                            }
                        }
                    )
                }
            )
        }
    }

    fun onWhatsIncludeClicked(item: SubscriptionLandingItem) {
        // Falls back to an empty country name when there is no selected country or any step of the
        // chain is null.
        val country = countryManager.selectedCountry?.infoValue?.countryName?.english ?: ""
        analytics.trackEvent(
            AnalyticsEvent.AvailablePlansEvent.WhatsIncludedClickEvent(
                packageName = item.packageAnalyticsName,
                brandName = item.brandName,
                countryName = country
            )
        )
        viewModelScope.launch {
            dispatch(AvailablePlansEvent.NavigateSubscriptionMenuItems(item.id))
        }
    }

    fun onPlanClicked(item: SubscriptionLandingItem) {
        analytics.trackEvent(
            AnalyticsEvent.AvailablePlansEvent.AvailablePlansActivePlanClickEvent(
                item.id
            )
        )
        when {
            // Active plans open their detail screen and leave the selection and the proceed button
            // untouched.
            item.isActivePlan -> viewModelScope.launch {
                dispatch(AvailablePlansEvent.NavigateToDetail(item.id))
            }
            else -> {
                val itemList = mutableListOf<SubscriptionLandingItem>()

                plans.forEach { planItem ->
                    if (planItem.id == item.id) selectedPlanId =
                        planItem.id

                    // Only items whose id matches the clicked one are marked selected. apply
                    // carries over the display strings so the rebuilt items show the same text.
                    itemList.add(planItem.copy(isSelected = planItem.id == item.id)
                        .apply {
                            displayPrice = planItem.displayPrice
                            displayOldPrice = planItem.displayOldPrice
                            displayNote = planItem.displayNote
                        })
                }

                viewModelScope.launch {
                    // The new value is derived from viewState rather than the current state, so at
                    // most one prior selection survives. For example, clicking plan A and then
                    // plan B leaves only B selected.
                    mutableState.update {
                        viewState.copy(items = itemList, isProceedButtonEnabled = true)
                    }
                }
            }
        }
    }

    fun onRenewalPlanClicked(item: SubscriptionLandingItem) {
        analytics.trackEvent(
            AnalyticsEvent.AvailablePlansEvent.RenewAvailablePlansClickEvent
        )

        viewModelScope.launch {
            dispatch(
                AvailablePlansEvent.NavigateToEarlyAutoRenewal(
                    subscriptionId = item.id,
                    subscriptionName = item.name,
                    totalDays = item.totalDays
                )
            )
        }
    }

    fun onHelpClicked() {
        viewModelScope.launch {
            dispatch(AvailablePlansEvent.Retry)
        }
    }

    fun onProceedToCheckoutClicked() {
        analytics.trackEvent(
            AnalyticsEvent.AvailablePlansEvent.ProceedToCheckoutClickEvent
        )

        // Signed-out users get Dismiss instead of checkout, and the selected id is not sent.
        if (dataManager.isAuthenticated) {
            viewModelScope.launch {
                dispatch(AvailablePlansEvent.NavigateToCheckout(selectedPlanId))
            }
        } else {
            viewModelScope.launch {
                dispatch(AvailablePlansEvent.Dismiss)
            }
        }
    }

    fun setBrandId(brandId: String) {
        // Only stores the id and does not trigger a reload.
        this.brandId = brandId
    }

    fun onPlanBuyFinished(subscriptionTitle: String, subscriptionDescription: String) {
        viewModelScope.launch {
            dispatch(AvailablePlansEvent.GoBack(subscriptionTitle, subscriptionDescription))
        }
    }
}
