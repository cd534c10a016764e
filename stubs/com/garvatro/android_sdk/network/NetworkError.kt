// Stand-in for the tokenisation SDK's network error (com.garvatro.android_sdk, not served).
package com.garvatro.android_sdk.network

class NetworkError(message: String?) : Exception(message)
