/*
 * Supplies a device id backed by the user store. Construction starts a background fetch of the
 * advertising id, which is saved to userKeyValueStore.adId only when ad tracking is not limited
 * and the id is non-empty. getDeviceId reads that stored value, falls back to the Adjust adid, and
 * otherwise returns an empty string. If it is called before the fetch finishes, it sees only what
 * was stored earlier.
 */
package com.solbenex.network

import android.content.Context
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import storage.UserKeyValueStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException

class UniqueDeviceIdentifierImpl(
    val context: Context,
    val userKeyValueStore: UserKeyValueStore
) : DeviceIdProvider {
    private var advertisingId: String = NOT_AVAILABLE
    private var deviceId: String = ""

    init {
        determineAdvertisingInfo()
    }

    @Suppress("TooGenericExceptionCaught")
    private fun determineAdvertisingInfo() {
        // The lookup runs on the IO dispatcher, so init returns before any id is stored.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // Limited tracking, or a null or empty id, leaves the stored adId unchanged.
                advertisingId = if (adInfo.isLimitAdTrackingEnabled) {
                    ""
                } else if (adInfo.id.isNullOrEmpty()) {
                    ""
                } else {
                    adInfo.id.orEmpty().also {
                        userKeyValueStore.adId = it
                    }
                }
            } catch (exception: IOException) {
                // Each caught failure is only logged, and the store keeps its previous value.
                Timber.e(exception)
            } catch (exception: IllegalStateException) {
                Timber.e(exception)
            } catch (exception: GooglePlayServicesNotAvailableException) {
                Timber.e(exception)
            } catch (exception: GooglePlayServicesRepairableException) {
                Timber.e(exception)
            }
        }
    }

    override fun getDeviceId(): String {
        deviceId = userKeyValueStore.adId
        // Fall back to the Adjust id when no device id has been stored yet
        if (deviceId.isEmpty() && Adjust.getAdid() != null) {
            deviceId = Adjust.getAdid()
        }
        if (deviceId.isNotEmpty()) {
            return deviceId
        }
        return deviceId
    }

    private companion object {
        const val NOT_AVAILABLE = "N/A"
    }
}
