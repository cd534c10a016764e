/*
 * Abstraction for any source that supplies a device identifier string.
 */
package com.solbenex.network

interface DeviceIdProvider {
    fun getDeviceId(): String
}
