/*
 * Models deep-link actions as a closed set of subtypes; each execute() logs through the base
 * method, then acts: one logs a reason, the other navigates to the companion's fixed URI.
 */
package com.solbenex.deeplink

import android.net.Uri
import androidx.annotation.Keep
import androidx.navigation.NavController
import androidx.annotation.CallSuper
import timber.log.Timber

@Keep
sealed class ImplicitDeepLink {

    private companion object {
        @Deprecated("Deprecated")
        private const val DEEP_LINK_DISCOVERY_CAMPAIGN_INFO = "cofe://discoveryCampaignInfo"
    }

    /**
     * Lint flags overrides that skip super, so every action is logged with its toString before it
     * runs.
     */
    @CallSuper
    open fun execute() {
        Timber.i("Executing $this")
    }

    @Keep
    class UnknownImplicitDeepLink(val reason: String) : ImplicitDeepLink() {

        override fun execute() {
            super.execute()
            Timber.d(reason)
        }
    }

    @Keep
    class DiscoveryCampaignInfoDeepLink(private val navController: NavController?) : ImplicitDeepLink() {

        override fun execute() {
            super.execute()
            val deepLink = Uri.parse(DEEP_LINK_DISCOVERY_CAMPAIGN_INFO)
            // With a null controller this only logs.
            navController?.navigate(deepLink)
        }
    }
}
