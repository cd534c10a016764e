/*
 * Sends a push token to the backend as a GraphQL mutation, paired with this device's id, and only
 * while the user preferences report an authenticated user; saving is the one token operation this
 * source performs.
 */
package com.solbenex.cofe.messaging

import app.graphql2.SaveFCMTokenMutation
import app.repository.UserPreferences
import com.solbenex.network.DeviceIdProvider
import com.telvinia.network.graphql.NetworkHandler

class RemoteMessagingDataSource(
        private val networkHandler: NetworkHandler,
        private val dataManager: UserPreferences,
        private val uniqueIdentifier: DeviceIdProvider
) : MessagingDataSource {
    override suspend fun getToken(): String {
        throw UnsupportedOperationException()
    }

    override suspend fun deleteToken() {
        throw UnsupportedOperationException()
    }

    override suspend fun saveToken(token: String) {
        // When the user is not authenticated, the call returns without any network request or
        // error.
        if (dataManager.isAuthenticated) {
            val deviceId = uniqueIdentifier.getDeviceId()
            networkHandler.executeMutation(SaveFCMTokenMutation(token, deviceId))
        }
    }
}
