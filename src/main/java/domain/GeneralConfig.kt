package domain

/**
 * A marketplace country's currency: id, ISO code and symbol.
 */
data class GeneralConfig(val id: String, val code: String, val symbol: String)
