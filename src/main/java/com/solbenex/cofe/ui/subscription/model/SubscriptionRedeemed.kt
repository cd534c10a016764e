/*
 * Holds one redeemed subscription's id, status flag, name, period, icon and daily cup count.
 */
package com.solbenex.cofe.ui.subscription.model

data class SubscriptionRedeemed(val id: String, val subscriptionStatus: Boolean, val name: String, val period:Int, val iconUrl: String, val perDayCupsCount: Int)
