/*
 * Drives the branch-picker screen. loadBranches fetches branches for the selected address and
 * country and publishes Loading, Empty or Branches on state. onBranchClicked and onAddressChosen
 * record the selection and emit a navigation effect. query and orderId are read when those calls
 * run, so set them first.
 */
package com.solbenex.cofe.ui.choosebranch

import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.branch2.Branch
import com.telvinia.address.AddressManager
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.branch.domain.GetBranchListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result

class ChooseBranchViewModel(
    private val getBranchesUseCase: SuspendUseCase<GetBranchListUseCase.Params, List<Branch>>,
    private val addressManager: AddressManager,
    private val countryManager: CountryManager,
    private val analytics: TrackerHub,
) : BaseViewModel<ChooseBranchEffect>() {
    /**
     * Starts as Loading; nothing here sets Loading again when loadBranches reruns.
     */
    private val mutableState = MutableStateFlow<ChooseBranchState>(ChooseBranchState.Loading)
    val state = mutableState.asStateFlow()

    var query: String? = null
    /**
     * Passed unchanged into every NavigateToBranch effect, so it stays an empty string unless
     * assigned before a click.
     */
    var orderId = ""
    var suggestions: ArrayList<String>? = null
    /**
     * Replaced in place on each non-empty result; Branches receives a copy of this list.
     */
    var branches = arrayListOf<Branch>()

    fun onBranchClicked(branch: Branch) {
        analytics.trackEvent(AnalyticsEvent.BranchStatusEvent.SelectBranchEvent(branch.id))
        // The effect is sent in a launched coroutine, so it reaches collectors after the tracking
        // call has already run.
        viewModelScope.launch { sendEffect(ChooseBranchEffect.NavigateToBranch(branch.id, branch.brandId, orderId)) }
    }

    fun onAddressChosen(it: String?) {
        // The selected-address result is not a branch id
        if (it != "customer.selected.address") {
            // Only the last non-empty result is searched; an unknown or null id does nothing.
            branches.firstOrNull { branch -> branch.id == it }?.let(::onBranchClicked)
        }
    }

    fun loadBranches() {
        val branchParam = GetBranchListUseCase.Params(
            addressManager.requireSelectedAddress().location,
            query,
            null,
            false,
            null,
            countryManager.selectedCountryOrDefault.info.countryId,
            true,
            false
        )
        // This one location is attached to whichever state results, whether Empty or Branches.
        val location = addressManager.requireSelectedAddress().location
        viewModelScope.launch {
            val result = getBranchesUseCase.invoke(branchParam)
            when {
                // Errors and empty lists both become Empty, and branches keeps its previous
                // contents in either case.
                result is Result.ErrorResult -> mutableState.value = ChooseBranchState.Empty(location)
                result is Result.SuccessResult -> {
                    with(result.data) {
                        when {
                            isEmpty() -> mutableState.value = ChooseBranchState.Empty(location)
                            else -> {
                                branches.clear()
                                branches.addAll(this)
                                // A copy is published so later clear and addAll calls on branches
                                // cannot change a list the UI already holds.
                                mutableState.value = ChooseBranchState.Branches(ArrayList(branches), location)
                            }
                        }
                    }
                }
            }
        }
    }
}
