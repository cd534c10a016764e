/*
 * Sign-up outcome; defaults mean unregistered, with empty token and message.
 */
package com.solbenex.cofe.ui.auth.domain

data class SignUpResult(
    val isRegistered: Boolean = false,
    val accessToken: String = "",
    val errorMessage: String = ""
)
