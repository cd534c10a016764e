package di

import timber.log.Timber
import tracking.BottomNavTab

/**
 * Tracks the bottom navigation: which tab was selected again.
 */
class KoinServiceLocator {
    var lastReselectedTab: BottomNavTab = BottomNavTab.Unknown
        private set

    fun onTabReselected(tab: BottomNavTab) {
        lastReselectedTab = tab
        Timber.d("Bottom tab reselected: $tab")
    }
}
