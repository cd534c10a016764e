package com.solbenex.cofe.ui.subscription.landingscreen

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.solbenex.R

/** The global action to the subscription landing screen, with the brand it opens for. */
object SubscriptionLandingFragmentDirections {
    fun actionSubscriptionLanding(brandId: String): NavDirections = object : NavDirections {
        override val actionId = R.id.action_global_subscriptionFragment
        override val arguments = bundleOf("brandId" to brandId)
    }
}
