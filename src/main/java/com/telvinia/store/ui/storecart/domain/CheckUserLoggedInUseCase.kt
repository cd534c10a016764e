/*
 * Reports whether a user is logged in, meaning the current user has a non-empty token.
 */
package com.telvinia.store.ui.storecart.domain

import com.telvinia.store.ui.home.usecase.UseCase
import com.telvinia.user.UserRepository
import kotlinx.coroutines.CoroutineDispatcher

class CheckUserLoggedInUseCase(
    private val userRepository: UserRepository,

    coroutineDispatcher: CoroutineDispatcher,
) : UseCase<Unit, Boolean>(coroutineDispatcher) {
    /**
     * The result comes only from the stored token string; no request is made.
     */
    override suspend fun execute(parameters: Unit): Boolean =
        userRepository.currentUser.token.isNotEmpty()
}
