/*
 * Turns the response of the mutation that registers a customer for a brand-location-opened
 * notification into a CofeResult. A true status becomes a success carrying true, and anything else
 * becomes an error.
 */
package com.solbenex.cofe.ui.menu.data

import app.graphql2.SetNotificationCustomerForBrandLocationOpenedMutation
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.orFalse
import com.solbenex.cofe.ui.menu.domain.CategoryFailure

object BooleanResultMapper :
    (SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationData) -> CofeResult<Failure, Boolean> {
    override fun invoke(data: SetNotificationCustomerForBrandLocationOpenedMutation.SetNotificationData): CofeResult<Failure, Boolean> {
        val isSuccess = data.setNotificationCustomerForBrandLocationOpened?.status.orFalse()
        // A missing response object or status goes through orFalse like a false one, so a success
        // only ever carries true.
        return if (isSuccess.not()) {
            CofeResult.ErrorResult(
                CategoryFailure.EmptyCategoryFailure
            )
        } else {
            CofeResult.SuccessResult(
                isSuccess
            )
        }
    }

}
