/*
 * Lists the main screen tabs; Unknown is the only invalid one.
 */
package com.solbenex.cofe.ui

enum class MainTab {
    Unknown,
    CofeMap,
    Rewards,
    Offers,
    Home,
    Wallet,
    Account,
    Market
    ;

    val isValid: Boolean
        get() = this != Unknown
}
