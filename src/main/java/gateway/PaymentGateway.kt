package gateway

import android.content.Intent
import checkout.Language
import checkout.Payment
import checkout.PaymentResult
import checkout.Product

/**
 * PaymentGateway
 *
 * Common interface for payment gateways.
 * Each provider implements this interface and handles its own logic.
 */
internal interface PaymentGateway {

	/**
	 * Create the intent for this gateway
	 *
	 * @param product Product configuration
	 * @return Intent for this gateway
	 */
	fun createIntent(product: Product): Intent

	/**
	 * Submit payment and return the result
	 */
	suspend fun submitPayment(
			merchantCode: String,
			lang: Language,
			payment: Payment,
	): PaymentResult?

}
