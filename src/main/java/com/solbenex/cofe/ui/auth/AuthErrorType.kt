/*
 * Lists two kinds of authentication error: a locked OTP and multiple accounts.
 */
package com.solbenex.cofe.ui.auth

enum class AuthErrorType {
    OtpLocked,
    MultiAccount
}
