/*
 * Builds wallet screen texts from string resources through the inherited localizedContext,
 * resolving each string on every call instead of caching it.
 */
package com.solbenex.cofe.ui.wallet

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedStrings

class LocalizedWalletStrings(context: Context) : LocalizedStrings(context) {

    val creditLabel: String
        get() = localizedContext.getString(R.string.cofe_credit)

    /**
     * The amount, which may be null, is passed unchanged as the format argument of the bonus
     * string.
     */
    fun getFixedBonusText(amount: String?): String {
        return localizedContext.getString(R.string.wallet_topup_fixed_bonus, amount)
    }

    fun getErrorMessage(): String = localizedContext.getString(R.string.common_server_error)

    fun getCountryDescription(country: String): String {
        return localizedContext.getString(R.string.wallet_settings_my_wallets_country_description, country)
    }
}
