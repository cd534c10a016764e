package com.solbenex.cofe.ui.subscription.landingscreen

import androidx.annotation.StringRes
import com.solbenex.R

/** The landing's tabs, in page order: [type] is the page's SubscriptionLandingPagerFragment plan type. */
enum class SubscriptionTab(val type: Int, @StringRes val title: Int) {
    BRANDS(0, R.string.subscription_landing_available_plan),
    MY_PLANS(1, R.string.subscription_myplans_subscription_title_text),
}
