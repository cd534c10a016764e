/*
 * Loads the store countries, marks the saved marketplace among them and publishes the list as
 * screen state. Selecting an item saves the matching country and emits a selection event. Call
 * fetchData first, because until countries load a selection still emits its event but saves
 * nothing. State starts as loading and moves to error or success.
 */
package com.telvinia.store.ui.home.marketplace

import androidx.lifecycle.viewModelScope
import com.telvinia.core.ext.isNotNullOrBlank
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.base.StoreStrings
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketCountriesUseCase
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase
import com.telvinia.store.ui.home.marketplace.usecase.SaveMarketplaceUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import country.Country
import marketplace.MarketplaceMapper
import model.MarketplaceViewItem

internal class MarketplaceViewModel internal constructor(
    private val getMarketPlaceCountriesUseCase: GetMarketCountriesUseCase,
    private val getMarketplaceUseCase: GetMarketplaceUseCase,
    private val saveMarketplaceUseCase: SaveMarketplaceUseCase,
    private val marketplaceMapper: MarketplaceMapper,
    private val storeResourceProvider: StoreStrings,
) : BaseViewModel<MarketplaceEvent>() {

    /**
     * Stays null until fetchData succeeds, and the lookups below skip their work while it is null.
     */
    private var countries: List<Country>? = null
    /**
     * Id of the item to show as checked, set by a user pick or by the saved marketplace.
     */
    private var selectedCountryId: String? = null

    private var _state = MutableStateFlow<MarketplaceState>(MarketplaceStateLoading)
    val state = _state.asStateFlow()

    fun fetchData() {
        viewModelScope.launch {
            // A Left result shows the default error message, and a Right result stores the
            // countries and builds the list.
            getMarketPlaceCountriesUseCase.execute(Unit)
                .fold(
                    ifLeft = {
                        val error = storeResourceProvider.getDefaultErrorMessage()
                        _state.update { MarketplaceStateError(error) }
                    },
                    ifRight = { storeCountries ->
                        countries = storeCountries
                        postSuccessResponse()
                    },
                )
        }
    }

    fun onMarketplaceSelected(marketplaceViewItem: MarketplaceViewItem) {
        selectedCountryId = marketplaceViewItem.id
        viewModelScope.launch {
            countries?.find {
                it.id == marketplaceViewItem.id
            }?.run {
                saveMarketplaceUseCase.execute(this)
            }
            // Sent whether or not a matching country was found and saved.
            dispatchEvent(MarketplaceSelectionEvent(marketplaceViewItem.id))
        }
    }

    private fun postSuccessResponse() {
        viewModelScope.launch {
            // A null result leaves selectedCountryId unchanged, so a pick made earlier still
            // counts.
            getMarketplaceUseCase.execute(Unit)?.also {
                selectedCountryId = it.id
            }
            countries?.run {
                _state.update {
                    // For example, countries A and B with saved id B map to A unchecked and B
                    // checked. The blank check keeps a blank id from matching a country whose id
                    // is also blank.
                    MarketplaceStateSuccess(map { storeCountry ->
                        marketplaceMapper.map(
                            storeCountry,
                            selectedCountryId.isNotNullOrBlank() && selectedCountryId == storeCountry.id
                        )
                    })
                }
            }
        }
    }

}
