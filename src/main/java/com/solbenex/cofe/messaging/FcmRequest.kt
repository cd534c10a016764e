/*
 * Holds a token string, empty by default; hasToken is true only when it is non-empty.
 */
package com.solbenex.cofe.messaging

data class FcmRequest(
    val token: String = "",
) {
    fun hasToken(): Boolean {
        return token.length > 0
    }
}
