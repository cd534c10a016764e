/*
 * Carries an error message as a Failure.GenericFailure subtype.
 */
package app.sections

import com.telvinia.core.domain.Failure

data class StoreSectionsError(val errorMessage: String) : Failure.GenericFailure()
