/*
 * Describes the running device and app build. From those values it derives a flat string map and a
 * combined version label.
 */
package com.telvinia.core.device

interface DeviceInfo {
    val deviceId: String
    val osVersion: String
    val manufacturer: String
    val brand: String
    val device: String
    val model: String
    val versionName: String
    val versionCode: Int

    /**
     * Builds a new map on each read and turns the version code into text. Its keys come from the
     * constants below.
     */
    val properties: Map<String, String>
        get() = mapOf(
            DEVICE_ID_KEY to deviceId,
            OS_VERSION_KEY to osVersion,
            MANUFACTURER_KEY to manufacturer,
            BRAND_KEY to brand,
            DEVICE_KEY to device,
            MODEL_KEY to model,
            VERSION_NAME_KEY to versionName,
            VERSION_CODE_KEY to versionCode.toString()
        )

    /**
     * For versionName 2.3 and versionCode 41 this gives 2.3(41).
     */
    val fullVersion: String
        get() = versionName + "(" + versionCode + ")"

    companion object {
        const val DEVICE_ID_KEY: String = "KEY_DEVICE_ID"
        const val OS_VERSION_KEY: String = "KEY_OS_VERSION"
        const val MANUFACTURER_KEY: String = "KEY_MANUFACTURER"
        const val BRAND_KEY: String = "KEY_BRAND"
        const val DEVICE_KEY: String = "KEY_DEVICE"
        const val MODEL_KEY: String = "KEY_MODEL"
        const val VERSION_NAME_KEY: String = "KEY_VERSION_NAME"
        const val VERSION_CODE_KEY: String = "KEY_VERSION_CODE"
    }
}
