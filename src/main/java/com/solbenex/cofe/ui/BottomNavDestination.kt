package com.solbenex.cofe.ui

/**
 * The bottom navigation tab on screen; Unknown for any screen without the bar.
 */
typealias BottomNavDestination = MainTab
