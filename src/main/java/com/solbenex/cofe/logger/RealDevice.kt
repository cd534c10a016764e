package com.solbenex.cofe.logger

import android.os.Build
import com.telvinia.core.device.DeviceInfo

/**
 * The device the app runs on, as Build reports it; the version fields stay empty where the build
 * does not give them.
 */
class RealDevice(
    override val deviceId: String,
    override val versionName: String = "",
    override val versionCode: Int = 0
) : DeviceInfo {
    override val osVersion: String = Build.VERSION.RELEASE ?: ""
    override val manufacturer: String = Build.MANUFACTURER ?: ""
    override val brand: String = Build.BRAND ?: ""
    override val device: String = Build.DEVICE ?: ""
    override val model: String = Build.MODEL ?: ""
}
