/*
 * Callbacks the referral presenter uses to show referral details, a share sheet or an empty state,
 * and to read the code being shared.
 */
package com.solbenex.ui.features.userprofile.referral

import app.order.CurrencyFields
import presentation.BaseView
import com.telvinia.country.Country

interface ReferralView : BaseView {
    fun displayReferralDetails(region: String, rewards: CurrencyFields)
    fun showShareSheet(message: String)
    fun showEmptyState()
    fun getReferralCode() : String
    fun displayReferral(referralCode: String, currency:CurrencyFields)
    fun showReferralInfo(selectedCountry: Country, referralCode: String?)
}
