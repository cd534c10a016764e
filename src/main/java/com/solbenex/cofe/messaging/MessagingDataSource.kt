/*
 * The contract for saving, deleting and reading a messaging token, shared by the remote and
 * Firebase sources.
 */
package com.solbenex.cofe.messaging

interface MessagingDataSource {
    suspend fun saveToken(token: String)
    suspend fun deleteToken()
    suspend fun getToken(): String
}
