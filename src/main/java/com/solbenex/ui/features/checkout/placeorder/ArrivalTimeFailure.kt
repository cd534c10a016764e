/*
 * A failure returned when arrival times are requested with an empty branch id.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.core.domain.Failure

sealed class ArrivalTimeFailure: Failure.GenericFailure(){
    object EmptyBranchId : ArrivalTimeFailure()
}
