/*
 * Logged-out state: campaign credit details plus a banner, both defaulting to fresh instances.
 */
package com.solbenex.cofe.ui.account

import app.discovery.CampaignDetails

data class Logout(
    val userDiscoveryCreditInfo: CampaignDetails = CampaignDetails(),
    val banner: Banner = Banner()
)
