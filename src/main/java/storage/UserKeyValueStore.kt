/*
 * Stores the user's settings, tokens and one-time flags in a shared preferences file, exposed as
 * typed properties over the inherited get and put calls. Non-null string properties fall back to a
 * default when the key is absent or holds null, while the token properties stay nullable. Some
 * keys are companion constants and others are inline literals, so a key's name can live in either
 * place.
 */
package storage

import android.content.Context
import com.google.gson.Gson

/**
 * Passes storeName as the preferences file name, so every instance reads and writes the same file.
 */
class UserKeyValueStore(
    context: Context,
    gson: Gson
) : PreferenceKeyValueStore(context, storeName, gson) {
    /**
     * A missing key or a stored null both read back as DEFAULT_LANGUAGE.
     */
    var userLanguage: String
        get() = getString(Companion.USER_LANGUAGE, Companion.DEFAULT_LANGUAGE) ?: Companion.DEFAULT_LANGUAGE
        set(languageCode) = putString(Companion.USER_LANGUAGE, languageCode)

    val userTotalOrder: Int
        get() = getInt(Companion.USER_TOTAL_ORDER, 0)

    /**
     * Starts from 0 when the key is missing, so the first call stores 1.
     */
    fun incrementUserTotalOrder() {
        putInt(Companion.USER_TOTAL_ORDER, getInt(Companion.USER_TOTAL_ORDER, 0) + 1)
    }

    var isCofeOrderTapped: Boolean
        get() = getBoolean("IS_COFE_ORDER_TAPPED", false)
        set(value) = putBoolean("IS_COFE_ORDER_TAPPED", value)

    /** Set once the customer has answered the profile-updates consent sheet (ProfileEditDialog). */
    fun setProfileEdited(edited: Boolean) = putBoolean("IS_PROFILE_EDITED", edited)

    /**
     * A missing or null ad id reads back as EMPTY_VALUE rather than null.
     */
    var adId: String
        get() = getString(Companion.AD_ID, Companion.EMPTY_VALUE)?: Companion.EMPTY_VALUE
        set(id) = putString(Companion.AD_ID, id)

    /**
     * Setting null calls putString with null, which SharedPreferences treats as removing the key,
     * so a later read returns the null default.
     */
    var accessToken: String?
        get() = getString(Companion.ACCESS_TOKEN, null)
        set(value) = putString(Companion.ACCESS_TOKEN, value)

    /**
     * Has no setter; saveRefreshToken is this class's writer for this key.
     */
    val refreshToken: String?
        get() = getString(Companion.REFRESH_TOKEN, null)

    fun saveRefreshToken(token: String) {
        putString(Companion.REFRESH_TOKEN, token)
    }

    /**
     * Goes through the accessToken setter, so both paths write the same key.
     */
    fun saveAccessToken(token: String) {
        accessToken = token
    }

    /**
     * Write-only in this class: no getter for guest_session is defined here.
     */
    fun setGuestSession(isGuest: Boolean) = putBoolean("guest_session", isGuest)

    var smsDialogShown: Boolean
        get() = getBoolean(Companion.SMS_DIALOG_SHOWN, false)
        set(value) = putBoolean(Companion.SMS_DIALOG_SHOWN, value)

    var discoveryCreditDialogShown: Boolean
        get() = getBoolean(Companion.DISCOVERY_CREDIT_DIALOG_SHOWN, false)
        set(value) = putBoolean(Companion.DISCOVERY_CREDIT_DIALOG_SHOWN, value)


    /**
     * Splash values are kept under one key per language variant, and each defaults to EMPTY_VALUE.
     */
    var customSplashEn: String
        get() = getString(Companion.CUSTOM_SPLASH_EN,Companion.EMPTY_VALUE) ?: Companion.EMPTY_VALUE
        set(value) = putString(Companion.CUSTOM_SPLASH_EN, value)

    var customSplashAr: String
        get() = getString(Companion.CUSTOM_SPLASH_AR, Companion.EMPTY_VALUE) ?: Companion.EMPTY_VALUE
        set(value) = putString(Companion.CUSTOM_SPLASH_AR, value)

    var lastUserCurrency: String
        get() = getString(Companion.LAST_USER_CURRENCY, Companion.EMPTY_VALUE) ?: Companion.EMPTY_VALUE
        set(value) = putString(Companion.LAST_USER_CURRENCY, value)

    var countrySaved: String
        get() = getString(Companion.COUNTRY_SAVED, Companion.EMPTY_VALUE) ?: Companion.EMPTY_VALUE
        set(value) = putString(Companion.COUNTRY_SAVED, value)

    companion object {
        // @JvmStatic exposes storeName as a static getter for Java callers.
        @JvmStatic
        val storeName: String = "user_key_value_store"

        // These strings are the stored keys, so changing one leaves values already written under
        // the old name unreachable.
        const val USER_LANGUAGE = "user_language"
        const val USER_TOTAL_ORDER = "user_total_order"
        const val AD_ID = "ad_id"
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val SMS_DIALOG_SHOWN = "sms_dialog_shown"
        const val LAST_USER_CURRENCY = "last_user_currency"
        const val COUNTRY_SAVED = "COUNTRY_SAVED"
        const val DISCOVERY_CREDIT_DIALOG_SHOWN = "discovery_credit_dialog_shown"
        const val COUNTRY_CHANGE_DIALOG_SHOWN = "country_change_dialog_shown"

        const val EMPTY_VALUE = ""
        const val DEFAULT_LANGUAGE = "en"
        const val CUSTOM_SPLASH_EN = "KEY_CUSTOM_SPLASH_EN"
        const val CUSTOM_SPLASH_AR = "KEY_CUSTOM_SPLASH_AR"
    }
}
