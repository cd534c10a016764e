/*
 * Specializes BaseResponse to RemotePaymentCapture without adding any members.
 */
package app.checkout2

import com.telvinia.store.ui.base.BaseResponse
import com.telvinia.store.ui.storecheckout.model.RemotePaymentCapture

class PaymentCaptureResponse : BaseResponse<RemotePaymentCapture>()
