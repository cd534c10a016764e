/*
 * Bundles an account summary with discovery brands and top-ups; empty() gives a zero-balance
 * placeholder with discovery off.
 */
package app.wallet

import app.discovery.DiscoveryBrand

data class Wallet(
    val account: AccountSummary,
    val brands: List<DiscoveryBrand> = emptyList(),
    val topUps: List<TopUp> = emptyList(),
    val isDiscoveryEnabled: Boolean = false
) {

    fun getBrandCount() = brands.size

    fun isDiscoveryAvailable(): Boolean {
        // Both must hold: an enabled flag with zero brands still reports false.
        return isDiscoveryEnabled && brands.isNotEmpty()
    }

    companion object {
        fun empty() = Wallet(AccountSummary("", "0.00", ""), isDiscoveryEnabled = false)
    }
}
