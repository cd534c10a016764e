/*
 * Closed set of app failures: unknown, no data, or server error with an optional message.
 */
package app.network

import com.telvinia.core.domain.Failure

sealed class AppFailure : Failure() {
    object UnknownFailure : AppFailure()
    object NoDataFailure : AppFailure()
    data class ServerFailure(val message: String = "") : AppFailure()
}
