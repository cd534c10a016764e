/*
 * Declares the app's local store of session and preference data. Tier and last payment method are
 * keyed by customer id, and tier also by vendor, so each customer on a device keeps separate
 * values. The cached customer and the last location are read back as nullable values.
 */
package com.solbenex.data.local.prefs

import app.graphql2.GetCustomerQuery
import geo.GeoPoint

/**
 * Local session state: the signed-in customer and the per-customer choices kept on the device.
 */
interface PrefsManager {
    fun getEmail(): String
    fun setEmail(email: String)
    fun getLanguage(): String
    fun setLanguage(lang: String)
    fun setLanguageArabic()
    fun setLanguageEnglish()
    fun isBrazeProfileCreatedNew(): Boolean
    fun setBrazeProfileCreatedNew(brazeProfileCreatedNew: Boolean)
    fun getTier(customerId: String, vendor: String): String
    fun setTier(customerId: String, vendor: String, tier: String)
    fun setLastPaymentMethod(customerId: String, paymentMethodId: String)
    fun getLastPaymentMethod(customerId: String): String
    fun clearCredentials()
    fun clearCustomer()
    fun saveCustomer(customer: GetCustomerQuery.GetCustomerByAuth)
    fun getCustomer(): GetCustomerQuery.GetCustomerByAuth?
    fun isPromotion(): Boolean
    fun setPromotion(promotion: Boolean)
    fun getLastLocation(): GeoPoint?
    fun isNotificationsEnabled(): Boolean
    fun setTrackingEnabled(enabled: Boolean)
}
