/*
 * Watches country selections and sets the CountryChangeDialogShown flag from each one. An id that
 * differs from the stored lastUserCurrency marks the flag shown, an equal id marks it hidden, and
 * the new id is then stored.
 */
package com.solbenex.cofe.ui.country

import storage.UserKeyValueStore
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SuspendUseCase
import dialog.flags.DialogFlag
import dialog.flags.DialogFlagStore
import kotlinx.coroutines.CoroutineDispatcher

class ObserveCountryChangeUseCase(
    private val sessionManager: DialogFlagStore,
    private val userKeyValueStore: UserKeyValueStore,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<String, Unit>(ioDispatcher) {
    override suspend fun execute(parameters: String) {
        countryManager.selectionEvents.subscribe(parameters).collect { countryId ->
            val lastCountryId = userKeyValueStore.lastUserCurrency
            val hasCountryChanged = lastCountryId != countryId

            if (!hasCountryChanged) {
                sessionManager.markHidden(DialogFlag.CountryChangeDialogShown)
            } else {
                sessionManager.markShown(DialogFlag.CountryChangeDialogShown)
            }

            // The id is stored after the comparison. For example, if A is stored and B is emitted,
            // the flag is marked shown; a later B then marks it hidden.
            userKeyValueStore.lastUserCurrency = countryId
        }
    }
}
