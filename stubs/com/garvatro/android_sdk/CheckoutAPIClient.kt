// Stand-in for the card-tokenisation SDK (com.garvatro.android_sdk, not served): no card is tokenised; every card
// and Google Pay token request is answered declined.
package com.garvatro.android_sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.garvatro.android_sdk.Request.CardTokenisationRequest
import com.garvatro.android_sdk.Response.CardTokenisationFail
import com.garvatro.android_sdk.Response.CardTokenisationResponse
import com.garvatro.android_sdk.Response.GooglePayTokenisationFail
import com.garvatro.android_sdk.Response.GooglePayTokenisationResponse
import com.garvatro.android_sdk.Utils.Environment
import com.garvatro.android_sdk.network.NetworkError

class CheckoutAPIClient(private val context: Context, private val key: String, private val environment: Environment) {

    interface OnTokenGenerated {
        fun onTokenGenerated(token: CardTokenisationResponse?)
        fun onError(fail: CardTokenisationFail?)
        fun onNetworkError(error: NetworkError?)
    }

    interface OnGooglePayTokenGenerated {
        fun onTokenGenerated(response: GooglePayTokenisationResponse?)
        fun onError(error: GooglePayTokenisationFail?)
        fun onNetworkError(error: NetworkError?)
    }

    private var tokenListener: OnTokenGenerated? = null
    private var googlePayListener: OnGooglePayTokenGenerated? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setTokenListener(listener: OnTokenGenerated) { tokenListener = listener }

    fun setGooglePayListener(listener: OnGooglePayTokenGenerated) { googlePayListener = listener }

    fun generateToken(request: CardTokenisationRequest) {
        mainHandler.post { tokenListener?.onError(CardTokenisationFail("card_declined")) }
    }

    fun generateGooglePayToken(payload: String) {
        mainHandler.post { googlePayListener?.onError(GooglePayTokenisationFail("card_declined")) }
    }
}
