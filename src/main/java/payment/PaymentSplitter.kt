/*
 * Interface only. initialize takes the API key, and register ties a PaymentResult callback to a
 * lifecycle owner and an activity result registry. launchPayment takes no arguments. createSession
 * returns a flow of CofeResult holding either a PaymentSplitterFailure or a session, and
 * getInstallmentsUrl takes amount and currency as strings.
 */
package payment

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner
import com.telvinia.core.domain.CofeResult
import kotlinx.coroutines.flow.Flow
import payment.splitter.PaymentResult
import payment.splitter.PaymentSplitterFailure
import payment.splitter.PaymentSplitterSession
import payment.splitter.PaymentSplitterSessionInput

/** Pay-later instalments (Tabby): the members TabbyPaymentSplitter implements and the app calls. */
interface PaymentSplitter {
    fun initialize(apiKey: String)
    fun componentKey(): String
    fun register(
        lifecycleOwner: LifecycleOwner,
        activityResultRegistry: ActivityResultRegistry,
        callback: (PaymentResult) -> Unit
    )
    fun launchPayment()
    fun getInstallmentsUrl(amount: String, currency: String): String
    suspend fun createSession(input: PaymentSplitterSessionInput): Flow<CofeResult<PaymentSplitterFailure, PaymentSplitterSession>>
}
