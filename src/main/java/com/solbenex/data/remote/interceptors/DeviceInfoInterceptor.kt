/*
 * Stamps each request with fixed app version, OS and device id type headers plus the provider's
 * device id, replacing any same-named headers, then forwards it.
 */
package com.solbenex.data.remote.interceptors

import com.solbenex.network.DeviceIdProvider
import okhttp3.Interceptor
import okhttp3.Response

class DeviceInfoInterceptor(
    private val uniqueIdentifier: DeviceIdProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The device id is asked of the provider on every request and is not cached here.
        val request = chain.request()
            .newBuilder()
            .header(APP_VERSION_HEADER, "120003100")
            .header(DEVICE_ID_HEADER, uniqueIdentifier.getDeviceId())
            .header(DEVICE_ID_TYPE_HEADER, "gps_adid")
            .header(APP_OS_HEADER, "android")
            .build()

        return chain.proceed(request)
    }

    companion object {
        private const val APP_VERSION_HEADER = "x-app-version"
        private const val APP_OS_HEADER = "x-app-os"
        private const val DEVICE_ID_HEADER = "deviceId"
        private const val DEVICE_ID_TYPE_HEADER = "deviceIdentifierType"
    }
}
