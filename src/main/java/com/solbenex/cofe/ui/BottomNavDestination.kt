package com.solbenex.cofe.ui

/**
 * The bottom navigation tab on screen; Unknown for any screen without the bar.
 */
enum class BottomNavDestination {
    Market,
    Account,
    CofeMap,
    Home,
    Wallet,
    Unknown,
}
