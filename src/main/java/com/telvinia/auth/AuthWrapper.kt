/*
 * Pairs an auth request with the callback that receives its success flag.
 */
package com.telvinia.auth

data class AuthWrapper(
    val authRequest: AuthRequest,
    val listener: (Boolean) -> Unit
)
