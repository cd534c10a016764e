/*
 * A banner entry that also carries a brand identifier.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import com.telvinia.ui.bannerview.BannerItem

class SubscriptionBannerItem(
    val brandId: String,
    id: String,
    imageURL: String,
) :
    BannerItem(id, imageURL)
