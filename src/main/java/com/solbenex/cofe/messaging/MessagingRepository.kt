/*
 * Splits token work between two sources. Saving goes to the remote source, while reading and
 * deleting go to the local one, which the module fills with the Firebase source.
 */
package com.solbenex.cofe.messaging

class MessagingRepository(
    private val remoteMessagingDataSource: MessagingDataSource,
    private val localMessagingDataSource: MessagingDataSource
) {

    suspend fun saveToken(token: String) {
        remoteMessagingDataSource.saveToken(token)
    }

    /**
     * Return a firebase Token
     */
    suspend fun getToken(): String {
        return localMessagingDataSource.getToken()
    }

    suspend fun deleteToken() {
        localMessagingDataSource.deleteToken()
    }

}
