package app.discovery

import app.graphql.types.WalletInfoBarOptions

/**
 * A country's discovery credit campaign as the screens show it; an inactive campaign keeps the
 * defaults.
 */
data class CampaignDetails(
    val isActive: Boolean = false,
    val rewardCurrency: String = "",
    val discoverCredits: String = "",
    val minAmountPerOrder: String = "",
    val noOfOrdersPerBrand: String = "",
    val minOrderAmount: String = "",
    val expiryDate: String = "",
    val infoBarType: WalletInfoBarOptions? = null,
    val isAdded: Boolean = false,
    val offerUrl: String = "",
    val usableBrandCount: Int = 0,
    val amount: Double? = null,
)
