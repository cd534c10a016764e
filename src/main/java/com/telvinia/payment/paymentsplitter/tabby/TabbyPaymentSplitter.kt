/*
 * Connects the Tabby SDK to the PaymentSplitter interface for installment checkout. initialize
 * sets the SDK up for production. createSession submits the mapped payment and caches the products
 * that come back. register installs an activity-result launcher, and launchPayment uses both that
 * launcher and the cached products to open the Tabby flow. The outcome returns only through the
 * callback given to register, while getInstallmentsUrl builds a promo page link from no stored
 * state.
 */
package com.telvinia.payment.paymentsplitter.tabby

import ai.tabby.android.factory.TabbyFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner
import checkout.InstallmentType
import checkout.Language
import checkout.Product
import checkout.ResultExtractor
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.EnglishLanguage
import com.telvinia.core.language.LanguageProvider
import com.telvinia.user.UserRepository
import androidx.activity.result.contract.ActivityResultContracts
import environment.TabbyEnvironment
import kotlinx.coroutines.flow.flow
import payment.splitter.PaymentResult
import payment.splitter.PaymentSplitterSession as PaymentSession
import payment.splitter.PaymentSplitterSessionInput as SessionInput
import payment.splitter.PaymentSplitterFailure as SplitterFailure
import payment.PaymentSplitter
import timber.log.Timber

class TabbyPaymentSplitter(
    private val userRepository: UserRepository,
    private val context: Context,
    private val languageProvider: LanguageProvider,
    private val mapper: TabbyRequestMapper
) : PaymentSplitter {

    /**
     * Set by createSession and read by launchPayment. It is cleared when submission throws, so a
     * failed session leaves no stale products to launch.
     */
    private var installmentProducts: List<Product> = emptyList()
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun launchPayment() {
        val launcher = activityResultLauncher
        if (launcher == null) {
            Timber.d("Tabby:: activityResultLauncher is null")
            return
        }

        // Only the first product of type INSTALLMENTS is launched, and any other product types in
        // the list are ignored.
        val product =
            installmentProducts.firstOrNull { product -> product.type == InstallmentType.INSTALLMENTS }

        if (product == null) {
            Timber.d("Tabby:: No installment product found")
            return
        }

        val intent = TabbyFactory.tabby.createIntent(
            product = product,
        )
        launcher.launch(intent)
    }

    override fun register(
        lifecycleOwner: LifecycleOwner,
        activityResultRegistry: ActivityResultRegistry,
        callback: (PaymentResult) -> Unit
    ) {
        // The launcher is registered under the fixed componentKey. A RESULT_OK result is extracted
        // and mapped, while any other result code, a cancel included, is reported as Pending
        // rather than as a failure.
        activityResultLauncher =  activityResultRegistry.register(
                    componentKey(),
                    lifecycleOwner,
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        val result = ResultExtractor.extract(it)
                        callback(mapper.toPaymentStatus(result))
                    } else {
                        callback(PaymentResult.Pending)
                    }
                }
    }

    override fun componentKey(): String {
        return "TABBY_PAYMENT_COMPONENT"
    }

    override fun getInstallmentsUrl(amount: String, currency: String): String {
        // Arabic keeps its own code, and every other language falls back to the English code.
        val lCode = when (val language = languageProvider.getLanguage()) {
            ArabicLanguage -> language.code
            else -> EnglishLanguage.code
        }
        // Amount and currency are inserted exactly as given, so amount "100.00" and currency "SAR"
        // yield the query price=100.00&currency=SAR.
        return String.format(URL_FORMAT, lCode, amount, currency)
    }

    /**
     * Each collection emits exactly one result, either success with the payment id or an error.
     * The current user is read before the try, so a failure there is not turned into an
     * ErrorResult.
     */
    override suspend fun createSession(input: SessionInput) = flow {
        val user = userRepository.currentUser
        try {
            val tabbyGateway = TabbyFactory.tabby
            // An unsupported country throws here, and the catch below turns it into an ErrorResult
            // carrying the exception message.
            val promoCode = getPromoCodeByIsoCode(input.isoCode)
            val locale =  resolvePaymentLocale()
            // The !! makes a null response throw, which the catch also converts into an
            // ErrorResult.
            val submitPayment = tabbyGateway.submitPayment(
                merchantCode = promoCode,
                lang = locale,
                payment = mapper.toTabbyRequest(input, user)
            )!!
            installmentProducts = submitPayment.products
            // Success requires at least one INSTALLMENTS product, the same condition launchPayment
            // checks before launching.
            if (submitPayment.products.isNotEmpty() &&
                submitPayment.products.any { it.type == InstallmentType.INSTALLMENTS }
            ) {
                emit(CofeResult.SuccessResult(PaymentSession(submitPayment.paymentId)))
            } else {
                emit(CofeResult.ErrorResult(SplitterFailure("")))
            }
        } catch (e: Exception) {
            installmentProducts = emptyList()
            emit(CofeResult.ErrorResult(SplitterFailure(e.message.orEmpty())))
        }
    }

    /**
     * The environment is always PROD. createSession and launchPayment both read
     * TabbyFactory.tabby, which this setup configures with the context and key.
     */
    override fun initialize(apiKey: String) {
        TabbyFactory.setup(
            context = context,
            apiKey = apiKey,
            environment = TabbyEnvironment.PROD
        )
    }

    private fun resolvePaymentLocale(): Language {
        return when (languageProvider.getLanguage()) {
            ArabicLanguage -> Language.AR
            else -> Language.EN
        }
    }

    /**
     * Maps the country ISO code to a merchant code, so "AE" gives cofe_uae. Any other value,
     * lowercase "sa" included, throws IllegalArgumentException.
     */
    private fun getPromoCodeByIsoCode(isoCode: String): String {
        return when (isoCode) {
            SA_CODE -> KSA_PROMO_CODE
            AE_CODE -> UAE_PROMO_CODE
            KW_CODE -> KWT_PROMO_CODE
            else -> throw IllegalArgumentException("Tabby for Cofe doesn't support $isoCode")
        }
    }

    companion object {
        private const val URL_FORMAT = "https://checkout.tabby.ai/promos/product-page/installments/%s/?price=%s&currency=%s"
        private const val SA_CODE = "SA"
        private const val AE_CODE = "AE"
        private const val KW_CODE = "KW"

        private const val KSA_PROMO_CODE = "cofe_ksa"
        private const val UAE_PROMO_CODE = "cofe_uae"
        private const val KWT_PROMO_CODE = "cofe_kwt"
    }
}
