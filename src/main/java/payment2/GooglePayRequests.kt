/*
 * Builds a Google Pay client and the JSON requests for the Wallet API version 2.0. Both public
 * request builders start from a fresh copy of a shared base object and add a CARD payment method.
 * Only the payment-data request adds the gateway tokenization spec, the final price converted from
 * cents, merchant info and a no-shipping flag. Card networks, auth methods and the wallet
 * environment come from PaymentConfig, and a JSON error is logged and turned into a null result.
 */
package payment2

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object GooglePayRequests {

    /**
     * Returns a configured [PaymentsClient] instance
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        // The environment number comes from PaymentConfig.version, and the client is tied to the
        // given activity.
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(PaymentConfig.version).build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Creates a [JSONObject] representing a request to perform Pay Intent task.
     */
    fun buildPaymentDataRequest(
        priceCents: Long,
        customerCurrency: String?,
        checkoutPublicKey: String?
    ): JSONObject? {
        return try {
            // Parsing the base request's text gives a new object, so the puts below never change
            // the shared BASE_REQUEST template.
            JSONObject(BASE_REQUEST.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(buildPaymentMethod(checkoutPublicKey)))
                // The price is sent as two-decimal text, for example 1999 cents becomes 19.99 and
                // 250 becomes 2.50.
                put("transactionInfo", buildTransactionInfo(priceCents.formatCents(), customerCurrency))
                put("merchantInfo", MERCHANT_INFO)
                put("shippingAddressRequired", false)
            }
        } catch (e: JSONException) {
            // Callers get null instead of an exception and must handle that case.
            Timber.e(e)
            null
        }
    }

    /**
     * Creates a [JSONObject] representing a request to perform IsReadyToPay task.
     */
    fun buildIsReadyToPayRequest(): JSONObject? {
        return try {
            // The readiness check sends the card method without any tokenization specification.
            JSONObject(BASE_REQUEST.toString()).put("allowedPaymentMethods", JSONArray().put(buildCardMethod()))
        } catch (e: JSONException) {
            Timber.e(e)
            null
        }
    }

    /*** Builders ***/

    private fun buildPaymentMethod(checkoutPublicKey: String?) = buildCardMethod().apply {
        put("tokenizationSpecification", buildTokenizationSpec(checkoutPublicKey))
    }

    private fun buildCardMethod(): JSONObject = JSONObject().apply {
        put("type", "CARD")
        put("parameters", JSONObject().apply {
            put("allowedAuthMethods", AUTH_METHODS_ARRAY)
            put("allowedCardNetworks", CARD_NETWORKS_ARRAY)
            put("billingAddressRequired", true)
            put("billingAddressParameters", JSONObject().put("format", "FULL"))
        })
    }

    private fun buildTokenizationSpec(checkoutPublicKey: String?) = JSONObject().apply {
        put("type", "PAYMENT_GATEWAY")
        // The checkout public key is sent as the gateway merchant id for the checkoutltd gateway.
        put("parameters", JSONObject(mapOf("gateway" to "checkoutltd", "gatewayMerchantId" to checkoutPublicKey)))
    }

    /** Transaction info with the final total price and its currency */
    private fun buildTransactionInfo(price: String, customerCurrency: String?) = JSONObject().apply {
        put("totalPrice", price)
        put("totalPriceStatus", "FINAL")
        // With org.json, putting a null value removes the key, so a null currency leaves
        // currencyCode out.
        put("currencyCode", customerCurrency)
    }

    /**
     * Used by Long.formatCents, where dividing by 100 always gives an exact decimal, so no
     * rounding mode is needed for the division.
     */
    val centsDivisor = BigDecimal(100)
    private val CENTS_PER_UNIT = 100

    private val BASE_REQUEST = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    private val CARD_NETWORKS_ARRAY = JSONArray(PaymentConfig.cardNetworks)
    private val AUTH_METHODS_ARRAY = JSONArray(PaymentConfig.authMethods)

    private val MERCHANT_INFO = JSONObject().put("merchantName", "Example Merchant")
}
