/*
 * Loads the user's saved addresses and gives the view a list that starts with an add-new entry,
 * followed by one entry per saved address. Each fetchData call rebuilds the shared addresses list
 * and then pushes it to the view on the main thread.
 */
package com.solbenex.ui.features.userprofile.addresses.list

import androidx.lifecycle.viewModelScope
import app.address.list.AddressItem
import app.repository.UserPreferences
import presentation.BasePresenter
import com.solbenex.cofe.ui.address.GetAddressesUseCase
import com.telvinia.core.domain.executeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider

class AddressesListViewModel<V : AddressesListView> constructor(
    private val getAddressesUseCase: GetAddressesUseCase,
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider) {
    private val addresses = mutableListOf<AddressItem>()

    fun fetchData() {
        viewModelScope.launch {
            // The list is cleared first so that repeated calls don't append to the previous
            // result.
            addresses.clear()
            getAddressesUseCase.executeUseCase {
                it.also { result ->
                    result.onSuccess {
                        // On failure nothing is added here, so two saved addresses give [add new,
                        // A, B], while a failed load gives only [add new].
                        it.forEach { addresses.add(SavedAddressItem(it)) }
                    }
                }
                // The "add new address" entry is always shown first
                addresses.add(0, AddNewAddressItem())
                viewModelScope.launch {
                    withContext(Dispatchers.Main) { view?.showAddresses(addresses) }
                }
            }
        }
    }
}
