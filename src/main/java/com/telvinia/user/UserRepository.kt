/*
 * Wraps a UserDataSource and broadcasts user lifecycle events on a SharedFlow. Each save or clear
 * reaches the data source before its event is emitted, so a collector reading currentUser sees the
 * new state.
 */
package com.telvinia.user

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

//This repository only manages user data and user events.
class UserRepository(
    private val localUserDataSource: UserDataSource,
) {
    /**
     * Replay of one with DROP_OLDEST means tryEmit never fails, only the newest event is kept, and
     * a new collector immediately receives it.
     */
    private val _events = MutableSharedFlow<UserEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<UserEvent> = _events.asSharedFlow()

    val currentUser: User
        get() = localUserDataSource.getCurrentUser()

    fun saveUserAndEmit(user: User, userEvent: UserEvent) {
        Timber.tag(TAG).i("SAVING USER ${user.id}")
        localUserDataSource.saveUser(user)

        // Register is reported as LoggedIn; LoginExist and LoggedOut emit nothing here.
        when (userEvent) {
            UserEvent.LoggedIn -> {
                Timber.tag(TAG).i("Emitting LoggedIn")
                _events.tryEmit(UserEvent.LoggedIn)
            }
            UserEvent.Updated -> {
                Timber.tag(TAG).i("Emitting Updated")
                _events.tryEmit(UserEvent.Updated)
            }
            UserEvent.Register -> {
                Timber.tag(TAG).i("Emitting Register")
                _events.tryEmit(UserEvent.LoggedIn)
            }
            else -> {}
        }
    }

    fun clearUser() {
        Timber.tag(TAG).i("CLEARING USER")
        localUserDataSource.clear()
        Timber.tag(TAG).i("Emitting LoggedOut")
        _events.tryEmit(UserEvent.LoggedOut)
    }

    /**
     * Resets the stored user without emitting LoggedOut, so observers are not told.
     */
    fun clearLocalUser() {
        Timber.tag(TAG).i("CLEARING USER")
        localUserDataSource.clear()
    }

    /**
     * A SharedFlow never completes, so this suspends until the calling coroutine is cancelled.
     */
    suspend fun observeEvents(eventHandler: (event: UserEvent) -> Unit) {
        _events
            .collectLatest { event ->
                Timber.tag(TAG).i("[USER EVENT] $event")
                eventHandler.invoke(event)
            }
    }

    companion object {
        const val TAG = "USER"
    }
}
