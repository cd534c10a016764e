/*
 * Holds a user's profile and access token; a user counts as authenticated, and logged in, only
 * when both id and token are non-empty.
 */
package com.telvinia.user

data class User(
    val id: String = "",
    val name: String = "",
    val accessToken: String = "",
    val useWalletFirst: Boolean = false,
    val email: String = "",
    val phoneNumber: String = "",
    val registrationDate: String = "",
) {
    fun isAuthenticated(): Boolean = id.isNotEmpty() && accessToken.isNotEmpty()

    val token: String get() = accessToken

    fun isLoggedIn(): Boolean = isAuthenticated()
}
