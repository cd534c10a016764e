/*
 * Service failure type; CheckPhoneNumberUseCase returns Unavailable for an empty number.
 */
package com.solbenex.cofe.ui.auth.domain

import com.telvinia.core.domain.Failure

sealed class ServiceFailure : Failure.GenericFailure(){
    object Unavailable : ServiceFailure()
}
