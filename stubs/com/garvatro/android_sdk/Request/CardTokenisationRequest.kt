// Stand-in for the tokenisation SDK's card request (com.garvatro.android_sdk, not served).
package com.garvatro.android_sdk.Request

class CardTokenisationRequest(val number: String, val name: String?, val expiryMonth: String, val expiryYear: String, val cvv: String)
