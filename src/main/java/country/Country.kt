package country

import domain.GeneralConfig

/**
 * A marketplace country of the store (the store's own list, not the app's country config).
 */
data class Country(
    val id: String,
    val code: String,
    val name: String,
    val vatRate: Int,
    val icon: String,
    val default: Boolean,
    val currency: GeneralConfig,
    val codFee: Double?,
)
