/*
 * Reads and deletes the device's Firebase Cloud Messaging token by blocking on the Firebase task
 * with Tasks.await inside suspend functions. Failures are logged and not rethrown, so callers get
 * an empty token or a silent no-op.
 */
package com.solbenex.cofe.messaging

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.ExecutionException
import timber.log.Timber

class FirebaseMessagingDataSource : MessagingDataSource {

    /**
     * Not implemented, use [RemoteMessagingDataSource] instead.
     */
    override suspend fun saveToken(token: String) {
        // Any call throws; the repository sends saveToken only to the remote source.
        throw UnsupportedOperationException()
    }

    override suspend fun deleteToken() {
        try {
            // Tasks.await blocks the calling thread until the task finishes, and wraps a task
            // failure in ExecutionException.
            Tasks.await(FirebaseMessaging.getInstance().deleteToken())
        } catch (exception: ExecutionException) {
            Timber.e(exception)
        } catch (exception: InterruptedException) {
            Timber.e(exception)
        }
    }

    override suspend fun getToken(): String {
        // Stays empty if awaiting fails, so an empty result means no token was obtained.
        var firebaseToken = ""

        try {
            firebaseToken = Tasks.await(FirebaseMessaging.getInstance().token)
        } catch (exception: ExecutionException) {
            Timber.e(exception, "No FCM token")
        } catch (exception: InterruptedException) {
            Timber.e(exception)
        }

        return firebaseToken
    }
}
