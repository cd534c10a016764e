/*
 * Builds the header map sent with each request: a locale taken from the stored user language, a
 * fixed android OS tag, the app version code from the device resolver, and the country ISO code
 * when one is known. The country code comes from a suspend call, so getHeaders blocks its calling
 * thread until that read finishes.
 */
package com.telvinia.store.network

import app.network.HeadersProvider
import com.telvinia.core.device.ScreenSizeResolver
import kotlinx.coroutines.runBlocking
import country.UserCountryIsoProvider
import storage.UserKeyValueStore

class StoreHeadersProvider(
    private val userCountryIsoProvider: UserCountryIsoProvider,
    private val userKeyValueStore: UserKeyValueStore,
    private val deviceManager: ScreenSizeResolver,
) : HeadersProvider {

    companion object {
        private const val COUNTRY_ISO_HEADER = "country-iso"
        private const val LOCALE_HEADER = "locale"
        private const val APP_VERSION_HEADER = "x-app-version"
        private const val APP_OS_HEADER = "x-app-os"
        private const val ANDROID_OS = "android"
    }

    override fun getHeaders(): Map<String, String> {
        val locale = userKeyValueStore.userLanguage
        // Blocks until the country ISO code has been read
        val countryIso = runBlocking {
            userCountryIsoProvider.countryIso()
        }
        return mutableMapOf<String, String>().apply {
            put(LOCALE_HEADER, locale)
            put(APP_OS_HEADER, ANDROID_OS)
            put(APP_VERSION_HEADER, deviceManager.device.versionCode.toString())
            // A null country code leaves the country-iso header out entirely rather than sending
            // an empty value.
            countryIso?.let {
                put(COUNTRY_ISO_HEADER, it)
            }
        }
    }
}
