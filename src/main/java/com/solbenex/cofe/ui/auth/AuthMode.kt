/*
 * Enumerates two auth modes, Login and Register, with no extra data.
 */
package com.solbenex.cofe.ui.auth

enum class AuthMode {
    Login,
    Register
}
