package com.solbenex.cofe.ui.account

import app.discovery.UserDiscoveryCreditInfo

/**
 * Every field has a default, so Logout() builds a fully empty state.
 */
data class Logout(
    val userDiscoveryCreditInfo: UserDiscoveryCreditInfo = UserDiscoveryCreditInfo(),
    val banner: Banner = Banner()
)
