/*
 * Checks how TabbyRequestMapper turns a checkout activity's result into a PaymentResult.
 * ResultExtractor reads the ActivityResult, always built here with RESULT_OK, and toPaymentStatus
 * maps what it extracted. Only the data intent, and the status name it carries under EXTRA_RESULT,
 * varies between cases.
 */
package com.telvinia.payment.paymentsplitter.tabby

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResult
import checkout.ResultExtractor
import checkout.TabbyResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.splitter.FailureReason
import payment.splitter.PaymentResult

// A plain Application: these rules need no app start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabbyResultTest {

    private val mapper = TabbyRequestMapper()

    /**
     * The result code is fixed at RESULT_OK, so only the data intent decides the outcome.
     */
    private fun statusOf(data: Intent?) =
        mapper.toPaymentStatus(ResultExtractor.extract(ActivityResult(Activity.RESULT_OK, data)))

    @Test
    fun `a checkout page that reports nothing leaves the payment pending`() {
        // Both a missing data intent and an intent with no result extra leave the payment pending,
        // not failed.
        assertEquals(PaymentResult.Pending, statusOf(null))
        assertEquals(PaymentResult.Pending, statusOf(Intent()))
    }

    @Test
    fun `only an authorized outcome pays`() {
        fun outcome(status: TabbyResult.ResultStatus) =
            statusOf(Intent().putExtra(ResultExtractor.EXTRA_RESULT, status.name))

        assertEquals(PaymentResult.Approved, outcome(TabbyResult.ResultStatus.AUTHORIZED))
        assertEquals(PaymentResult.Cancelled, outcome(TabbyResult.ResultStatus.CLOSED))
        // Rejected and expired both fail, each with its own reason.
        assertEquals(PaymentResult.Failed(FailureReason.Rejected), outcome(TabbyResult.ResultStatus.REJECTED))
        assertEquals(PaymentResult.Failed(FailureReason.Expired), outcome(TabbyResult.ResultStatus.EXPIRED))
    }
}
