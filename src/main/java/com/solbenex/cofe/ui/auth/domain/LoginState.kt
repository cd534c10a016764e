/*
 * Separates existing users, who carry an access token, from new and guest users.
 */
package com.solbenex.cofe.ui.auth.domain

sealed class LoginState {
    data class ExistingUser(val accessToken:String) : LoginState()
    object NewUser : LoginState()
    object GuestUser : LoginState()
}
