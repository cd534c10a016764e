package com.solbenex.cofe.sms

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solbenex.cofe.ui.auth.SmsConsentReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import timber.log.Timber

class SmsLifecycleObserver(
    private val activity: Activity,
    private val callback: (Intent) -> Unit
) : DefaultLifecycleObserver {

    lateinit var smsBroadcastReceiver: SmsConsentReceiver

    /**
     * Consent listening starts once, at construction; a null sender accepts messages from any
     * number.
     */
    init {
        SmsRetriever.getClient(activity)
            .startSmsUserConsent(null)
            .addOnSuccessListener(::logConnected)
            .addOnFailureListener(::logError)
    }

    private fun logConnected(v: Void?) {
        Timber.d("SmsRetriever is connected")
    }

    private fun logError(exception: Exception) {
        Timber.e(exception)
    }

    /**
     * Needs onStart to have run first, or the lateinit receiver is unset and this throws.
     */
    override fun onStop(owner: LifecycleOwner) {
        activity.unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * Builds a new receiver on each call so every registration pairs with one unregister in onStop.
     */
    override fun onStart(owner: LifecycleOwner) {
        smsBroadcastReceiver = SmsConsentReceiver(callback)
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        activity.registerReceiver(smsBroadcastReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
    }
}
