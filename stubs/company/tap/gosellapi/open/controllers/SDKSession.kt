// Stand-in for goSell's session and theme (company.tap.gosellapi, not served). The stand-in has no card form, so a
// started session ends unpaid (sessionCancelled).
package company.tap.gosellapi.open.controllers

import android.app.Activity
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.TapCurrency

class SDKSession {
    private val delegates = mutableListOf<SessionDelegate>()
    var currency: TapCurrency? = null
        private set
    private var dataSourceReady = false

    fun addSessionDelegate(delegate: SessionDelegate) { delegates += delegate }
    fun instantiatePaymentDataSource() { dataSourceReady = true }
    fun setTransactionCurrency(currency: TapCurrency) { this.currency = currency }
    fun isUserAllowedToSaveCard(allowed: Boolean) {}
    /**
     * The mode is ignored here, while the SDK uses it to choose between purchase,
     * authorize-capture, card saving and tokenizing.
     */
    fun setTransactionMode(mode: TransactionMode) {}

    fun start(activity: Activity) {
        if (!dataSourceReady || currency == null) {
            delegates.forEach { it.sessionFailedToStart() }
            return
        }
        delegates.forEach { it.sessionIsStarting() }
        delegates.forEach { it.sessionHasStarted() }
        delegates.forEach { it.sessionCancelled() }
    }
}

class ThemeObject private constructor() {
    var payButtonText: String? = null
        private set

    fun setPayButtonText(text: String?): ThemeObject { payButtonText = text; return this }

    companion object {
        private val instance = ThemeObject()
        @JvmStatic fun getInstance() = instance
    }
}
