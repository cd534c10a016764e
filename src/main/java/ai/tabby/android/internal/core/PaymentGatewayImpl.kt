/*
 * submitPayment switches to ioDispatcher, logs the merchant code and environment URL, and sends
 * the payment, language code and merchant code to the service. It then turns the reply into the
 * result with toSessionRequest. createIntent does not depend on that path; it opens the product's
 * webUrl in SimpleWebActivity.
 */
package ai.tabby.android.internal.core

import ai.tabby.android.internal.logger.Logger
import ai.tabby.android.internal.ui.SimpleWebActivity
import android.content.Context
import android.content.Intent
import checkout.Language
import checkout.Payment
import checkout.PaymentResult
import checkout.Product
import gateway.PaymentGateway
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import order.CheckoutPayloadDto
import order.LanguageCode
import order.TabbyService

/** Creates checkout sessions on the Tabby service and opens a product's hosted page. */
internal class PaymentGatewayImpl(
    private val context: Context,
    private val apiKey: String,
    private val envUrl: String,
    private val service: TabbyService,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) : PaymentGateway {

    override fun createIntent(product: Product): Intent =
        SimpleWebActivity.createIntent(context, product.webUrl)

    override suspend fun submitPayment(merchantCode: String, lang: Language, payment: Payment): PaymentResult? =
        withContext(ioDispatcher) {
            logger.info(TAG) { "Creating session for $merchantCode on $envUrl" }
            // The API key goes in as a Bearer token string on every call. Any exception from the
            // service leaves withContext and reaches the caller.
            service.createSession(
                "Bearer $apiKey",
                CheckoutPayloadDto(payment, LanguageCode.fromPublicLanguage(lang), merchantCode)
            ).toSessionRequest()
        }

    private companion object {
        const val TAG = "PaymentGateway"
    }
}
