/*
 * Changes whether wallet credit is used first. It updates the server through the repository, then
 * saves the current user with the new flag and emits an Updated event, and finally starts a
 * settings refresh.
 */
package com.solbenex.cofe.ui.customer

import app.repository.UserPreferences
import com.solbenex.cofe.domain.CompleteUseCase
import com.telvinia.user.UserEvent
import com.telvinia.user.UserRepository
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher

class SetUseCreditsPreferenceUseCase(
        private val customerRepository: CustomerRepository,
        private val userRepository: UserRepository,
        private val dataManager: UserPreferences,
        ioDispatcher: CoroutineDispatcher
) : CompleteUseCase<Boolean>(ioDispatcher) {

    override suspend fun execute(parameters: Boolean) {
        // If this throws, the local user is never changed.
        customerRepository.useCredits(parameters)
        val user = userRepository.currentUser
        userRepository.saveUserAndEmit(user.copy(useWalletFirst = parameters), UserEvent.Updated)
        // The settings refresh runs on the IO scheduler, and execute does not wait for it.
        dataManager.getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
    }
}
