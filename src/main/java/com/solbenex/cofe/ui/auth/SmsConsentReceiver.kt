package com.solbenex.cofe.ui.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * BroadcastReceiver for the SMS retriever broadcast.
 *
 * @property callback Listener invoked with the consent intent carried by
 * a successful SMS retrieval broadcast.
 */
class SmsConsentReceiver(val callback: (android.content.Intent) -> Unit) : BroadcastReceiver() {
    /**
     * Ignores any broadcast other than SMS_RETRIEVED_ACTION, and also ignores retrievals whose
     * status is not SUCCESS.
     */
    override fun onReceive(context: Context?, intent: android.content.Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            // The cast is non-null, so a retrieval broadcast without a status extra throws here.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                // The consent intent is forwarded only when present, and the callback never
                // receives null.
                val intent = extras?.getParcelable<android.content.Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                intent?.let { callback(it) }
            }
        }
    }

}
