/*
 * Data class failure, a GenericFailure subtype, carrying a single error message.
 */
package app.sections

import com.telvinia.core.domain.Failure

data class StoreModuleNotSupported(val errorMessage: String) : Failure.GenericFailure()
