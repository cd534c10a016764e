/*
 * Implements PrefsManager over a private SharedPreferences file named "prefs_manager". Writes go
 * through apply, which updates the in-memory values at once and writes to disk in the background.
 * Per-customer keys join a prefix with the ids: tier for customer "c1" and vendor "v" is stored
 * under "tier.c1.v". The customer is kept as Gson JSON. Notification state and last location are
 * read live from the system and are not stored.
 */
package com.solbenex.data.local.prefs

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.graphql2.GetCustomerQuery
import com.google.gson.GsonBuilder
import com.solbenex.ui.shared.DateTimeTypeAdapter
import geo.GeoPoint
import org.joda.time.DateTime

/**
 * PrefsManager on the app's shared preferences; the customer is kept as JSON.
 */
class PrefsManagerRepository(private val context: Context) : PrefsManager {

    private val prefs = context.getSharedPreferences("prefs_manager", Context.MODE_PRIVATE)
    // The customer's created date is a joda DateTime, which Gson reads only through the app's adapter.
    private val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()

    /**
     * A missing email reads as an empty string. The elvis operator only covers the platform-typed
     * nullable return.
     */
    override fun getEmail(): String = prefs.getString(EMAIL, "") ?: ""
    override fun setEmail(email: String) = prefs.edit().putString(EMAIL, email).apply()
    /**
     * The language is "en" until one is set.
     */
    override fun getLanguage(): String = prefs.getString(LANGUAGE, "en") ?: "en"
    override fun setLanguage(lang: String) = prefs.edit().putString(LANGUAGE, lang).apply()
    override fun setLanguageArabic() = setLanguage("ar")
    override fun setLanguageEnglish() = setLanguage("en")
    override fun isBrazeProfileCreatedNew(): Boolean = prefs.getBoolean(BRAZE_PROFILE_NEW, false)
    override fun setBrazeProfileCreatedNew(brazeProfileCreatedNew: Boolean) =
        prefs.edit().putBoolean(BRAZE_PROFILE_NEW, brazeProfileCreatedNew).apply()
    // "-" when no tier is stored yet, as GetBrandDetailUseCase reads it (the first tier is saved without the popup)
    override fun getTier(customerId: String, vendor: String): String = prefs.getString("$TIER$customerId.$vendor", "-") ?: "-"
    override fun setTier(customerId: String, vendor: String, tier: String) =
        prefs.edit().putString("$TIER$customerId.$vendor", tier).apply()
    override fun setLastPaymentMethod(customerId: String, paymentMethodId: String) =
        prefs.edit().putString(PAYMENT_METHOD + customerId, paymentMethodId).apply()
    /**
     * The key is "last_payment_method." plus the customer id. It is empty when no method was
     * recorded for that customer.
     */
    override fun getLastPaymentMethod(customerId: String): String = prefs.getString(PAYMENT_METHOD + customerId, "") ?: ""
    /**
     * clearCredentials removes both the cached customer and the email. clearCustomer, next, keeps
     * the email.
     */
    override fun clearCredentials() = prefs.edit().remove(CUSTOMER).remove(EMAIL).apply()
    override fun clearCustomer() = prefs.edit().remove(CUSTOMER).apply()
    override fun saveCustomer(customer: GetCustomerQuery.GetCustomerByAuth) =
        prefs.edit().putString(CUSTOMER, gson.toJson(customer)).apply()
    /**
     * Returns null when no customer was saved. Otherwise Gson rebuilds it through the same
     * DateTime adapter that saveCustomer wrote with.
     */
    override fun getCustomer(): GetCustomerQuery.GetCustomerByAuth? =
        prefs.getString(CUSTOMER, null)?.let { gson.fromJson(it, GetCustomerQuery.GetCustomerByAuth::class.java) }
    override fun isPromotion(): Boolean = prefs.getBoolean(PROMOTION, false)
    override fun setPromotion(promotion: Boolean) = prefs.edit().putBoolean(PROMOTION, promotion).apply()
    /**
     * Nothing is stored here: NotificationManagerCompat reports whether the app's notifications
     * are on at call time.
     */
    override fun isNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
    override fun setTrackingEnabled(enabled: Boolean) = prefs.edit().putBoolean(TRACKING, enabled).apply()

    /** The device's last known position, when the app may read it. */
    override fun getLastLocation(): GeoPoint? {
        // Returns null without coarse location permission, before LocationManager is touched.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the network provider's cached fix is read, and nothing new is requested. The result
        // is null when that provider has no fix.
        return manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let { GeoPoint(it.latitude, it.longitude) }
    }

    private companion object {
        const val EMAIL = "email"
        const val LANGUAGE = "language"
        const val BRAZE_PROFILE_NEW = "braze_profile_created_new"
        const val TIER = "tier."
        const val PAYMENT_METHOD = "last_payment_method."
        const val CUSTOMER = "customer"
        const val PROMOTION = "promotion"
        const val TRACKING = "tracking_enabled"
    }
}
