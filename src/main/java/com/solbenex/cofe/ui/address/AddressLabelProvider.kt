/*
 * Builds user-facing address text from localizedContext rather than the raw Context, so strings
 * follow the wrapper's locale. getAddressText picks a label for each Address variant. Current and
 * recent locations get fixed resource strings, while customer addresses show their own title.
 */
package com.solbenex.cofe.ui.address

import android.content.Context
import com.telvinia.address.Address
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedTextProvider

class AddressLabelProvider(context: Context) : LocalizedTextProvider(context) {

    fun getCurrentLocationText(): String = localizedContext.getString(R.string.address_sheet_current_location)

    fun getInactiveCountryTitle(): String =
        localizedContext.getString(R.string.select_location_inactive_country_title)

    /**
     * countriesText fills the format argument of the inactive-country message resource.
     */
    fun getInactiveCountryMessage(countriesText: String): String =
        localizedContext.getString(R.string.select_location_inactive_country_message, countriesText)

    fun errorMessage(): String = localizedContext.getString(R.string.error_unknown)

    fun getRecentLocationText(): String = localizedContext.getString(R.string.address_sheet_recent_location)

    fun getAddressText(address: Address): String {
        return when (address) {
            is Address.CurrentLocationAddress -> getCurrentLocationText()
            is Address.RecentLocationAddress -> getRecentLocationText()
            is Address.CustomerLocationAddress -> address.title
        }
    }
}
