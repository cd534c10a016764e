/*
 * Holds one subscription's data for display, with defaults on every constructor field so
 * `Subscription()` builds an empty instance. Getters derive brand and status values on each read,
 * while the body's text fields are filled in after construction.
 */
package com.solbenex.cofe.ui.subscription.model

import com.solbenex.cofe.ui.brand.Brand

/**
 * Defaults are empty strings, zero and `None`, except `remainingCupsCountLeftDays` and
 * `redeemedCupsCount`, which default to `Int.MAX_VALUE`. `isSelected` is a constructor `var`, so
 * toggling it changes `equals` and `hashCode`.
 */
data class Subscription(

    val id:String = "",
    val subscriptionCustomerId:String = "",
    val name:String = "",
    val remainingTodayCups: Int = 0,
    val totalTodayCups: Int = 0,
    val remainingCups: Int = 0,
    val applicableCount: Int = 0,
    val totalCups: Int = 0,
    val totalDays: Int = 0,
    val description: String = "",
    val isActiveBanner:Boolean = false,

    val price: String = "",
    val expiry: String = "",
    val startDate: String = "",

    val brand: Brand = Brand(),
    val type:String = "",
    val typeIcon:String = "",
    val subscriptionStatus: SubscriptionStatus = SubscriptionStatus.None,
    var isSelected:Boolean = false,
    val autoRenewal: AutoRenewal = AutoRenewal(),
    val isRedeemed:Boolean = false,
    val remainingCupsCountLeftDays:Int = Int.MAX_VALUE,
    val totalSaving:String = "",
    val redeemedCupsCount:Int = Int.MAX_VALUE,
) {

    /**
     * Evaluated once at construction from two vals; `copy()` evaluates it again for the new
     * instance.
     */
    val redeemedAndAutoRenewing:Boolean = isRedeemed && autoRenewal.isShown
    /**
     * These getters return brand fields under other names: `brandName` is `brand.id`, `brandIcon`
     * is `brand.name` and `brandCode` is `brand.logoImage`.
     */
    val brandName: String
        get() = brand.id
    val brandIcon: String
        get() = brand.name
    val brandCode: String
        get() = brand.logoImage
    val hasStatus:Boolean
        get() = subscriptionStatus != SubscriptionStatus.None
    /**
     * Properties declared in the class body are left out of `equals`, `hashCode`, `toString` and
     * `copy`, so `copy()` resets them all to empty strings.
     */
    var header: String = ""

    var subtitle: String = ""
    var details: String = ""
    var dayText: String = ""
    var cupsText: String = ""
    var typeLabel: String = ""
    var badge: String = ""
    var footer: String = ""
    var label: String = ""
    var memo: String = ""
    var note: String = ""
    var terms: String = ""


}
