package app.wallet

/**
 * The wallet account at a glance: its formatted total, the capped (discovery) amount and each credit.
 */
data class AccountSummary(
    val id: String = "",
    val total: String = "",
    val capped: String = "",
    val credits: List<Credit> = emptyList(),
)
