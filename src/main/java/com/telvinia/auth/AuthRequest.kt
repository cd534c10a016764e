/*
 * A closed set of auth request kinds, each tied to the fragment result key its outcome is
 * delivered under.
 */
package com.telvinia.auth

sealed class AuthRequest(val key: String) {
    companion object {
        private const val DEFAULT_KEY: String = "KEY_AUTH_DEFAULT"
        private const val CHANGE_PHONE_KEY: String = "KEY_AUTH_CHANGE_PHONE"

        const val IS_SUCCESS_KEY: String = "KEY_IS_SUCCESS"

        /**
         * Any key other than the change-phone key yields the default request.
         */
        fun fromKey(key: String = ""): AuthRequest = when (key) {
            AuthRequest.CHANGE_PHONE_KEY -> ChangePhoneAuthRequest
            else -> DefaultAuthRequest
        }
    }

    object DefaultAuthRequest : AuthRequest(DEFAULT_KEY)

    object ChangePhoneAuthRequest : AuthRequest(CHANGE_PHONE_KEY)
}
