// Stand-in for the tokenisation SDK's responses (com.garvatro.android_sdk, not served).
package com.garvatro.android_sdk.Response

class CardTokenisationResponse(val token: String?, val last4: String?)

class CardTokenisationFail(val errorType: String?)

class GooglePayTokenisationResponse(val token: String?)

class GooglePayTokenisationFail(val errorType: String?)
